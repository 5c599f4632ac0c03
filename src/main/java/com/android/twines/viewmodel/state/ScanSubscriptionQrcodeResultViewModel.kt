/*
 * Holds three bindable strings shown for a scanned subscription code: its title, expiry time and
 * plan name.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

public class ScanSubscriptionQrcodeResultViewModel : BaseViewModel() {

    val title = StringObservableField()
    val expireTime = StringObservableField()
    val planName = StringObservableField()

}
