/*
 * Callback that sends a colour to the renderer for the target it receives.
 */
package app.avatar.bridge

import model.RgbColor
import com.faceunity.core.support.NativeRenderer

internal class ColorSetter(private val color: RgbColor) : (Int) -> Unit {
    override fun invoke(target: Int) {
        // Channels go in red, green, blue, alpha order, each converted with toInt.
        NativeRenderer.renderer.setColor(
            target,
            color.red().toInt(), color.green().toInt(), color.blue().toInt(), color.alpha().toInt()
        )
    }
}
