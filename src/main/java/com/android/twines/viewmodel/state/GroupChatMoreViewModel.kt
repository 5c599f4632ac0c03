/*
 * Holds five bindable boolean switches for group chat settings; unlike ChatMoreViewModel, none of
 * them is given an initial value here.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class GroupChatMoreViewModel : BaseViewModel() {
    val muted = BooleanObservableField()
    val pinned = BooleanObservableField()
    val blocked = BooleanObservableField()
    val showMembers = BooleanObservableField()
    val autoJoin = BooleanObservableField()

}
