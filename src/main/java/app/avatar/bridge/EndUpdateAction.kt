package app.avatar.bridge

import yc.NativeRenderer

/**
 * Stateless singleton, so the same instance ends an update on any target.
 */
internal object EndUpdateAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.endUpdate(target)
    }
}
