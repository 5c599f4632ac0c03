/*
 * Reads the pixel width and height of a raw resource image without decoding its pixels, using
 * BitmapFactory bounds-only decoding. It returns [width, height], and both values are -1 if the
 * data cannot be decoded.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import com.android.twines.app.App

class RawImageSizeReader {
    companion object {
        @SuppressLint("ResourceType")
        fun getRawImageSize(resourceId: Int): List<Int> {
            val inputStream = App.instance.resources.openRawResource(resourceId)
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            return mutableListOf(options.outWidth, options.outHeight)
        }
    }
}
