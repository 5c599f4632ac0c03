/*
 * Sends the named color to NativeRenderer.setNamedColor, converting red, green and blue with toInt
 * before the native call.
 */
package app.avatar.bridge

import model.RgbColor
import com.faceunity.core.support.NativeRenderer

internal data class SetNamedColorAction(val name: String, val color: RgbColor) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setNamedColor(sceneId, name, color.red().toInt(), color.green().toInt(), color.blue().toInt())
}
