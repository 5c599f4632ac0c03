/*
 * Callback that sets the near clipping distance on the target id it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class NearClipSetter(private val near: Float) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setNearClip(target, near)
    }
}
