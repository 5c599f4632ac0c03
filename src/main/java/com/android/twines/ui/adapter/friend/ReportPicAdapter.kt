/*
 * Shows the report picture grid, where type 1 items display a chosen image from its path and type
 * 2 items use the add layout with nothing bound.
 */
package com.android.twines.ui.adapter.friend

import com.android.twines.R
import com.android.twines.data.model.bean.friend.SelectPicBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ReportPicAdapter(list: MutableList<SelectPicBean>) :
    BaseMultiItemQuickAdapter<SelectPicBean, BaseViewHolder>(list) {
    init {
        // These type numbers must match the itemType values the SelectPicBean items carry.
        addItemType(1, R.layout.adapter_report_pic)
        addItemType(2, R.layout.adapter_report_pic_add)
    }
    override fun convert(holder: BaseViewHolder, item: SelectPicBean) {
        // Type 2 rows need no data, so only type 1 is handled.
        when (holder.itemViewType) {
            1 -> {
                holder.getView<FastImageView>(R.id.img_pic).setImagePath(item.image)
            }
        }
    }
}
