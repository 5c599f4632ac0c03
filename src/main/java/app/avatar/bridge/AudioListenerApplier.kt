/*
 * No-argument action that sends its stored buffer frame count, position and angle to the
 * renderer's audio listener.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class AudioListenerApplier(
    private val nBufferFrames: Int,
    private val pos: Float,
    private val angle: Float
) : () -> Unit {
    override fun invoke() {
        NativeRenderer.renderer.setAudioListener(nBufferFrames, pos, angle)
    }
}
