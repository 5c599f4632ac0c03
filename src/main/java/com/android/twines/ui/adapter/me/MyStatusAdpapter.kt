/*
 * Lists mood statuses with their name and picture, and draws a border and a check mark on the
 * single row at selectedPosition.
 */
package com.android.twines.ui.adapter.me

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.databinding.AdapterStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MyStatusAdpapter : BaseQuickAdapter<MyStatusListBean, BaseDataBindingHolder<AdapterStatusBinding>>(R.layout.adapter_status) {

    /**
     * -1 means none is selected. The setter refreshes the whole list because the previous position
     * is not kept for a targeted redraw.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<AdapterStatusBinding>, item: MyStatusListBean) {
        holder.dataBinding?.let {
            // Both branches set visibility so that a recycled row never keeps a stale border or
            // check mark.
            if (holder.adapterPosition == selectedPosition) {
                it.viewBorder.visibility = View.VISIBLE
                it.imgChoice.visibility = View.VISIBLE
            } else {
                it.viewBorder.visibility = View.GONE
                it.imgChoice.visibility = View.GONE
            }

            it.tvStatus.text = item.name
            it.imgStatus.setImageMoodStatusUrl(item.picture)
        }
    }

}
