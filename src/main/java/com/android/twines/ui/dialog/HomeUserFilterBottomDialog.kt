/*
 * Shows a bottom sheet where the user sets gender, online/offline activity, age range, countries
 * and, for VIP users only, a target-person filter. Each choice is held in the mutable constructor
 * properties and handed to FilterListener when OK is tapped. onCreateDialog opens the sheet fully
 * expanded and not draggable. onCreateView renders the stored values, pre-selects the tags and
 * wires tag, slider and button callbacks that write back into those properties. Countries are
 * edited in SelectCountryBottomDialog on a list of copy() results, so allList is only changed when
 * that dialog confirms. Cancel dismisses without calling the listener.
 */
package com.android.twines.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.app.widget.TwinesSlider
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.HomeFilterBottomSheetBinding
import com.android.twines.ui.adapter.common.CommonTagAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * minAge and maxAge are the slider bounds and currentMinAge and currentMaxAge are the selected
 * range inside them. targetPerson counts from 1 (1 to 3), while tag positions count from 0.
 */
class HomeUserFilterBottomDialog(
    private var isVip: Boolean,
    private var gender: String = "U",
    private var activityType: Int = 0, //activityType 活动在线状态    0:不限制 1：线上 2：线下
    private var currentMinAge: Int = 18,
    private var currentMaxAge: Int = 30,
    private var targetPerson: Int = 1,
    private var minAge: Int = 18,
    private var maxAge: Int = 30,
    private var allList: MutableList<AllCountryResp>,
) : BottomSheetDialogFragment() {

    /**
     * If no listener is set, tapping OK only dismisses the sheet and the choices are lost.
     */
    private var listener: FilterListener? = null

    interface FilterListener {
        fun onFilterConfirmed(
            gender: String,
            activityType: Int,
            currentMinAge: Int,
            currentMaxAge: Int,
            allList: MutableList<AllCountryResp>,
            targetPerson: Int
        )
    }

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }


    /**
     * The show listener runs once the sheet view exists, so design_bottom_sheet can be looked up.
     * It is expanded so the whole form is visible, and dragging is disabled so the sheet cannot be
     * swiped away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
        }
    }


    @SuppressLint("UseRequireInsteadOfGet", "ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not close the sheet, so it is closed only by tvOk or
        // tvCancel.
        isCancelable = false

        val binding = DataBindingUtil.inflate<HomeFilterBottomSheetBinding>(
            inflater,
            R.layout.home_filter_bottom_sheet,
            container,
            false
        )


        // With no selected country the label reads "no_limit". Otherwise the names of the selected
        // entries are joined with commas in list order.
        if (allList.count {
                it.select
            } == 0) {
            binding.tvCountry.text = "${LocalizationManager.translate("no_limit")}"

        } else {
            val builder = StringBuilder()
            allList.filter {
                it.select
            }.forEachIndexed { index, allCountryResp ->

                val countryName: String? = when (SettingsStore.language) {
                    "zh-Hant" -> {
                        allCountryResp.tcName
                    }

                    "zh-Hans" -> {
                        allCountryResp.cnName
                    }

                    else -> {
                        allCountryResp.enName
                    }
                }
                builder.append(countryName)
                // The comma is skipped only after the last selected entry, so selecting A and B
                // gives "A,B".
                if (index != allList.filter {
                        it.select
                    }.size - 1) {
                    builder.append(",")
                }
            }
            binding.tvCountry.text = builder.toString()
        }

        binding.apply {

            tvOk.setOnClickListener {
                // Reports whatever the tag, slider and country callbacks last wrote into the
                // properties, not the values first passed in.
                listener?.onFilterConfirmed(
                    gender,
                    activityType,
                    currentMinAge,
                    currentMaxAge,
                    allList,
                    targetPerson
                )
                dismiss()
            }

            tvCountry.setOnClickListener {
                // The child dialog gets a new list built from each entry's copy(). allList itself
                // is replaced or reset only inside onCountriesConfirmed.
                val list = allList
                    .map { it.copy() }
                    .toMutableList()

                val selectCountryBottomDialog = SelectCountryBottomDialog(
                    list
                )

                selectCountryBottomDialog.setOnCountriesConfirmedListener(object : SelectCountryBottomDialog.OnCountriesConfirmedListener {
                    override fun onCountriesConfirmed(selectedCountries: List<AllCountryResp>) {

                        // On an empty selection, allList keeps its entries but every select flag
                        // is cleared, so OK reports no countries.
                        if (selectedCountries.count {
                                it.select
                            } == 0) {
                            tvCountry.text =
                                "${LocalizationManager.translate("no_limit")}"
                            allList.forEach {
                                it.select = false
                            }
                        } else {
                            val builder = StringBuilder()
                            selectedCountries.filter {
                                it.select
                            }.forEachIndexed { index, allCountryResp ->

                                val countryName: String? = when (SettingsStore.language) {
                                    "zh-Hant" -> {
                                        allCountryResp.tcName
                                    }

                                    "zh-Hans" -> {
                                        allCountryResp.cnName
                                    }

                                    else -> {
                                        allCountryResp.enName
                                    }
                                }
                                builder.append(countryName)
                                if (index != selectedCountries.filter {
                                        it.select
                                    }.size - 1) {
                                    builder.append(",")
                                }
                            }
                            tvCountry.text = builder.toString()
                            // The returned list, including any entries whose select flag is false,
                            // becomes allList. Its flags drive the label the next time the sheet
                            // opens and the values passed to onFilterConfirmed.
                            allList = selectedCountries.toMutableList()
                        }
                    }

                })

                // Shown through the same fragment manager that hosts this sheet.
                selectCountryBottomDialog.show(
                    this@HomeUserFilterBottomDialog.parentFragmentManager,
                    selectCountryBottomDialog.tag
                )


            }

            tvCancel.setOnClickListener { dismiss() }

            // Posting waits until the root view is attached, so root.parent is set by the time the
            // cast runs. Clearing the container's background leaves only this layout's own
            // background visible.
            root.post {
                // 延迟任务，确保父布局已经初始化完毕
                val parentLayout =
                    root.parent as View
                parentLayout.setBackgroundColor(Color.TRANSPARENT)
            }

        }


        val flowGender = binding.flowGender
        val flowActivityType = binding.flowActivityType
        val flowTarget = binding.flowTarget

        // Tag positions 0, 1 and 2 stand for no_limit, male and female. The gender mapping below
        // and the click handler both rely on this order.
        val genderAdapter: TagAdapter<String> =
            CommonTagAdapter(requireContext(), arrayListOf(LocalizationManager.translate("no_limit"),
                LocalizationManager.translate("male"), LocalizationManager.translate("female")))

        val activityTypeAdapter: TagAdapter<String> =
            CommonTagAdapter(requireContext(), arrayListOf(LocalizationManager.translate("no_limit"),
                LocalizationManager.translate("online"), LocalizationManager.translate("offline")))

        val targetAdapter: TagAdapter<String> =
            CommonTagAdapter(
                requireContext(), arrayListOf(LocalizationManager.translate("no_limit"),
                    LocalizationManager.translate("only_authenticated"),
                    LocalizationManager.translate("only_vip")
                )
            )


        // "M" selects position 1 and "F" selects position 2. "U" or any other code selects
        // no_limit.
        when (gender) {
            "M" -> {
                genderAdapter.setSelectedList(1)
            }

            "F" -> {
                genderAdapter.setSelectedList(2)
            }

            else -> {
                genderAdapter.setSelectedList(0)
            }
        }

        // Values 0 to 2 map directly to tag positions. Any other value leaves no activity tag
        // selected.
        when (activityType) {
            0 -> {
                activityTypeAdapter.setSelectedList(0)
            }

            1 -> {
                activityTypeAdapter.setSelectedList(1)
            }

            2 -> {
                activityTypeAdapter.setSelectedList(2)
            }
        }

        // targetPerson 1 to 3 selects positions 0 to 2. Other values leave no target tag selected.
        when (targetPerson) {
            1 -> {
                targetAdapter.setSelectedList(0)
            }
            2 -> {
                targetAdapter.setSelectedList(1)
            }
            3 -> {
                targetAdapter.setSelectedList(2)
            }
        }

        flowGender.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(
                view: View?,
                position: Int,
                parent: FlowLayout?
            ): Boolean {
                // This is the inverse of the mapping above: position 0 stores "U".
                gender = when (position) {
                    1 -> {
                        "M"
                    }

                    2 -> {
                        "F"
                    }

                    else -> {
                        "U"
                    }
                }
                return true
            }
        })

        flowActivityType.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(
                view: View?,
                position: Int,
                parent: FlowLayout?
            ): Boolean {
                // The position is stored as is, so 0 means no limit, 1 online and 2 offline, as in
                // the constructor comment.
                activityType = position

                return true
            }
        })

        // Adapters are attached after setSelectedList, so the preselection is already in place
        // when the tags are first drawn.
        flowGender.adapter = genderAdapter
        flowActivityType.adapter = activityTypeAdapter
        flowTarget.adapter = targetAdapter

        binding.ageSlider.setRange(
            min = minAge,
            max = maxAge,
            selectMin = currentMinAge,
            selectMax = currentMaxAge
        )

        // A maximum of exactly 30 is shown as open-ended. For example, 20 to 30 formats
        // filter_age_1 with 20, while 20 to 25 formats filter_age_2 with 20 and 25.
        if (currentMaxAge == 30) {
            binding.tvAge.text = LocalizationManager.format("filter_age_1", currentMinAge)
        } else {
            binding.tvAge.text =
                LocalizationManager.format("filter_age_2", currentMinAge, currentMaxAge)
        }

        // Writes the new range into the properties that OK reports and refreshes the label with
        // the same 30 rule.
        binding.ageSlider.setTSliderListener(object : TwinesSlider.OnRangeChangeListener {
            override fun onRangeChanged(minValue: Int, maxValue: Int) {
                currentMinAge = minValue
                currentMaxAge = maxValue
                if (maxValue == 30) {
                    binding.tvAge.text = LocalizationManager.format("filter_age_1", minValue)
                } else {
                    binding.tvAge.text =
                        LocalizationManager.format("filter_age_2", minValue, maxValue)
                }
            }
        })


        // Only VIP users get a target tag listener. Non-VIP users get no listener, so targetPerson
        // keeps its constructor value.
        if (isVip) {
            binding.maskView.isClickable = false
            binding.tvTarget.setTextColor(
                requireContext().getColor(R.color.text_color_33271E)
            )
            binding.ivVip.setImage("vip_diamond_logo.png")
            ((binding.flowTarget.adapter) as CommonTagAdapter).setVipMode(true)
            flowTarget.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(
                    view: View?,
                    position: Int,
                    parent: FlowLayout?
                ): Boolean {
                    // The position is shifted to the 1-based code, so tapping only_vip at position
                    // 2 stores 3.
                    targetPerson = position + 1

                    return true
                }
            })

        } else {
            binding.maskView.isClickable = true
            binding.tvTarget.setTextColor(
                requireContext().getColor(R.color.text_color_bcbcbc)
            )
            binding.ivVip.setImage("vip_logo_gray.png")
            ((binding.flowTarget.adapter) as CommonTagAdapter).setVipMode(false)

        }



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is released together with the view, since OK can no longer be tapped after
        // this.
        listener = null
    }
}
