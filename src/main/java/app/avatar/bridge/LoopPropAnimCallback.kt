/*
 * Runs after PropAnimLoadTask's avatar load and hands the collected prop and animation lists to
 * playLoop with the task's isLoop.
 */
package app.avatar.bridge

internal class LoopPropAnimCallback(
    private val task: PropAnimLoadTask,
    private val propList: ArrayList<Any>,
    private val animationList: ArrayList<Any>
) : (Int) -> Unit {

    override fun invoke(target: Int) {
        task.controller.playLoop(target, propList, animationList, task.isLoop)
    }
}
