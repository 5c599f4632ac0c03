/*
 * Single-choice radio list that reuses the country row layout and swaps the radio images on the
 * selected row.
 */
package com.android.twines.ui.adapter.me

import com.android.twines.R
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.databinding.AdapterCountryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RadioItemAdapter : BaseQuickAdapter<RadioItemBean, BaseDataBindingHolder<AdapterCountryBinding>>(R.layout.adapter_country) {

    var selectedPosition = -1
        private set

    /**
     * Redraws the old row and then the new one, so only those two rows rebind.
     */
    fun setSelected(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterCountryBinding>, item: RadioItemBean) {
        holder.dataBinding?.let {
            it.viewCountry.setLeftText(item.name)
            // Uses layoutPosition, unlike the country list's adapterPosition, so it compares
            // against the position as currently laid out.
            if (selectedPosition == holder.layoutPosition) {
                it.viewCountry.setRightIconName("radio_selected.png")
            } else {
                it.viewCountry.setRightIconName("radio_normal.png")
            }
        }
    }
}
