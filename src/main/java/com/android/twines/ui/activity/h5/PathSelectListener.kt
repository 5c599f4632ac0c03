/*
 * Forwards a selected path to the activity to update the user avatar.
 */
package com.android.twines.ui.activity.h5

class PathSelectListener(
    private val activity: WebH5Activity,
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.updateUserAvatar(path)
    }
}
