/*
 * Collects props and animations from the animation data, applies them, then loads the avatar so
 * LoopPropAnimCallback can play them on the loaded target.
 */
package app.avatar.bridge

import model.AnimationData

internal class PropAnimLoadTask(
    val controller: SceneController,
    private val animationData: AnimationData,
    private val avatarId: Long,
    val isLoop: Boolean?
) : () -> Unit {
    override fun invoke() {
        // New lists on every run; the same instances go to collectAnimations, applyAnimations and
        // the callback.
        val propList = ArrayList<Any>()
        val animationList = ArrayList<Any>()
        controller.collectAnimations(animationData, propList, animationList)

        // 施加动作数据
        controller.applyAnimations(propList, animationList)

        controller.loadAvatar(avatarId, LoopPropAnimCallback(this, propList, animationList))
    }
}
