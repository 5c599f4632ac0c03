/*
 * Single-bundle form of ReplaceBundlesAction: the old bundle loses its reference and is unbound
 * only when its item id is positive, the new one is bound only when its id is positive, and the
 * old bundle is released in every case.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class SwapBundlesAction(val task: SwapBundlesTask) : (Int) -> Unit {
    override fun invoke(avatarId: Int) {
        val oldItemId = task.controller.itemRegistry().itemIdOf(task.oldBundle.path())
        if (oldItemId > 0) {
            task.controller.removeBundleReference(task.controller.owner(), task.oldBundle.path())
            NativeRenderer.instance.unbindItems(avatarId, intArrayOf(oldItemId))
        }
        val newItemId = task.controller.itemRegistry().itemIdOf(task.newBundle.path())
        if (newItemId > 0) {
            NativeRenderer.instance.bindItems(avatarId, intArrayOf(newItemId))
        }
        task.controller.releaseBundle(task.oldBundle.path())
    }
}
