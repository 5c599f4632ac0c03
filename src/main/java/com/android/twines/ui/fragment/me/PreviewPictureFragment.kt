/*
 * Shows one preview picture in the base photo fragment, setting the thumbnail bounds used by
 * SmoothImageView and loading the URL through ImageLoader with the inherited target.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.R
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.previewlibrary.view.BasePhotoFragment
import com.previewlibrary.wight.SmoothImageView
import imageloader.ImageLoader
import java.util.Locale

class PreviewPictureFragment : BasePhotoFragment() {

    fun showPicture(imageUrl: PreviewPictureInfo) {
        // Null before the fragment's view exists, in which case the view calls below are skipped.
        val photoView = view?.findViewById<SmoothImageView>(R.id.photoView)
        photoView?.setThumbRect(imageUrl.bounds)
        imageView.tag = imageUrl.url

        if (imageUrl.url.lowercase(Locale.getDefault()).contains(".gif")) {
            photoView?.isZoomable = false
            ImageLoader.getInstance().getLoader().displayGifImage(this, imageUrl.url, photoView, mySimpleTarget)
        } else {
            ImageLoader.getInstance().getLoader().displayImage(this, imageUrl.url, photoView, mySimpleTarget)
        }
    }
}
