/*
 * Hands the data array itself to NativeRenderer.setFloatArray1 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetFloatArrayAction1(val data: FloatArray) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setFloatArray1(sceneId, data)
}
