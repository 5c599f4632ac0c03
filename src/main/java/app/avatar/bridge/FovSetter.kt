/*
 * Callback that sets the field of view on the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class FovSetter(private val fov: Float) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setFov(target, fov)
    }
}
