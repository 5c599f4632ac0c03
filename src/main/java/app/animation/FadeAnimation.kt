/*
 * Supplies one animator that fades a view from startAlpha, 0 by default, to fully opaque over 300
 * ms at a constant rate.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入淡出
 */
class FadeAnimation @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_START_ALPHA) :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        // The end value is fixed at 1, so the view always finishes opaque whatever startAlpha is.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        alphaAnimator.setDuration(300)
        alphaAnimator.setInterpolator(LinearInterpolator())
        return arrayOf(alphaAnimator)
    }

    companion object {

        const val DEFAULT_START_ALPHA: Float = 0f
    }
}
