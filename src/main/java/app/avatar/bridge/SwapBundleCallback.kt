/*
 * Runs after SwapBundleTask's scene load and swaps the old bundle for the new one on the loaded
 * target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal  class SwapBundleCallback(
    private val task: SwapBundleTask
) : (Int) -> Unit {

    override fun invoke(target: Int) {
        val oldHandle = task.controller.bundles().handleOf(task.oldBundle.key())
        // Only a positive old handle is unbound from the scene and then detached from the target.
        if (oldHandle > 0) {
            // 1. 卸载旧资源
            task.controller.unbindBundle(task.controller.sceneHandle(), task.oldBundle.key())
            // 分离旧资源
            NativeRenderer.renderer.detachBundles(target, intArrayOf(oldHandle))
        }


        // 2. 绑定新资源
        val newHandle = task.controller.bundles().handleOf(task.newBundle.key())
        // The new bundle attaches only with a positive handle, even if the old one was missing.
        if (newHandle > 0) {
            NativeRenderer.renderer.attachBundles(target, intArrayOf(newHandle))
        }

        // The old bundle is cleared in every case, after the attach step.
        task.controller.clearBundle(task.oldBundle.key())
    }
}
