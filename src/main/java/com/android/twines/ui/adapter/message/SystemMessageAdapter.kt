/*
 * Binds system notification rows: a formatted creation time, a fixed system avatar, the message
 * text and an optional rounded picture. The picture's width and height are computed once, when the
 * adapter is created, from the screen width. Content margins and picture visibility are set on
 * every bind, in both branches, because holders are reused between rows with and without a
 * picture.
 */
package com.android.twines.ui.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.data.model.bean.message.SystemMessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.yz.fastimage.FastImageView
import app.dialog2.parseTimestamp
import app.util.DensityUtil2
import java.util.Date

class SystemMessageAdapter(data: List<SystemMessageBean>) :
    BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_system_message, data.toMutableList()) {
    /**
     * Screen width minus 78dp, in pixels. For example, a 1080px screen at density 3 gives 1080 −
     * 234 = 846.
     */
    var itemWidth =
        DensityUtil.getRealScreenWidth(App.instance) - DensityUtil2.dpToPx(App.instance, 78)
    /**
     * Keeps a 297:114 width-to-height ratio using integer division, so 846 gives 846 × 114 / 297 =
     * 324.
     */
    private var imageHeight = itemWidth * 114 / 297
    override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
        // creationDate is parsed with an ISO-style pattern that includes milliseconds and a zone.
        // If parsing yields null, a null Date is passed to the formatter.
        holder.getView<TextView>(R.id.tvTime).text = DateTimeUtil.getTimeFormatText(
            item.creationDate.parseTimestamp("yyyy-MM-dd\'T\'HH:mm:ss.SSSZZZ")
                ?.toLong()?.let { Date(it) }, false
        )
        holder.getView<FastImageView>(R.id.ivHeader).setImage("system_avatar.png")
        holder.getView<TextView>(R.id.tvContent).text = item.content
        val params =
            holder.getView<TextView>(R.id.tvContent).layoutParams as LinearLayout.LayoutParams
        // Without a picture, the text gets 14dp margins above and below and the image is hidden.
        // With a picture, the margins shrink to 6dp and the picture is shown with 14dp rounded
        // corners.
        if (TextUtils.isEmpty(item.picture)) {
            params.topMargin= DensityUtil.dip2px(context,14f)
            params.bottomMargin= DensityUtil.dip2px(context,14f)
            holder.getView<TextView>(R.id.tvContent).layoutParams=params
            holder.getView<FastImageView>(R.id.ivContent).visibility = View.GONE
            holder.getView<FastImageView>(R.id.ivContent).layoutParams.height = imageHeight
        } else {
            params.topMargin= DensityUtil.dip2px(context,6f)
            params.bottomMargin= DensityUtil.dip2px(context,6f)
            holder.getView<TextView>(R.id.tvContent).layoutParams=params
            holder.getView<FastImageView>(R.id.ivContent).visibility = View.VISIBLE
            holder.getView<FastImageView>(R.id.ivContent)
                .setRoundedImageUrl(item.picture, DensityUtil.dip2px(context, 14f))
        }

    }
}
