/*
 * Renders the rows of the area-code dropdown. The row whose country code matches the country
 * currently selected in AppStore gets a highlight.
 */
package com.android.twines.ui.adapter.login

import android.annotation.SuppressLint
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.CountryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("SetTextI18n")
class CountryCodeMenuAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_code_menu) {

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        // 设置选中状态的背景
        val selectedCountry = AppStore.instance.selectedCountry.value
        // Compared by countryCode rather than by object, so a freshly loaded bean still matches
        // the stored selection.
        if (selectedCountry?.countryCode == item.countryCode) {
            holder.setBackgroundResource(R.id.tv_text, R.drawable.bg_f5ede3_5)
        } else {
            // Resource 0 clears the background, because a recycled holder may still carry the
            // highlight from another row.
            holder.setBackgroundResource(R.id.tv_text, 0)
        }
        
        holder.getView<TextView>(R.id.tv_text).text = "+${item.areaCode}"
    }
}
