/*
 * Holds a bindable integer subscription type that starts at 2 for observers.
 */
package com.android.twines.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class SubscriptionTypeViewModel  : BaseViewModel() {
    var subscriptionType = IntObservableField(2)
}
