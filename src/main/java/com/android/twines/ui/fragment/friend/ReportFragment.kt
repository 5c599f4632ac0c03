/*
 * Collects a report against a user: a reason picked from a four-item grid, up to nine images, and
 * a description of up to 300 characters. Submit in the toolbar needs a reason, then sends the
 * pictures, user id, report type and trimmed description through the request view model. Its live
 * data either shows an error or toasts success and closes the screen. The toolbar back button and
 * the hardware back key both ask for confirmation through a bottom sheet when something has been
 * entered. The key listener is set on the host ContainerActivity in initView and cleared in
 * onDestroy.
 */
package com.android.twines.ui.fragment.friend

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.MediaPicker
import com.android.twines.R
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.data.model.bean.friend.SelectPicBean
import com.android.twines.databinding.FragmentReportBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.adapter.friend.ReportPicAdapter
import com.android.twines.ui.adapter.friend.ReportReasonAdapter
import com.android.twines.viewmodel.request.RequestReportViewModel
import com.android.twines.viewmodel.state.ReportViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

class ReportFragment : BaseFragment<ReportViewModel, FragmentReportBinding>() {
    private val requestViewModel: RequestReportViewModel by viewModels()
    private var userId: Long? = null

    private val reasonAdapter: ReportReasonAdapter by lazy { ReportReasonAdapter() }

    /**
     * Starts with one SelectPicBean whose image is empty; this acts as the "add" placeholder tile,
     * so a size above one means at least one real picture is present.
     */
    private val picAdapter: ReportPicAdapter by lazy { ReportPicAdapter(arrayListOf(SelectPicBean(""))) }

    /**
     * The default of 10 matches the first reason; a reason click overwrites it.
     */
    private var reportType = 10
    private var description = ""


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        // Bundle.getLong returns 0 for a missing key, so userId is null only when there is no
        // arguments bundle at all.
        userId = arguments?.getLong("userId")

        mDatabind.setViewModel(mViewModel)

