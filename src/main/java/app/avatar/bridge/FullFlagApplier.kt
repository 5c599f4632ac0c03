/*
 * Callback that passes the stored full flag to the renderer for the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class FullFlagApplier(
    private val isFull: Boolean
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setFullFlag(target, isFull)
    }
}
