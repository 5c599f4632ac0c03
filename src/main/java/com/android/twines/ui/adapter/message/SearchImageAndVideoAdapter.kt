/*
 * Shows image and video search results as thumbnails grouped under text headers. Item types -99
 * (header) and -100 (media) are registered with their layouts, and getItemViewType returns each
 * SearchSectionItem's own itemType, so the view type follows the data. Media rows are bound in
 * convert, and header rows in convertHeader, which casts data to the header String.
 */
package com.android.twines.ui.adapter.message

import com.android.twines.R
import com.android.twines.data.model.bean.message.SearchImageMessageBean
import com.android.twines.data.model.bean.message.SearchVideoMessageBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.yz.fastimage.FastImageView
import section.SearchSectionItem

import java.io.File
import java.util.ArrayList

class SearchImageAndVideoAdapter(data: ArrayList<SearchSectionItem>) :
    BaseSectionQuickAdapter<SearchSectionItem, BaseViewHolder>(
            R.layout.item_search_image_video_header, data
    ) {
    init {
        // -99: section header, -100: image or video item
        addItemType(
                -99, R.layout.item_search_image_video_header
        )
        addItemType(
                -100, R.layout.item_search_image_video
        )
    }

    /**
     * The type is read from the item, not inferred, so a header must carry -99 and a media item
     * -100 to get the matching layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun convert(holder: BaseViewHolder, item: SearchSectionItem) {
        val imageView = holder.getView<FastImageView>(R.id.ivImage)
        if (item.data is SearchImageMessageBean) {
            holder.setGone(R.id.tvTime, true)
            holder.setGone(R.id.ivVideo, true)
            val bean = item.data as SearchImageMessageBean
            val imgFile = File(bean.thumbPath)
            // A thumbnail already on disk is loaded from its local path. Otherwise Glide fetches
            // the remote URL, showing load_image_fail if loading fails.
            val path = if(imgFile.exists()) bean.thumbPath else bean.thumbUrl
            Glide.with(context).load(path).error(R.drawable.load_image_fail).into(imageView)
        } else if (item.data is SearchVideoMessageBean) {
            // Videos show the duration text and the ivVideo marker, which image rows hide.
            holder.setGone(R.id.tvTime, false)
            holder.setGone(R.id.ivVideo, false)

            val bean = item.data as SearchVideoMessageBean
            holder.setText(R.id.tvTime, DateTimeUtil.formatSecondsTo00(bean.duration))
            val imgFile = File(bean.imagePath)
            val path = if(imgFile.exists()) bean.imagePath else bean.imageUrl
            Glide.with(context).load(path).error(R.drawable.load_image_fail).into(imageView)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SearchSectionItem) {
        helper.setText(R.id.title, item.data as String)
    }
}
