/*
 * Holds theme state: the mode is seeded from SettingsStore.darkMode, the user is read from
 * AppStore when the view model is built, and two bindable switches start unset.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.enums.SystemStyleType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import app.util.SettingsStore

class DarkModeViewModel : BaseViewModel() {
    /**
     * Read once at construction, so later changes to SettingsStore are not reflected here.
     */
    var themeMode = IntObservableField(SettingsStore.darkMode)
    /**
     * This is a one-time snapshot of the current LiveData value; a null value casts to null.
     */
    var userInfo = AppStore.getInstance().userInfo.value as UserInfo?
    var systemStyle = SystemStyleType.FollowSystem.type

    val followSystem = BooleanObservableField()

    val darkEnabled = BooleanObservableField()
}
