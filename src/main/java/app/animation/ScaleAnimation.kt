/*
 * Supplies two animators that grow a view on both axes from startScale, 0.5 by default, to full
 * size over 300 ms, slowing toward the end.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放
 */
class ScaleAnimation @JvmOverloads constructor(private val startScale: Float = DEFAULT_START_SCALE) :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        animatorX.setDuration(300)
        animatorX.setInterpolator(DecelerateInterpolator())

        // Y uses the same start value, duration and interpolator as X, so when both run together
        // the view keeps its aspect ratio while scaling.
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        animatorY.setDuration(300)
        animatorY.setInterpolator(DecelerateInterpolator())

        return arrayOf(animatorX, animatorY)
    }

    companion object {

        const val DEFAULT_START_SCALE: Float = .5f
    }
}
