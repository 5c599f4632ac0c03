/*
 * Holds the observable subscriber name and phone plus three visibility flags for the cancel
 * button, the confirm button and loading, for data binding to read and write; no logic runs here.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SubscriberMoreViewModel : BaseViewModel() {

    var subscriberName:StringObservableField = StringObservableField()
    var subscriberPhone:StringObservableField = StringObservableField()
    val showCancelButton = BooleanObservableField()
    val showConfirmButton = BooleanObservableField()
    val showLoading = BooleanObservableField()
}
