/*
 * Callback that switches shadow rendering on or off for the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class ShadowFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setShadowEnabled(target, enable)
    }
}
