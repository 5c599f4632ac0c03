/*
 * Passes enable to NativeRenderer.setFlag1 for whatever scene id it is invoked with.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetFlagAction1(val enable: Boolean) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setFlag1(sceneId, enable)
}
