/*
 * Callback that sets the time value on the target it is invoked with.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class TimeSetter(private val time: Float) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setTime(target, time)
    }
}
