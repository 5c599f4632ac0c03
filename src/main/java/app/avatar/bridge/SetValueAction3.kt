/*
 * Passes value to NativeRenderer.setValue3 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetValueAction3(val value: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setValue3(sceneId, value)
}
