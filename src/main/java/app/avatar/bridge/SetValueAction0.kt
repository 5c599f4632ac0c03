/*
 * Passes value to NativeRenderer.setValue0 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetValueAction0(val value: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setValue0(sceneId, value)
}
