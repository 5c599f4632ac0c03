/*
 * Holds a list of reader strings, plus bindable title, time and count fields, for one read-detail
 * view.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChatReadDetailViewModel : BaseViewModel() {
    /**
     * This is a plain list, so adding or removing entries notifies no bound view.
     */
    val readUsers: MutableList<String> = ArrayList()
    val title = StringObservableField()
    val readTime = StringObservableField()
    val readCount = IntObservableField()
}
