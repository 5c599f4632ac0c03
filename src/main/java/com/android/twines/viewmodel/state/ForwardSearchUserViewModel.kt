/*
 * Declares no members, so it offers only the behavior inherited from BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForwardSearchUserViewModel : BaseViewModel() {
}
