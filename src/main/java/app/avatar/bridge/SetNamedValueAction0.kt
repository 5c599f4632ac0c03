/*
 * Passes name and value to NativeRenderer.setNamedValue for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetNamedValueAction0(val name: String, val value: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setNamedValue(sceneId, name, value)
}
