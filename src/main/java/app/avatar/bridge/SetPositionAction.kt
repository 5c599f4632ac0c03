/*
 * Sends position to NativeRenderer.setPosition, converting x, y and z with toFloat in that
 * argument order.
 */
package app.avatar.bridge

import model.Position
import com.faceunity.core.support.NativeRenderer

internal data class SetPositionAction(val position: Position) : (Int) -> Unit {
    override fun invoke(sceneId: Int) = NativeRenderer.instance.setPosition(sceneId, position.x().toFloat(), position.y().toFloat(),
            position.z().toFloat())
}
