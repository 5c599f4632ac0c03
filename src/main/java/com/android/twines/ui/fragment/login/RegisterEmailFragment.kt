/*
 * Registers a new account by email: the user requests a verification code, then submits the
 * registration, and a chain of LiveData observers finishes the sign-in. When registration
 * succeeds, the token is stored and the user info is fetched. The user is then saved to
 * SettingsStore and AppStore, and loginIm runs. ClickHandler is bound to the layout and starts the
 * requests. createObserver also subscribes to AppStore's login status without a lifecycle owner,
 * and onDestroy removes that subscription. The loading dialog opened by register() is closed only
 * by the token and user-info observers.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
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
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentRegisterEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState
import app.validation.EmailValidator

class RegisterEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentRegisterEmailBinding>() {
    /**
     * Scoped to this fragment by viewModels(); its three LiveData fields drive the code-send,
     * register and user-info steps in order.
     */
    private val requestViewModel:RequestLoginRegisterViewModel by viewModels()
    private var loginStateObserver: Observer<Boolean>? = null
    override fun createObserver() {
        super.createObserver()
        // Of the four callbacks, only the one taking msg and the last one act: errors are shown,
        // and the last one toasts and starts the countdown on verifyCodeButton.
        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) {
            parseState(
                it,
                { },
                { msg ->
                    showError(msg)
                },
                { },
                {
                    showToast(LocalizationManager.translate("sent_success"))
                    mDatabind.verifyCodeButton.start()
                }
            )
        }
        requestViewModel.registerTokenLiveData.observe(viewLifecycleOwner) {
            parseState(
                it,
                onSuccess = { result ->
                    if(result.token.isNotEmpty()){
                        // 注册成功后保存 token 并获取用户信息
                        SettingsStore.token = result.token
                        // The token is stored before fetchUserInfo is called, so user info is
                        // requested only after a non-empty token has been saved.
                        requestViewModel.fetchUserInfo()
                    }else {
                        // An empty token ends the flow here without an error message, so the
                        // loading dialog must be closed explicitly.
                        dismissLoading()
                    }

                },
                onError = { msg ->
                    dismissLoading()
                    showError(msg)
                }
            )
        }

        // Last step of registration: the user is written to persistent settings and to AppStore's
        // shared userInfo LiveData before loginIm runs.
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            parseState(
                it,
                onSuccess = { result ->
                    SettingsStore.setUser(result)
                    AppStore.getInstance().userInfo.value = result
                    loginIm()
                },
                onError = { msg ->
                    dismissLoading()
                    showError(msg)
                }
            )
        }
        // Kept in a field so that onDestroy can remove this exact instance, since observeForever
        // is not tied to any lifecycle.
        loginStateObserver = Observer<Boolean> { isLoggedIn ->
            // 登录状态为 true 时，清空输入框
            if (isLoggedIn) {
                mViewModel.newPassword.set("")
            }
        }

        // 将这个观察者注册到 LiveData 上
        if (loginStateObserver != null) {
            AppStore.getInstance().loginStatusLiveData.observeForever(loginStateObserver!!)
        }
    }

    override fun initData() {
        super.initData()
        // Prefills emailCode from the "email" argument; with no arguments the value set is null.
        mViewModel.emailCode.set(arguments?.getString("email"))
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("register"))

    }


    override fun onDestroy() {
        super.onDestroy()
        // 在页面销毁时移除观察者，防止内存泄漏
        if (loginStateObserver != null) {
            AppStore.getInstance().loginStatusLiveData.removeObserver(loginStateObserver!!)
        }
    }

    /**
     * 处理点击事件和逻辑
     */
    inner class ClickHandler {
        fun sendCode() {
            // An empty email returns silently, with no toast.
            if (mViewModel.emailCode.get().isEmpty()) {
                return
            }
            if(!EmailValidator.isValid(mViewModel.emailCode.get())){
                this@RegisterEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                return
            }
            requestViewModel.sendEmailCode(mViewModel.emailCode.get(), CodeType.Register.type)
        }

        fun register() {
            // Checks run in a fixed order: empty newPassword (silent), then email format, then
            // password format. The first failure stops the method, and a password failure also
            // shows tvPasswordAlert.
            if(mViewModel.newPassword.get().isEmpty()){
                return
            }
            if(!EmailValidator.isValid(mViewModel.emailCode.get())){
                this@RegisterEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                return
            }else if(!StringUtils.isValidPassword(mViewModel.password.get())){
                this@RegisterEmailFragment.showToast(LocalizationManager.translate("login_password_format_error"))
                mDatabind.tvPasswordAlert.visibility = View.VISIBLE
                return
            }
            // This dialog stays open across both the register and user-info requests.
            showLoading("")
            requestViewModel.registerByEmail(mViewModel.emailCode.get(), mViewModel.password.get(),mViewModel.newPassword.get())

        }
    }
}
