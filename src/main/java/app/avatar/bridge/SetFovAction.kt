/*
 * Sets fov on the given scene id through NativeRenderer.setFov.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetFovAction(val fov: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setFov(sceneId, fov)
}
