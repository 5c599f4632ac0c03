/*
 * Callback that sets a target's immediate flag.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class ImmediateFlagSetter(
    private val isImmediate: Boolean
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        // The renderer takes an Int here, so true becomes 1 and false 0.
        NativeRenderer.renderer.setImmediateFlag(target, if (isImmediate) 1 else 0)
    }
}
