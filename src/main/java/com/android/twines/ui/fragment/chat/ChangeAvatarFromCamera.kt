/*
 * Stores the given image path on the fragment, then asks the view model to upload it as the
 * group's avatar.
 */
package com.android.twines.ui.fragment.chat

internal class ChangeAvatarFromCamera(
    private val fragment: GroupChatMoreFragment,
) : (String) -> Unit {
    override fun invoke(path: String) {
        fragment.avatarPath = path
        fragment.groupViewModel.uploadAvatar(fragment.groupId, path)
    }
}
