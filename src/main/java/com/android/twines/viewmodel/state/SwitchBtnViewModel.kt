/*
 * Holds one observable switch flag, which starts as false until something sets it.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class SwitchBtnViewModel : BaseViewModel() {

    val switchState = BooleanObservableField(false)
}
