// Stand-in for JetpackMvvm (hegaojian, JitPack only): application base that owns an app-wide ViewModelStore.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/** The application, set when BaseApp.onCreate runs. */
lateinit var appContext: Application

open class BaseApp : Application(), ViewModelStoreOwner {
    private val appViewModelStore by lazy { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
        NetworkStateManager.instance.register(this)
    }

    /** View models from here live as long as the application. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}

/** What parseState needs from its receiver: an activity, a fragment or a view model. */
interface LoadingHost {
    fun showLoading(message: String = "请求网络中...")
    fun dismissLoading()
}
