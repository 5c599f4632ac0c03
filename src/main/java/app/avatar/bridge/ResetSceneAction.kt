/*
 * Stateless singleton callback that resets the scene on the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object ResetSceneAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.resetScene(target)
    }
}
