/*
 * Stateless singleton callback that resets animation on the given render target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object ResetAnimationAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.resetAnimation(target)
    }
}
