/*
 * Wraps one image URL as a parcelable thumbnail entry for the preview library, reporting an empty
 * Rect as bounds and an empty video URL.
 */
package com.android.twines.data.model.bean.me

import android.graphics.Rect
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewPictureInfo(
        var imageUrl: String
) : Parcelable, IThumbViewInfo {

    override fun getBounds(): Rect {
        return Rect()
    }

    override fun getUrl(): String {
        return imageUrl
    }

    override fun getVideoUrl(): String? {
        return ""
    }
}
