/*
 * Lists report reasons as plain text and marks the row whose position equals selectedPosition as
 * selected on both its background and its text.
 */
package com.android.twines.ui.adapter.friend

import com.android.twines.R
import com.android.twines.databinding.AdapterReportReasonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReportReasonAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<AdapterReportReasonBinding>>(R.layout.adapter_report_reason) {
    /**
     * -1 means no reason is selected; callers must refresh the affected rows after changing it,
     * since it is read only during binding.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseDataBindingHolder<AdapterReportReasonBinding>, item: String) {
        holder.dataBinding?.apply {
            tvReason.text = item
            clBg.isSelected = holder.adapterPosition == selectedPosition
            tvReason.isSelected = holder.absoluteAdapterPosition == selectedPosition
        }
    }
}
