/*
 * Makes a GIF loaded through Glide play a single time instead of looping. Drawables that are not
 * GIFs pass through unchanged. Neither callback consumes the event, so Glide still delivers the
 * result or the failure to the target as usual.
 */
package com.android.twines.ui.adapter.voicecall

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifPlayOnceListener : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource is GifDrawable) {
            // A loop count of one plays the animation a single time, whatever the GIF file
            // stores.
            resource.setLoopCount(1)
        }
        // Returning false leaves Glide to put the drawable on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

}
