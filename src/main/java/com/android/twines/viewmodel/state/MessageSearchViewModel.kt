/*
 * Holds the bindable search keyword and a LiveData for a result string; no code here fills either
 * one.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MessageSearchViewModel : BaseViewModel() {
    val keyword = StringObservableField()
    val searchResult = MutableLiveData<String>()
}
