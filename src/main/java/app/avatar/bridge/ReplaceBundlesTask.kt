/*
 * Prepares a bundle replacement: adds a reference for every new bundle, then loads each one, then
 * lets withAvatar run ReplaceBundlesAction against the avatar id.
 */
package app.avatar.bridge

import model.BundleRef

internal data class ReplaceBundlesTask(val controller: SceneController, val newBundles: ArrayList<BundleRef>, val avatarId: Long,
                                       val oldBundles: ArrayList<BundleRef>) : () -> Unit {
    override fun invoke() {
        newBundles.forEach { bundle -> controller.addBundleReference(controller.owner(), bundle.path()) }
        newBundles.forEach { bundle -> controller.loadBundle(bundle.path()) }
        controller.withAvatar(avatarId, ReplaceBundlesAction(this))
    }
}
