/*
 * Avatar callback for ApplyAnimationAction: applies the parent's animationData to the given avatar
 * id, then binds the prop and animation lists the parent collected.
 */
package app.avatar.bridge

internal data class ApplyPropertiesAction(val action: ApplyAnimationAction, val propList: ArrayList<Any>,
                                          val animationList: ArrayList<Any>) : (Int) -> Unit {
    override fun invoke(avatarId: Int) {
        action.controller.applyAvatarAnimation(avatarId, action.animationData)
        action.controller.bindAvatarAnimations(avatarId, propList, animationList)
    }
}
