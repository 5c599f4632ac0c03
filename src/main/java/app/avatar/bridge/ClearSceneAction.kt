package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

/**
 * Stateless singleton that clears the scene of whichever target it is invoked with.
 */
internal object ClearSceneAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.clearScene(target)
    }
}
