/*
 * Callback that attaches one stored bundle handle to the target, wrapped as a one-element array.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class HandleAttachCallback(
    private val handle: Int
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.attachBundles(target, intArrayOf(handle))
    }
}
