/*
 * Swaps a set of old bundles for new ones on one avatar: old bundles with a positive item id lose
 * their reference and are unbound together, new bundles with a positive id are bound together, and
 * every old bundle is released last.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal data class ReplaceBundlesAction(val task: ReplaceBundlesTask) : (Int) -> Unit {
    override fun invoke(avatarId: Int) {
        val oldList = IntArray(0).toMutableList()
        task.oldBundles.forEach { bundle ->
            val oldItemId = task.controller.itemRegistry().itemIdOf(bundle.path())
            if (oldItemId > 0) {
                task.controller.removeBundleReference(task.controller.owner(), bundle.path())
                oldList.add(oldItemId)
            }
        }
        // Checks oldBundles, not oldList, so unbindItems can run with an empty array when no old
        // id was positive.
        if (task.oldBundles.size > 0) {
            NativeRenderer.instance.unbindItems(avatarId, oldList.toIntArray())
        }
        val newList = IntArray(0).toMutableList()
        task.newBundles.forEach { bundle ->
            val newItemId = task.controller.itemRegistry().itemIdOf(bundle.path())
            if (newItemId > 0) {
                newList.add(newItemId)
            }
        }
        if (newList.isNotEmpty()) {
            NativeRenderer.instance.bindItems(avatarId, newList.toIntArray())
        }
        task.oldBundles.forEach { bundle -> task.controller.releaseBundle(bundle.path()) }
    }
}
