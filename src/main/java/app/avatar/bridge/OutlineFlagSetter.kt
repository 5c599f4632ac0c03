/*
 * Callback that enables or disables outline rendering on the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class OutlineFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setOutlineEnabled(target, enable)
    }
}
