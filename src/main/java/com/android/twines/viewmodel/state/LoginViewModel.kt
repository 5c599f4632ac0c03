/*
 * Empty view model that adds no state or behavior to BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel()
