/*
 * Shows recharge packages as a currency symbol, a price and a diamond count, falling back to "$"
 * when the symbol is null or empty. The row whose layout position equals selectedPosition also
 * shows the stroke and top-icon views.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DiamondRechargeAdapter : BaseQuickAdapter<DiamondRechargeSettingBean, BaseViewHolder>(R.layout.item_diamond_recharge) {

    /**
     * Starts at 0, so the first package is highlighted. Changing it redraws nothing by itself;
     * callers must refresh the affected rows.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: DiamondRechargeSettingBean) {
        holder.setText(
            R.id.tv_symbol,
            if (item.currencySymbol.isNullOrEmpty()) "$" else item.currencySymbol.toString()
        )
        holder.setText(R.id.tv_price, item.currencyAmount.toString())
        holder.setText(R.id.tv_diamond_count, item.diamondsAmount.toString())

        holder.setVisible(R.id.view_stoker, selectedPosition == holder.layoutPosition)
        holder.setVisible(R.id.iv_top, selectedPosition == holder.layoutPosition)
    }

}
