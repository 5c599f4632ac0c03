/*
 * Adds a reference to newBundle and loads it before withAvatar runs SwapBundlesAction, so the load
 * has been requested before that action looks up the new item id.
 */
package app.avatar.bridge

import model.BundleRef

internal data class SwapBundlesTask(val controller: SceneController, val newBundle: BundleRef, val avatarId: Long,
                                    val oldBundle: BundleRef) : () -> Unit {
    override fun invoke() {
        controller.addBundleReference(controller.owner(), newBundle.path())
        controller.loadBundle(newBundle.path())
        controller.withAvatar(avatarId, SwapBundlesAction(this))
    }
}
