/*
 * Binds the new bundle to the scene and makes it active, then loads the scene so
 * SwapBundleCallback can detach the old bundle and attach the new one.
 */
package app.avatar.bridge

import model.BundleRef

internal class SwapBundleTask(
    val controller: SceneController,
    val newBundle: BundleRef,
    private val sceneId: Long,
    val oldBundle: BundleRef
) : () -> Unit {
    override fun invoke() {
        // 绑定新资源
        controller.bindBundle(controller.sceneHandle(), newBundle.key())
        controller.setActiveBundle(newBundle.key())

        controller.loadScene(
            sceneId,
            SwapBundleCallback(this)
        )
    }
}
