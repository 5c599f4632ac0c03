/*
 * Drives phone-and-password sign-in. The click handler validates the bound fields and calls
 * loginByPhonePassword. The token observer stores a non-empty token and requests user info, and
 * the user-info observer saves the user, publishes it to AppStore and calls loginIm. The activity
 * closes only when AppStore's login status turns true, through an observer registered forever in
 * createObserver and removed in onDestroy. The view model's phone field carries the "area"
 * argument and its code field carries the "phone" argument, and both are passed on under the same
 * keys when navigating away.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.SettingsStore
import app.util.StringUtils
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentLoginPhonePasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState

class LoginPhonePasswordFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhonePasswordBinding>() {
    /**
     * Holds the network LiveData, and initView wires its loading state to the dialog through
     * addLoadingObserve.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Kept so the same instance can be removed in onDestroy, because observeForever is not tied to
     * a lifecycle and would otherwise outlive the fragment.
     */
    private var loginStatusObserver: Observer<Boolean>? = null

    override fun createObserver() {
        super.createObserver()

        requestViewModel.loginTokenLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty token ends the flow here: the loading dialog closes and no user info is
                // fetched.
                if (it.token.isNotEmpty()) {
                    // The token is saved before fetchUserInfo is called, so it is already in
                    // SettingsStore when the user-info step starts.
                    SettingsStore.token = it.token
                    requestViewModel.fetchUserInfo()
                } else {
                    dismissLoading()
                }
            }, {
                dismissLoading()
                // Error code 124 gets its own translated prompt instead of the generic error
                // display.
                if (it.errCode == 124) {
                    showToast(LocalizationManager.translate("account_not_exist_to_register"))
                } else {
                    showError(it)
                }
            })
        }

        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                SettingsStore.setUser(it)
                AppStore.getInstance().userInfo.value = it
                // Loading is not dismissed on this path, and the screen waits for the login status
                // observer below to finish the activity.
                loginIm()
            }, {
                dismissLoading()
                showError(it)
            })
        }

        // 监听登录状态
        loginStatusObserver = Observer<Boolean> { isLogin ->
            if (isLogin) {
                finishActivity()
            }
        }
        AppStore.getInstance().loginStatusLiveData.observeForever(loginStatusObserver!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = LoginPhoneClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("login"))
        mDatabind.btnForgetPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        super.initData()
        // Prefills from the arguments, and either value may be null when the fragment is opened
        // without them.
        mViewModel.phone.set(arguments?.getString("area"))
        mViewModel.code.set(arguments?.getString("phone"))
    }

    inner class LoginPhoneClickHandler {
        //登录
        fun onLoginClick() {
            // Checks run in order and stop at the first failure: empty number, number shorter than
            // R.integer.phone_min_length (with a minimum of 6, a 5-digit entry fails), empty
            // password, then StringUtils.isValidPassword with true as its second argument.
            if (mViewModel.code.get().isEmpty()) {
                this@LoginPhonePasswordFragment.showToast(LocalizationManager.translate("please_input_phone"))
            } else if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                this@LoginPhonePasswordFragment.showToast(LocalizationManager.translate("login_phone_format_error"))
            } else if (mViewModel.password.get().isEmpty()) {
                this@LoginPhonePasswordFragment.showToast(LocalizationManager.translate("please_input_password"))
            } else if (!StringUtils.isValidPassword(mViewModel.password.get(), true)) {
                this@LoginPhonePasswordFragment.showToast(LocalizationManager.translate("login_password_format_error"))
            } else {
                // 登录接口
                showLoading("")
                // Sends the area value, number and password, and the result arrives through
                // loginTokenLiveData.
                requestViewModel.loginByPhonePassword(mViewModel.phone.get(), mViewModel.code.get(), mViewModel.password.get())
            }
        }

        //验证码登录
        fun onToCodeLoginClick() {
            // Forwards the current area and number under the same keys that initData reads, so the
            // code-login screen opens prefilled.
            startContainerFragment(LoginPhoneCodeFragment::class.java.canonicalName, Bundle().apply {
                putString("area", mViewModel.phone.get())
                putString("phone", mViewModel.code.get())
            })

        }

        //重置密码
        fun onResetPasswordClick() {
            // Passes the same two values to the reset screen so the user need not retype the
            // number.
            startContainerFragment(ResetPasswordByPhoneFragment::class.java.canonicalName, Bundle().apply {
                putString("area", mViewModel.phone.get())
                putString("phone", mViewModel.code.get())
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is null only if createObserver never ran.
        if (loginStatusObserver != null) {
            AppStore.getInstance().loginStatusLiveData.removeObserver(loginStatusObserver!!)
        }
    }
}
