/*
 * Holds bindable status text, set once when the model is built from the translation of the
 * my_status key.
 */
package com.android.twines.viewmodel.state

import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * @Description 我的状态ViewModel
 */
class MyStatusViewModel : BaseViewModel() {

    val statusText = StringObservableField(LocalizationManager.translate("my_status"))


}
