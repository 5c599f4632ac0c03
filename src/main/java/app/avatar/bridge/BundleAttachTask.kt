/*
 * Binds a bundle to the controller's scene and marks it active, then loads the avatar so a
 * BundleReleaseCallback can attach that bundle to the loaded target.
 */
package app.avatar.bridge

import model.BundleRef

internal class BundleAttachTask(
    val controller: SceneController,
    val bundle: BundleRef,
    private val avatarId: Long
) : () -> Unit {
    override fun invoke() {
        controller.bindBundle(controller.sceneHandle(), bundle.key())
        controller.setActiveBundle(bundle.key())

        controller.loadAvatar(
            avatarId,
            BundleReleaseCallback(this)
        )
    }
}
