/*
 * Holds one bindable flag for ad visibility, starting false.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class SplashViewModel : BaseViewModel(){
    val adVisible = BooleanObservableField(false)
}
