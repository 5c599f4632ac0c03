/*
 * Holds a plain mutable list of reader strings, whose changes notify no observer.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatReadListViewModel : BaseViewModel() {
    val readUsers: MutableList<String> = ArrayList()
}
