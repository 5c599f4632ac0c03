package app.avatar.bridge

import yc.NativeRenderer

/**
 * Captures the background switch once, and every invoke applies that same value.
 */
internal class BackgroundFlagSetter(private val enable: Boolean) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setBackgroundEnabled(target, enable)
    }
}
