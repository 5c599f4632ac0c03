// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, JitPack only): an ImageView that plays no frames; it
// records start/stop and reports a run as one step to 100 % followed by onFinished.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var isAnimating = false
        private set
    private var callback: SVGACallback? = null
    private var videoItem: SVGAVideoEntity? = null

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    /** Needs a video item; the run ends on the next main-loop turn. */
    fun startAnimation() {
        if (videoItem == null || isAnimating) return
        isAnimating = true
        Handler(Looper.getMainLooper()).post {
            if (isAnimating) {
                callback?.onStep(0, 1.0)
                stopAnimation(false)
            }
        }
    }

    /** [clear] also drops the video item. */
    fun stopAnimation(clear: Boolean) {
        if (clear) videoItem = null
        if (!isAnimating) return
        isAnimating = false
        callback?.onFinished()
    }
}
