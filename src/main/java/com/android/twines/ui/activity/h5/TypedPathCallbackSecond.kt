/*
 * Passes a picked image path, with the type given at construction, to settingViewModel.uploadFile.
 */
package com.android.twines.ui.activity.h5

class TypedPathCallbackSecond(private val activity: WebH5Activity, private val type: String) :
    Function1<String, Unit> {
    override fun invoke(path: String) {
        activity.settingViewModel.uploadFile(path, type)
    }
}