        mDatabind.toolbar.configure(
            title = LocalizationManager.translate("report"),
            rightText = LocalizationManager.translate("submit"),
            leftImageName = "left_back.xml",
            rightImageName = "",
            leftClick = {
                if ((picAdapter.data.size > 1 || reasonAdapter.selectedPosition != -1) || mDatabind.etDescription.text.isNotEmpty()) {
                    val dialog = TwinesBottomSheetDialog(
                        requireContext(),
                        LocalizationManager.translate("sq_publish_quit_description"),
                        mutableListOf(LocalizationManager.translate("no_save")),
                        {
                            finishActivity()
                        }
                    )
                    dialog.show(childFragmentManager, dialog.tag)
                } else {
                    finishActivity()
                }
            },
            rightClick = {
                if (reasonAdapter.selectedPosition == -1) {
                    showToast(LocalizationManager.translate("please_select_reason")
                    )
                    // Returns from the rightClick lambda only, so nothing is sent until a reason
                    // is picked.
                    return@configure
                }
                userId?.let {
                    showLoading("")
                    // picAdapter.data is passed as is, including a trailing placeholder with an
                    // empty image when one is present.
                    requestViewModel.submitReport(
                        picAdapter.data,
                        it,
                        1,
                        reportType,
                        description.trim()
                    )
                }
            }
        )



        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.text_color_816b5b))
        // The submit text stays dimmed at half alpha until a reason click sets it to full.
        mDatabind.toolbar.rightTextView.alpha = 0.5f
        setupBackKeyListener()

        initReasonList()
        initPicList()

        // Keeps description in step with the text for use at submit time, and writes the current
        // length into the view model's reportType field.
        mDatabind.etDescription.limitLengthInput(300) { text, len ->
            description = text
            mViewModel.reportType.set(len)
        }

    }

    private fun initReasonList() {
        val list = ArrayList<String>()
        list.add(LocalizationManager.translate("harass_me"))
        list.add(LocalizationManager.translate("fraud_information"))
        list.add(LocalizationManager.translate("reactionary_remarks"))
        list.add(LocalizationManager.translate("other_reason"))

        mDatabind.rvReason.setupRecyclerView(
            GridLayoutManager(
                context,
                3
            ), reasonAdapter
        )

        reasonAdapter.setList(list)
        // Positions map to report types 0→10, 1→20, 2→30, 3→90; any other position leaves
        // reportType unchanged.
        reasonAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    reportType = 10
                }
                1 -> {
                    reportType = 20
                }
                2 -> {
                    reportType = 30
                }
                3 -> {
                    reportType = 90
                }
            }

            reasonAdapter.selectedPosition = position
            // Every item rebinds against the new selectedPosition, so the earlier selection is
            // redrawn too.
            reasonAdapter.notifyDataSetChanged()
            mDatabind.toolbar.rightTextView.alpha = 1f
        }
    }

    private fun initPicList() {
        mDatabind.rvPic.adapter = picAdapter


        // Without registering these ids, the child click listener below is not called for these
        // views.
        picAdapter.addChildClickViewIds(R.id.img_pic, R.id.img_close, R.id.img_add)

        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_add -> {
                    // The current mediaList is passed as the preselection with a limit of 9, and
                    // the results replace it fully.
                    MediaPicker.pickImages(
                        activity, mViewModel.mediaList, 9
                    ) { results ->
                        // 替换为新选择的图片（清空旧的）
                        mViewModel.mediaList.clear()
                        mViewModel.mediaList.addAll(results) // 存新选图到 mediaList

                        // 优先用压缩图或原图路径展示
                        val drawablePics = results.mapNotNull {
                            when {
                                !TextUtils.isEmpty(it.compressPath) -> SelectPicBean(it.compressPath)
                                else -> SelectPicBean(it.availablePath)
                            }
                        }.toMutableList()

                        // 加「添加」按钮
                        if (drawablePics.size < 9) {
                            drawablePics.add(SelectPicBean(""))
                        }

                        // 刷新 UI
                        picAdapter.setList(drawablePics)
                    }

                }

                R.id.img_close -> {
                    // Removing by the same position from both lists relies on picture tiles and
                    // mediaList staying index-aligned, with the placeholder always last.
                    picAdapter.remove(picAdapter.data.get(position))
                    mViewModel.mediaList.removeAt(position)
                    // list 里最后一个有地址就插入新的（添加图）
                    if (!TextUtils.isEmpty(picAdapter.data.get(picAdapter.data.size - 1).image)) {
                        picAdapter.addData(SelectPicBean(""))
                    }
                }

                R.id.img_pic -> {
                    // The tile position is used directly as an index into mediaList, which again
                    // needs the two lists aligned.
                    MediaPicker.previewMedia(activity, position, mViewModel.mediaList)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Of the four parseState callbacks, the second shows the error, the last toasts success
        // and finishes, and the other two do nothing.
        requestViewModel.reportLiveData.observe(this) {
            parseState(it, {

            },{
                showError(it)
            },{
            }, {
                 showToast(LocalizationManager.translate("report_successful"))
                finishActivity()
            })
        }
    }


    /**
     * 设置返回按钮监听器
     * 支持Activity中的返回事件处理
     */
    private fun setupBackKeyListener() {
        (activity as ContainerActivity).setOnKeyDownListener(object :
            BaseActivity.OnKeyDownListener {
            // Returns true only when the confirmation sheet is shown; when the form is empty it
            // finishes and returns false, as it also does for other keys.
            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if ((picAdapter.data.size > 1 || reasonAdapter.selectedPosition != -1) || mDatabind.etDescription.text.isNotEmpty()) {
                        val dialog = TwinesBottomSheetDialog(
                            requireContext(),
                            LocalizationManager.translate("sq_publish_quit_description"),
                            mutableListOf(LocalizationManager.translate("no_save")),
                            {
                                finishActivity()
                            }
                        )
                        dialog.show(childFragmentManager, dialog.tag)
                    } else {
                        finishActivity()
                        return false
                    }
                    return true
                }
                return false
            }
        })
    }


    /**
     * Clearing the listener keeps the activity from calling into this fragment after it is
     * destroyed; the cast assumes the host is a ContainerActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as ContainerActivity).clearOnKeyDownListener()
    }
}
