/*
 * Stateless singleton callback that ends an update on the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object EndUpdateAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.endUpdate(target)
    }
}
