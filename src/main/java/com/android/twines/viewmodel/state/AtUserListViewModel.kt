/*
 * Adds no fields or methods to BaseViewModel, so it carries only the base class's behaviour.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AtUserListViewModel : BaseViewModel() {
}
