/*
 * Holds the old and new password text for a change-password form, both starting as empty strings.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangePasswordViewModel : BaseViewModel() {
    var oldPassword = StringObservableField("")
    var newPassword = StringObservableField("")
}
