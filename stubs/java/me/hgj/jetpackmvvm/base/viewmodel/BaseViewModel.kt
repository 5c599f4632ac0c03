// Stand-in for JetpackMvvm (hegaojian, JitPack only): view model base with loading events.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.base.LoadingHost
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel(), LoadingHost {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Observed by the activity or fragment that registered this view model (addLoadingObserve). */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    override fun showLoading(message: String) = loadingChange.showDialog.postValue(message)

    override fun dismissLoading() = loadingChange.dismissDialog.postValue(false)
}
