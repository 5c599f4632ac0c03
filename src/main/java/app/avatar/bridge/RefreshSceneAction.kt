/*
 * Stateless singleton callback that refreshes the scene on the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object RefreshSceneAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.refreshScene(target)
    }
}
