/*
 * Callback run after the avatar load that attaches the task's bundle to the target it receives.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class BundleReleaseCallback(
    private val task: BundleAttachTask
) : (Int) -> Unit {

    override fun invoke(target: Int) {
        // 将资源附加到目标
        val bundleHandle = task.controller.bundles().handleOf(task.bundle.key())
        // Handles of zero or less are skipped, so no attach call is made for them.
        if (bundleHandle > 0) {
            NativeRenderer.renderer.attachBundle(target, intArrayOf(bundleHandle))
        }

    }
}
