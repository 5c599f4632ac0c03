/*
 * Holds two bindable visibility flags, one for a menu and one for a dialog, both starting hidden.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class PublisherMoreViewModel : BaseViewModel() {
    val menuVisible = BooleanObservableField(false)
    val dialogVisible = BooleanObservableField(false)
}
