/*
 * Sets the user avatar from the image path it receives, through the activity's updateUserAvatar.
 */
package com.android.twines.ui.activity.h5

class PathCallbackFirst(private val activity: WebH5Activity) : Function1<String, Unit> {
    override fun invoke(path: String) {
        activity.updateUserAvatar(path)
    }
}
