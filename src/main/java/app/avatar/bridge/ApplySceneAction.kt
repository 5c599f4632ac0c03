/*
 * Scene callback for ApplySceneTask: applies the task's animationData to the given scene id, then
 * binds the lists the task collected and loaded.
 */
package app.avatar.bridge

internal data class ApplySceneAction(val task: ApplySceneTask, val propList: ArrayList<Any>,
                                     val animationList: ArrayList<Any>) : (Int) -> Unit {
    override fun invoke(sceneId: Int) {
        task.controller.applySceneAnimation(sceneId, task.animationData)
        task.controller.bindSceneAnimations(sceneId, propList, animationList)
    }
}
