/*
 * Stateless singleton callback that resumes animation on the given render target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object ResumeAnimationAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.resumeAnimation(target)
    }
}
