/*
 * Slides a view in from the left over 400 ms, decelerating, by animating translationX back to 0.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从左侧滑动
 */
class SlideInFromLeftAnimation : ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        // Starts one root-view width to the left; if the root has no width yet, the start is 0 and
        // nothing moves.
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", -view.rootView.width.toFloat(), 0f
        )
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
