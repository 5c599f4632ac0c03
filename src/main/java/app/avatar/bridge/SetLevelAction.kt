/*
 * Forwards level unchanged to NativeRenderer.setLevel for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetLevelAction(val level: Int) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setLevel(sceneId, level)
}
