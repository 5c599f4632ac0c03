/*
 * Shows a full-height, non-draggable bottom sheet with five status options in a three-column grid,
 * and reports the chosen one when confirmed. The incoming currentState code is turned into a grid
 * position for the adapter's highlight. Each click maps the position back into currentState and
 * moves the highlight. Confirming passes the adapter's current position to OnStateSelectedListener
 * and closes the sheet.
 */
package com.android.twines.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.R
import com.android.twines.data.model.bean.home.UserStatusBean
import com.android.twines.databinding.SetStateBottomSheetBinding
import com.android.twines.ui.adapter.home.SetStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.strings.LocalizationManager

class SetStateBottomDialog(
   var currentState: Int = 0
) : BottomSheetDialogFragment() {

    interface OnStateSelectedListener {
        fun onStateSelected(state: Int)
    }

    var listener: OnStateSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { d ->
            val sheetDialog = d as BottomSheetDialog
            val sheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SetStateBottomSheetBinding>(
            inflater, R.layout.set_state_bottom_sheet, container, false
        )
        // Three columns lay out the five entries as a row of three and a row of two.
        binding.rvState.layoutManager = GridLayoutManager(requireContext(), 3)

        val adapter = SetStateAdapter(
            when (currentState) {
                1 -> 3
                2 -> 4
                3 -> 1
                4 -> 2
                5 -> 0
                else -> 4
            }
        )
        // This order fixes the positions that both when blocks rely on, so reordering entries
        // means changing both mappings.
        adapter.submitList(
            listOf(
                UserStatusBean(LocalizationManager.translate("status_a"), "user_status_nodisturb"),//勿扰
                UserStatusBean(LocalizationManager.translate("status_b"), "user_status_textaudio"),//文字语音
                UserStatusBean(LocalizationManager.translate("status_c"), "user_status_text"),//聊天
                UserStatusBean(LocalizationManager.translate("status_d"), "user_status_callme"),//扣我
                UserStatusBean(LocalizationManager.translate("status_e"), "user_status_online")//上线
            )
        )

        adapter.setOnItemClickListener { _, _, position ->
            currentState = when (position) {
                0 -> 5
                1 -> 3
                2 -> 4
                3 -> 1
                else -> 2
            }
            adapter.currentPosition = position
            // Full refresh, because both the previously highlighted cell and the new one change.
            adapter.notifyDataSetChanged()
        }

        binding.rvState.adapter = adapter

        binding.tvOk.setOnClickListener {
            // Reports the position 0..4, not the code held in currentState; picking the first
            // entry sends 0 while currentState becomes 5.
            listener?.onStateSelected(adapter.currentPosition)
            dismiss()
        }

        // Posted so that the parent container exists before its background is made transparent.
        binding.root.post {
            val parentView = binding.root.parent as View
            parentView.setBackgroundColor(Color.TRANSPARENT)
        }

        return binding.root
    }

    fun setOnStateSelectedListener(listener: OnStateSelectedListener) {
        this.listener = listener
    }
}
