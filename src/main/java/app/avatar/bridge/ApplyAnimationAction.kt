/*
 * Runs an animation change for one avatar in two stages: bundles for targetAnimationData are
 * collected into fresh lists and loaded, then withAvatar is handed an ApplyPropertiesAction that
 * uses those same lists.
 */
package app.avatar.bridge

import model.AnimationData

internal data class ApplyAnimationAction(val controller: SceneController, val targetAnimationData: AnimationData, val avatarId: Long,
                                         val animationData: AnimationData) : () -> Unit {
    override fun invoke() {
        val propList = ArrayList<Any>()
        val animationList = ArrayList<Any>()
        controller.collectAnimationBundles(targetAnimationData, propList, animationList)
        controller.loadAnimationBundles(propList, animationList)
        controller.withAvatar(avatarId, ApplyPropertiesAction(this, propList, animationList))
    }
}
