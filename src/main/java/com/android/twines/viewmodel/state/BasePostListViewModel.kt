/*
 * Declared open with no members, so subclasses get BaseViewModel's behaviour and add their own
 * state.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class BasePostListViewModel : BaseViewModel() {
}
