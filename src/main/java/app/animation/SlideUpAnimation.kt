/*
 * Slides a view up into place over 400 ms, decelerating, by animating translationY from the view's
 * measured height to 0.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从底部滑入
 */
class SlideUpAnimation : ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        // measuredHeight is 0 before the view is measured, so the slide then has no visible
        // travel.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        )
        animator.setDuration(400)
        animator.setInterpolator(DecelerateInterpolator(1.3f))
        return arrayOf(animator)
    }
}
