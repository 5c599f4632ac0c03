/*
 * Callback that turns anti-aliasing on or off for the render target id it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class AntiAliasingFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setAntiAliasingEnabled(target, enable)
    }
}
