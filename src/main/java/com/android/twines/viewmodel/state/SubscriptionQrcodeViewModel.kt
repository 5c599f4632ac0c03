/*
 * An empty view model that adds no state to its base class.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SubscriptionQrcodeViewModel:BaseViewModel() {
}
