/*
 * Callback that passes its stored float array to the renderer for the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class FloatDataSetter(private val data: FloatArray) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setFloatData(target, data)
    }
}
