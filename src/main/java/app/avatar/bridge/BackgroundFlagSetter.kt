/*
 * Callback that switches background rendering on or off for the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class BackgroundFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setBackgroundEnabled(target, enable)
    }
}
