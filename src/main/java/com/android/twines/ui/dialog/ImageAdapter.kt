/*
 * Shows each HomeAdDialogResp in a banner as a full-size, rounded ImageView built in code. Glide
 * loads the picture from ApiConfig.imageUrl followed by the item's picture path.
 */
package com.android.twines.ui.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(imageUrls: MutableList<HomeAdDialogResp>) : BannerAdapter<HomeAdDialogResp, ImageAdapter.ImageHolder>(imageUrls) {

    val tag: String = "ImageAdapter"


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Rounds the image corners with a radius of 20.
        BannerUtils.setBannerRound(imageView, 20f)
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: HomeAdDialogResp, position: Int, size: Int) {
        Log.e(tag, "onBindView: data" + data)

        // The URL is plain string concatenation, so no separator is inserted between imageUrl and
        // picture.
        Glide.with(holder.itemView)
            .load(ApiConfig.imageUrl + data.picture)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            // The cast holds because onCreateHolder always builds the holder around an ImageView.
            imageView = view as ImageView
        }
    }


}
