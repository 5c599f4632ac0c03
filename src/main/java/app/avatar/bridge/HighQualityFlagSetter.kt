/*
 * Callback that turns high-quality rendering on or off for the target id it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class HighQualityFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setHighQualityEnabled(target, enable)
    }
}
