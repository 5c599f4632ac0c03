/*
 * Passes value to NativeRenderer.setValue1 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetValueAction1(val value: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setValue1(sceneId, value)
}
