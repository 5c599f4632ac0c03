/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyStatusItemViewModel : BaseViewModel() {
}
