/*
 * Passes name and intensity to NativeRenderer.setNamedIntensity1 for the scene id given.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SetNamedIntensityAction1(val name: String, val intensity: Float) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setNamedIntensity1(sceneId, name, intensity)
}
