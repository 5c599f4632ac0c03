/*
 * Like its sibling, passes a received image path to the activity's updateUserAvatar.
 */
package com.android.twines.ui.activity.h5

class PathCallbackSecond(private val activity: WebH5Activity) : Function1<String, Unit> {
    override fun invoke(path: String) {
        activity.updateUserAvatar(path)
    }
}
