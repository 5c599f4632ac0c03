/*
 * Drives a login screen that signs the user in with an email address and a code sent to it.
 * ClickHandler checks the inputs and asks requestViewModel either to send a code or to log in. The
 * token observer saves the token and then fetches user info. The user-info observer stores the
 * user in SettingsStore and AppStore and calls loginIm. A separate observer on AppStore's login
 * status closes the activity once that status becomes true. That observer is registered with
 * observeForever, so it stays active until onDestroy removes it.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentLoginEmailCodeBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState
import app.validation.EmailValidator

class LoginEmailCodeFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginEmailCodeBinding>() {

    /**
     * 在需要时创建
     *
     */
    //需要时再创建ViewModel
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Held in a field so that onDestroy can remove the exact instance that was registered with
     * observeForever.
     */
    private var loginStateObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        //界面状态管理者
        addLoadingObserve(requestViewModel)
        // The layout reads its input fields from mViewModel and routes its clicks to ClickHandler.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        setHasOptionsMenu(true)
    }


    override fun createObserver() {
        super.createObserver()

        requestViewModel.loginTokenLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { token ->
                if (token.token.isNotEmpty()) {
                    // The token is saved before fetchUserInfo runs, so that request can use it.
                    SettingsStore.token = token.token
                    requestViewModel.fetchUserInfo()
                } else {
                    // An empty token only hides the loading indicator; nothing is saved and the
                    // screen stays open.
                    dismissLoading()
                }
            }, {
                dismissLoading()
                // Error code 124 gets a translated toast; every other error goes to showError.
                if (it.errCode == 124) {
                    showToast(
                        LocalizationManager.translate("account_not_exist_to_register")
                    )
                } else {
                   showError(it)
                }
            })
        }

        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                showError(it)
            }, {

            }, {
                showToast(LocalizationManager.translate("sent_success"))
                // verifyCodeButton is only started from the last callback, together with the
                // success toast.
                mDatabind.verifyCodeButton.start()
            })
        }
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                SettingsStore.setUser(it)
                // The user is written both to persistent settings and to the shared AppStore
                // LiveData that other observers read.
                AppStore.getInstance().userInfo.value = it
                loginIm()
            }, {
                dismissLoading()
                showError(it)
            })
        }


        //登录完成后关闭页面
        loginStateObserver = Observer {
            if (it) {
                finishActivity()
            }
        }

        // observeForever is not tied to any lifecycle, which is why onDestroy must remove this
        // observer.
        AppStore.getInstance().loginStatusLiveData
            .observeForever(loginStateObserver!!)

    }


    inner class ClickHandler {

        /**
         * 登录 并在本地保存用户数据和token
         */
        fun onLoginClick() {

            // Emptiness is checked for each field in turn and only then the email format, so the
            // user sees one toast per tap.
            if (mViewModel.emailCode.get().isEmpty()) {
                showToast(LocalizationManager.translate("please_input_email"))
            } else if (mViewModel.newPassword.get().isEmpty()) {
                showToast(LocalizationManager.translate("verification_code"))
            } else {
                if (!EmailValidator.isValid(mViewModel.emailCode.get())) {
                    showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    // Loading is dismissed only in the failure and empty-token branches above.
                    showLoading("")
                    requestViewModel.loginByEmailCode(mViewModel.emailCode.get(), mViewModel.newPassword.get())
                }
            }

        }


        fun onSendCodeClick() {

            if (mViewModel.emailCode.get().isEmpty()) {
                showToast(LocalizationManager.translate("please_input_email"))
            } else {

                if (!EmailValidator.isValid(mViewModel.emailCode.get())) {
                    showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    // Sending a code reuses the same email checks as login and passes
                    // CodeType.Login.type.
                    requestViewModel.sendEmailCode(mViewModel.emailCode.get(), CodeType.Login.type)
                }
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        loginStateObserver?.let {
            AppStore.getInstance().loginStatusLiveData.removeObserver(it)
        }
    }

}
