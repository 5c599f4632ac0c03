/*
 * Callback that sets the far clipping distance on the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class FarClipSetter(private val far: Float) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setFarClip(target, far)
    }
}
