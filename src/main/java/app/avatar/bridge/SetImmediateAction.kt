/*
 * Maps isImmediate to an int for NativeRenderer.setImmediate: true sends 1, false sends 0.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetImmediateAction(val isImmediate: Boolean) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setImmediate(sceneId, if (isImmediate) 1 else 0)
}
