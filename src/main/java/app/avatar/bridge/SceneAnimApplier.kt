/*
 * Collects props and animations from the animation data, applies them, then loads the scene so
 * SceneLoopPropCallback can play them on the loaded target.
 */
package app.avatar.bridge

import model.AnimationData

internal class SceneAnimApplier(
    val controller: SceneController,
    private val animationData: AnimationData,
    private val sceneId: Long,
    val isLoop: Boolean?
) : (Int) -> Unit {
    override fun invoke(target: Int) {
        // New lists on every call; the same instances go to collectAnimations, applyAnimations and
        // the scene callback.
        val propList = ArrayList<Any>()
        val animationList = ArrayList<Any>()
        controller.collectAnimations(animationData, propList, animationList)

        // 施加动作数据
        controller.applyAnimations(propList, animationList)

        controller.loadScene(sceneId, SceneLoopPropCallback(this, propList, animationList))
    }
}
