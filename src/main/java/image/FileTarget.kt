/*
 * Implements Glide's Target for a downloaded File with every callback left empty, so an instance
 * only asks for the original image size and receives nothing unless a subclass overrides the
 * callbacks. It keeps no request: setRequest discards the value and getRequest always returns
 * null.
 */
package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

open class FileTarget: Target<File>{
    override fun getSize(cb: SizeReadyCallback) {
        // 等同于Target.SIZE_ORIGINAL
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * Subclasses override this to receive the cached file once loading succeeds.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
    }
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun removeCallback(cb: SizeReadyCallback) {
    }

    override fun getRequest(): Request? {
        return null
    }

    override fun setRequest(request: Request?) {
    }

}
