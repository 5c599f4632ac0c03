package app.avatar.bridge

import ob.Color2
import yc.NativeRenderer

internal class ColorSetter(private val color: Color2) : (Int) -> Unit {
    override fun invoke(target: Int) {
        // Channels go in red, green, blue, alpha order, each converted with toInt().
        NativeRenderer.renderer.setColor(
            target,
            color.red().toInt(), color.green().toInt(), color.blue().toInt(), color.alpha().toInt()
        )
    }
}
