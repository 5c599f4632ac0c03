/*
 * Passes enable to NativeRenderer.setFlag3 for whatever scene id it is invoked with.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetFlagAction3(val enable: Boolean) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setFlag3(sceneId, enable)
}
