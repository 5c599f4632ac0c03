/*
 * Shows the pre-login entry screen, whose two buttons open LoginFragment or RegisterPhoneFragment
 * through startFragment. The hosting activity closes when AppStore's login status turns true, via
 * an observer registered forever in createObserver and removed in onDestroy. It also closes
 * whenever shouldReloadOnResume is called, which then dismisses the splash screen half a second
 * later.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentPreLoginBinding
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import splash.SplashScreen

class PreLoginFragment : BaseFragment<LoginRegisterViewModel, FragmentPreLoginBinding>() {
    private var loginStatusObserver: Observer<Boolean>? = null

    /**
     * Finishes the activity at once, schedules the splash dismissal on the main looper 500 ms
     * later, then returns true.
     */
    override fun shouldReloadOnResume(): Boolean {
        finishActivity()
        Handler(Looper.getMainLooper()).postDelayed({
            dismissSplashLater()
        }, 500)
        return true
    }

    override fun createObserver() {
        super.createObserver()
        // 监听登录状态
        loginStatusObserver = Observer<Boolean> { isLogin ->
            if (isLogin) {
                finishActivity()
            }
        }
        AppStore.getInstance().loginStatusLiveData.observeForever(loginStatusObserver!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = PreLoginClickHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Since observeForever has no lifecycle, this removal keeps the observer from outliving
        // the fragment.
        if (loginStatusObserver != null) {
            AppStore.getInstance().loginStatusLiveData.removeObserver(loginStatusObserver!!)
        }
    }

    inner class PreLoginClickHandler {
        fun onLoginClick() {
            startFragment(LoginFragment::class.java.canonicalName)
        }

        fun onRegisterClick() {
            startFragment(RegisterPhoneFragment::class.java.canonicalName)
        }
    }

    private fun dismissSplashLater() {
        SplashScreen.dismiss()
    }
}
