/*
 * Email-and-password login screen. The click handler validates the input and starts the login
 * request. A token result then triggers a user-info fetch, and a user-info result stores the user
 * and calls loginIm. A forever observer on the app-wide login status closes the activity when it
 * turns true, and onDestroy removes that observer. The code-login and forgot-password buttons open
 * other fragments and pass the current email along.
 */
package com.android.twines.ui.fragment.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.SettingsStore
import app.util.StringUtils
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentLoginEmailPasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState
import app.validation.EmailValidator
import android.graphics.Paint
import android.os.Bundle

class LoginEmailPasswordFragment: BaseFragment<LoginRegisterViewModel, FragmentLoginEmailPasswordBinding>() {
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    private var loginStatusObserver: Observer<Boolean>? = null

    inner class LoginClickHandler {
        fun onLoginClick() {
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // appears. Empty fields are checked before formats, and the password format is checked
            // before the email format.
            if (mViewModel.emailCode.get().isEmpty()) {
                showToast(LocalizationManager.translate("please_input_email"))
            } else if (mViewModel.password.get().isEmpty()) {
                showToast(LocalizationManager.translate("please_input_password"))
            } else if (!StringUtils.isValidPassword(mViewModel.password.get(), true)) {
                showToast(LocalizationManager.translate("login_password_format_error"))
            } else if (!EmailValidator.isValid( mViewModel.emailCode.get())) {
                showToast(LocalizationManager.translate("login_email_format_error"))
            } else {
                // The loading dialog stays up across both requests. Only an empty token or an
                // error in either callback dismisses it here.
                showLoading("")
                requestViewModel.loginByEmailPassword(mViewModel.emailCode.get(), mViewModel.password.get())
            }
        }

        fun onCodeLoginClick() {
            startContainerFragment(
                LoginEmailCodeFragment::class.java.canonicalName,
                Bundle().apply { putString("email", mViewModel.emailCode.get()) }
            )
        }

        fun onForgetPasswordClick() {
            startContainerFragment(
                ResetPasswordByEmailFragment::class.java.canonicalName,
                Bundle().apply { putString("email", mViewModel.emailCode.get()) }
            )
        }
    }

    override fun initData() {
        super.initData()
        // Prefills the field from the "email" argument passed by the opening screen. If the
        // argument is absent, null is set.
        mViewModel.emailCode.set(arguments?.getString("email"))
    }

    override fun createObserver() {
        super.createObserver()

        //请求返回的token的监听回调
        requestViewModel.loginTokenLiveData.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState, { bean ->
                if (bean.token.isNotEmpty()){
                    // The token is saved before the user-info request starts.
                    SettingsStore.token = bean.token

                    requestViewModel.fetchUserInfo()
                } else {
                    // An empty token ends the flow quietly, with no message shown.
                    dismissLoading()
                }
            },{error ->
                dismissLoading()
                // Error code 124 gets its own prompt to register. Every other error goes through
                // showError.
                if (error.errCode == 124) {
                    showToast(LocalizationManager.translate("account_not_exist_to_register"))
                } else {
                    showError(error)
                }
            })
        }

        //返回用户信息的监听回调
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState,{ userInfo ->
                SettingsStore.setUser(userInfo)
                AppStore.getInstance().userInfo.value = userInfo
                // dismissLoading is not called on success. The screen closes only when
                // loginStatusLiveData emits true.
                loginIm()
            }, {error ->
                dismissLoading()
                showError(error)
            })
        }

        // The observer is kept in a field because observeForever is not bound to a lifecycle and
        // must be removed by hand.
        loginStatusObserver = Observer { isLoggedIn ->
            if (isLoggedIn) {
                finishActivity()
            }
        }
        AppStore.getInstance().loginStatusLiveData.observeForever(loginStatusObserver!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)

        mDatabind.viewModel = mViewModel
        mDatabind.click = LoginClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(
            activity,
            LocalizationManager.translate("login")
        )

        // This assignment replaces all existing paint flags on the button with underline only.
        mDatabind.btnForgetPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is null if createObserver never ran, so nothing is removed in that case.
        loginStatusObserver?.let {
            AppStore.getInstance().loginStatusLiveData.removeObserver(it)
        }
    }
}
