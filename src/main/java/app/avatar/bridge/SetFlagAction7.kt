/*
 * Passes enable to NativeRenderer.setFlag7 for whatever scene id it is invoked with.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetFlagAction7(val enable: Boolean) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setFlag7(sceneId, enable)
}
