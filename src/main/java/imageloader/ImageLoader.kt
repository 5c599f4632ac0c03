/*
 * Keeps one process-wide instance behind a private constructor, reached from Java through the
 * JvmStatic getInstance. Its placeholder is shared, so the page that sets it last decides it for
 * every reader. Loader starts Glide requests bound to a fragment's lifecycle and reports the
 * outcome to a MySimpleTarget.
 */
package imageloader

import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.util.PlaceholderOption
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.previewlibrary.loader.MySimpleTarget

/** Shared image-loading settings: the placeholder the group and channel settings pages set for their pictures. */
class ImageLoader private constructor() {
    var placeholder: PlaceholderOption? = null
        private set

    /**
     * This is the only way to change placeholder. It returns the same instance so calls can be
     * chained.
     */
    fun setPlaceholder(option: PlaceholderOption): ImageLoader = apply { placeholder = option }

    /** Loads the pictures of the picture-preview pages (PreviewPictureFragment) and tells the page when done. */
    object Loader {
        fun displayImage(f: Fragment, url: String, view: ImageView?, target: MySimpleTarget) = show(Glide.with(f).load(url), view, target)
        /**
         * asGif decodes only GIF data, so a non-GIF URL ends in onLoadFailed.
         */
        fun displayGifImage(f: Fragment, url: String, view: ImageView?, target: MySimpleTarget) = show(Glide.with(f).asGif().load(url), view, target)
        private fun <T> show(rb: RequestBuilder<T>, view: ImageView?, target: MySimpleTarget) {
            // A null view starts no request, so the target is never told either outcome.
            view ?: return
            rb.listener(object : RequestListener<T> {
                // Both handlers return false, so Glide still applies its own handling, setting the
                // error drawable or the loaded image into the view. The target is only notified,
                // and it receives null instead of the GlideException.
                override fun onLoadFailed(e: GlideException?, model: Any?, t: Target<T>, first: Boolean) = false.also { target.onLoadFailed(null) }
                override fun onResourceReady(r: T & Any, model: Any, t: Target<T>?, source: DataSource, first: Boolean) = false.also { target.onResourceReady() }
            }).into(view)
        }
    }

    fun getLoader() = Loader

    companion object {
        private val instance = ImageLoader()
        @JvmStatic fun getInstance() = instance
    }
}
