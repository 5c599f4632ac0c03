/*
 * Scene counterpart of ApplyAnimationAction: bundles come from targetAnimationData, are collected
 * into fresh lists and loaded, and withScene then runs ApplySceneAction, which applies
 * animationData and binds those lists.
 */
package app.avatar.bridge

import model.AnimationData

internal data class ApplySceneTask(val controller: SceneController, val targetAnimationData: AnimationData, val sceneId: Long,
                                   val animationData: AnimationData) : (Int) -> Unit {
    // The handle passed in is not used.
    override fun invoke(handle: Int) {
        val propList = ArrayList<Any>()
        val animationList = ArrayList<Any>()
        controller.collectAnimationBundles(targetAnimationData, propList, animationList)
        controller.loadAnimationBundles(propList, animationList)
        controller.withScene(sceneId, ApplySceneAction(this, propList, animationList))
    }
}
