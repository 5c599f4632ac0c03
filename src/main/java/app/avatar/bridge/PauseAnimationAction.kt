/*
 * Stateless singleton callback that pauses animation on the given render target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object PauseAnimationAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.pauseAnimation(target)
    }
}
