// Stand-in for JetpackMvvm (hegaojian, JitPack only): activity base that inflates the data binding of its DB type
// argument and creates the view model of its VM type argument.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.LoadingHost
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), LoadingHost {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var fitsSystemWindows: Boolean? = null

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /** Runs once, at the end of onCreate. */
    open fun lazyLoadData() {}

    open fun onNetworkStateChanged(netState: NetState) {}

    /** Call before super.onCreate: applied to the root view once it is inflated. */
    fun setFitsSystemWindows(fits: Boolean) {
        fitsSystemWindows = fits
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = typeArgument<DB>(ViewDataBinding::class.java).inflateBinding(layoutInflater, null)
        mDatabind.lifecycleOwner = this
        fitsSystemWindows?.let { mDatabind.root.fitsSystemWindows = it }
        setContentView(mDatabind.root)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.instance.mNetworkStateCallback.observe(this) { onNetworkStateChanged(it) }
        lazyLoadData()
    }

    /** Shows and dismisses this activity's loading for the loading events of [viewModels]. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(this) { msg -> showLoading(msg) }
            it.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
