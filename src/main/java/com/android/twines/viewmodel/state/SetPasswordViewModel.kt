/*
 * Holds the new password and its confirmation as bindable strings, both starting empty.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SetPasswordViewModel : BaseViewModel() {
    var newPassword = StringObservableField("")
    var confirmPassword = StringObservableField("")
}
