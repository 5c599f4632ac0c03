/*
 * Holds a single bindable integer count for a view to observe.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class DemoDelFriendViewModel : BaseViewModel() {
    val count = IntObservableField()
}
