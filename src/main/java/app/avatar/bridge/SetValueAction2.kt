/*
 * Passes value to NativeRenderer.setValue2 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetValueAction2(val value: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setValue2(sceneId, value)
}
