package com.android.twines.ui.fragment.chat

internal class ChangeAvatarFromAlbum(
    private val fragment: GroupChatMoreFragment,
) : (String) -> Unit {
    override fun invoke(path: String) {
        // Set before uploading, so GroupAvatarUpdateAction accepts the upload result.
        fragment.pendingGroupKey = path
        fragment.groupViewModel2.uploadAvatar(fragment.groupId, path)
    }
}
