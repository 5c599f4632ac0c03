/*
 * Runs after SceneAnimApplier's scene load and hands its prop and animation lists to playOnce with
 * the task's isLoop.
 */
package app.avatar.bridge

internal class SceneLoopPropCallback(
    private val task: SceneAnimApplier,
    private val propList: ArrayList<Any>,
    private val animationList: ArrayList<Any>
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        task.controller.playOnce(target, propList, animationList, task.isLoop)
    }
}
