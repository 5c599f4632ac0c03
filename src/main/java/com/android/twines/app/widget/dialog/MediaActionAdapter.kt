/*
 * Adapter that binds each MediaActionItem's title into the tv_action text of its item_media_action
 * row; no other field of the item is shown.
 */
package com.android.twines.app.widget.dialog

import com.android.twines.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.MediaActionItem

/** Rows of MediaActionPopup, one text per action. */
class MediaActionAdapter : BaseQuickAdapter<MediaActionItem, BaseViewHolder>(R.layout.item_media_action) {
    override fun convert(holder: BaseViewHolder, item: MediaActionItem) {
        holder.setText(R.id.tv_action, item.title)
    }
}
