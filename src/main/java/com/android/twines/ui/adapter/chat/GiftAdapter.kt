/*
 * Shows gifts using two row layouts chosen by each GiftBean's item type: 0 for a plain cell and 1
 * for the selected cell. Type 0 rows show the gift name for the current language, and type 1 rows
 * show the send label. Binding a type 1 row records its position in selectedPosition.
 */
package com.android.twines.ui.adapter.chat

import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.data.model.bean.gift.GiftBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class GiftAdapter : BaseMultiItemQuickAdapter<GiftBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_gift)
        addItemType(1, R.layout.item_gift_selected)
    }

    /**
     * -1 means no selected row has been bound yet.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        val ivGift = holder.getView<FastImageView>(R.id.iv_gift)
        ivGift.setGift(item.cover)
        holder.setText(R.id.tv_price, item.purMasonry.toInt().toString())

        when (holder.itemViewType) {
            // Every entry whose code matches the language sets the name, so the last match wins. A
            // null list clears the name, but a list with no match leaves the recycled text.
            0 -> item.languageRelationships?.forEach {
                if (SettingsStore.languageType == it.languageCode) {
                    holder.setText(R.id.tv_name, it.content)
                }
            } ?: run {
                holder.setText(R.id.tv_name, "")
            }

            1 -> {
                // The value comes from binding, so it only updates when a type 1 row is drawn.
                selectedPosition = holder.layoutPosition
                holder.setText(R.id.tv_send, LocalizationManager.translate("gift_give"))
            }
        }
    }

}
