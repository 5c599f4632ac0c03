/*
 * Holds the bindable text fields that make up a subscription form.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class CreateSubscriptionViewModel : BaseViewModel() {
    var remark = StringObservableField()
    var url = StringObservableField()
    /**
     * Starts as the string "2"; the other fields start with the field's own default.
     */
    var type=StringObservableField("2")
    var name=StringObservableField()
}
