/*
 * Holds a single observable user level for binding, starting at zero.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class UserInfoViewModel : BaseViewModel()  {
    val userLevel = IntObservableField(0)
}
