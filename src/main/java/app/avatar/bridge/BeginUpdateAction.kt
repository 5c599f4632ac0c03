/*
 * Stateless singleton callback that starts an update on the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal object BeginUpdateAction : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.beginUpdate(target)
    }
}
