/*
 * Callback that turns physics on or off for the target id it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class PhysicsFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setPhysicsEnabled(target, enable)
    }
}
