/*
 * Callback that sets the playback time on the target it is invoked with.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class PlaybackTimeSetter(private val time: Float) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setPlaybackTime(target, time)
    }
}
