/*
 * Holds bindable state for push settings: whether push is enabled, starting at the field's
 * default, and an unread count that starts at zero.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class ActivityPushViewModel : BaseViewModel() {
    val pushEnabled = BooleanObservableField()

    val unreadCount = IntObservableField(0)
}
