/*
 * Shows a full-height, non-draggable bottom sheet where the user toggles countries on and off,
 * with a "no limit" row whose icon is marked whenever no country is selected. Selection lives in
 * each AllCountryResp's select flag, which row clicks and the no-limit row change in place on the
 * adapter's items. Confirming hands the adapter's whole list back through
 * OnCountriesConfirmedListener and closes the sheet, while cancelling only closes it.
 */
package com.android.twines.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.android.twines.R
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.SelectCountryBottomSheetBinding
import com.android.twines.ui.adapter.common.CountryAdapter
import com.android.twines.ui.adapter.common.CustomDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectCountryBottomDialog(
    var countries: List<AllCountryResp>
) : BottomSheetDialogFragment() {

    interface OnCountriesConfirmedListener {
        fun onCountriesConfirmed(countries: List<AllCountryResp>)
    }

    /**
     * When null, confirming just closes the sheet without reporting anything.
     */
    var listener: OnCountriesConfirmedListener? = null

    fun setOnCountriesConfirmedListener(listener: OnCountriesConfirmedListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs on every show, looking up the library's design_bottom_sheet container; the !! below
        // throws if that view is absent.
        dialog.setOnShowListener { dialogInterfaceDi: DialogInterface ->
            val d: BottomSheetDialog = dialogInterfaceDi as BottomSheetDialog
            val sheet: FrameLayout = d.findViewById(R.id.design_bottom_sheet)!!

            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
            // Force the dialog to pop up completely and disable dragging
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val adapter = CountryAdapter()
        val binding = DataBindingUtil.inflate<SelectCountryBottomSheetBinding>(
            inflater,
            R.layout.select_country_bottom_sheet,
            container,
            false
        )

        // 没有选中任何国家时，相当于 "不限" 被选中
        val noneSelected = countries.none { it.select }
        // Computed from the incoming list before it reaches the adapter, so the no-limit icon
        // matches the initial flags; for example, three countries all with select false give
        // selected.png.
        if (noneSelected) {
            binding.ivNoLimitSelected.setImage("selected.png") // 选中图标
        } else {
            binding.ivNoLimitSelected.setImage("select_def.png") // 未选中图标
        }

        // 点击不限
        binding.noLimit.setOnClickListener {
            // Clears every flag in place, so notifyDataSetChanged must redraw all rows because any
            // of them may have been selected.
            adapter.items.forEach { it.select = false }  // 所有项都不选
            adapter.notifyDataSetChanged()           // 刷新 RecyclerView
            binding.ivNoLimitSelected.setImage("selected.png") // 改变不限图标
        }

        adapter.submitList(countries)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                // If getItem gives null, nothing toggles, but the icon check and the row refresh
                // below still run.
                it.select = !it.select  // 切换 select 状态
            }

            // Rechecks the whole list after each toggle. Turning off the last selected country
            // switches no-limit back to selected.png, and turning any one on switches it to
            // select_def.png.
            val noneSelected = adapter.items.none { it.select }
            if (noneSelected) {
                binding.ivNoLimitSelected.setImage("selected.png") // 选中图标
            } else {
                binding.ivNoLimitSelected.setImage("select_def.png") // 未选中图标
            }

            // Only the clicked row is rebound, because the no-limit icon sits outside the
            // RecyclerView.
            adapter.notifyItemChanged(position)
        }

        binding.rvCountry.adapter = adapter
        binding.rvCountry.addItemDecoration(CustomDividerItemDecoration(requireContext()))

        // 点击确定
        binding.tvOk.setOnClickListener {
            // Sends every country, selected or not, so the receiver must filter by select; a list
            // with no flag set means no limit.
            listener?.onCountriesConfirmed(adapter.items) // 回调全部国家及其选中状态
            dismiss()
        }

        // 点击取消
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The sheet's parent container exists only once the view is attached, so clearing its
        // background is posted to run after attachment.
        binding.root.post {
            val parentView = binding.root.parent as View
            parentView.setBackgroundColor(Color.TRANSPARENT)
        }

        return binding.root
    }
}
