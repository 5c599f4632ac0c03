// Stand-in for JetpackMvvm (hegaojian, JitPack only): fragment base that inflates the data binding of its DB type
// argument, creates the view model of its VM type argument and loads lazily on first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.LoadingHost
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), LoadingHost {

    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity

    /** Null while the fragment has no view. */
    var _binding: DB? = null
    val mDatabind: DB get() = _binding!!

    private var isFirst = true
    private val handler = Handler(Looper.getMainLooper())

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    /** Runs once, lazyLoadTime() ms after the first onResume of each view. */
    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long = 300

    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? AppCompatActivity)?.let { mActivity = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = typeArgument<DB>(ViewDataBinding::class.java).inflateBinding(inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst) return
        isFirst = false
        handler.postDelayed({
            if (_binding == null) return@postDelayed
            lazyLoadData()
            NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) { onNetworkStateChanged(it) }
        }, lazyLoadTime())
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    /** Shows and dismisses this fragment's loading for the loading events of [viewModels]. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(viewLifecycleOwner) { msg -> showLoading(msg) }
            it.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }
}
