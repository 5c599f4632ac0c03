/*
 * Lists country names as a single-choice list. At most one row, tracked by position, shows its
 * right icon.
 */
package com.android.twines.ui.adapter.me

import com.android.twines.R
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.databinding.AdapterCountryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CountryAdapter : BaseQuickAdapter<CountryBean, BaseDataBindingHolder<AdapterCountryBinding>>(R.layout.adapter_country) {

    /**
     * -1 means nothing is selected; only setSelected can change it from outside.
     */
    var selectedPosition = -1
        private set

    fun setSelected(position: Int) {
        // The old row is redrawn first to hide its icon, then the new row to show it, so only
        // those two rows rebind.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterCountryBinding>, item: CountryBean) {
        holder.dataBinding?.let {
            it.viewCountry.setLeftText(item.name)

            // The selection is checked against adapterPosition, so it follows the row's current
            // place in the data.
            if (selectedPosition == holder.adapterPosition) {
                it.viewCountry.setRightIconVisibility(android.view.View.VISIBLE)
            } else {
                it.viewCountry.setRightIconVisibility(android.view.View.GONE)
            }
        }
    }
}
