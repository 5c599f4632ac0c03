/*
 * Uploads a received file path through the activity's setting view model, tagged with the type
 * fixed at construction.
 */
package com.android.twines.ui.activity.h5

class TypedPathCallbackFirst(private val activity: WebH5Activity, private val type: String) :
    Function1<String, Unit> {
    override fun invoke(path: String) {
        activity.settingViewModel.uploadFile(path, type)
    }
}
