/*
 * Holds font settings, each seeded once from SettingsStore when the view model is created.
 */
package com.android.twines.viewmodel.state

import app.util.SettingsStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.FloatObservableField

class FontSizeViewModel : BaseViewModel() {
    /**
     * Seeded from isFontScaleFollowSystem; later changes to the store are not picked up here.
     */
    var fontBold=BooleanObservableField(SettingsStore.isFontScaleFollowSystem)
    var fontSize=FloatObservableField(SettingsStore.fontScale)
}
