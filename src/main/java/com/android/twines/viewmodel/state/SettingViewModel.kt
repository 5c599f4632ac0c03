/*
 * Holds the version label and the cache size text for the settings screen.
 */
package com.android.twines.viewmodel.state

import app.util.DeviceInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SettingViewModel : BaseViewModel() {
    /**
     * The version is read once, when the object is created; 1.2.0 becomes " V1.2.0".
     */
    val version=StringObservableField(" V"+DeviceInfo.fetchAppVersion)
    val cacheSize=StringObservableField()
}
