/*
 * Runs the account login screen: ClickHandler checks the entered id and password, shows a loading
 * indicator and starts the request, and the observers in createObserver carry the result onward. A
 * true account-status result calls loginBySteadyId with the id and password. A non-empty token is
 * stored and user info is fetched. User info is saved to SettingsStore and AppStore before loginIm
 * is called. Any error dismisses the loading indicator. A separate app-wide login-status observer
 * closes the activity when it receives true, and onDestroy unregisters it.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentLoginAccountBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import app.dialog2.showError
import app.dialog2.showToast
import app.dialog2.loginIm
import app.strings.LocalizationManager
import app.util.SettingsStore
import app.util.StringUtils
import me.hgj.jetpackmvvm.ext.parseState

//Account Login

class LoginAccountFragment :
    BaseFragment<LoginRegisterViewModel, FragmentLoginAccountBinding>() {
    /**
     * Its methods are called from the layout, because initView binds an instance as the click
     * variable.
     */
    inner class ClickHandler {
        fun forgetPassword() {
            startFragment(ForgetPasswordFragment::class.java.canonicalName)
        }

        /**
         * Each check stops at the first failure with a toast, so an empty id is reported before an
         * empty password. Loading is shown only once every check passes, and the observers dismiss
         * it.
         */
        fun login() {
            // 点击登录按钮
            if (mViewModel.region.get().isEmpty()) {
                this@LoginAccountFragment.showToast(LocalizationManager.translate("please_input_uid"))
                return
            }
            if (mViewModel.password.get().isEmpty()) {
                this@LoginAccountFragment.showToast(LocalizationManager.translate("please_input_password"))
                return
            }
            if (!StringUtils.isValidPassword(mViewModel.password.get(), true)) {
                this@LoginAccountFragment.showToast(LocalizationManager.translate("login_password_format_error"))
                return
            }
            showLoading("")
            requestViewModel.loginByAccount(LoginType.Account.type, "", mViewModel.region.get(), false)
        }

        /**
         * The agreed flag holds the masked state: true means the password is hidden and the hide
         * icon is shown.
         */
        fun togglePasswordVisibility() {
            mViewModel.agreed.set(!mViewModel.agreed.get())
            if (mViewModel.agreed.get()) {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("hide_psw.xml")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("show_psw.xml")
            }
            // Changing inputType resets the cursor, so it is moved back to the end of the current
            // text.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text.length)
        }
    }
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Kept so onDestroy can remove it, since observeForever is not tied to any lifecycle.
     */
    private var loginStateObserver: Observer<Boolean>? = null

    override fun createObserver() {
        super.createObserver()
        // 获取token
        requestViewModel.loginTokenLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, onSuccess = {
                        if (it.token.isNotEmpty()) {
                            // The token is stored before fetchUserInfo is issued. An empty token
                            // only dismisses loading and shows no message.
                            SettingsStore.token = it.token
                            requestViewModel.fetchUserInfo()
                        } else {
                            dismissLoading()
                        }

                }, onError = {
                    dismissLoading()
                    if (it.errCode == 124) {
                        // Error code 124 gets this translated toast, and every other error goes to
                        // the generic showError.
                        showToast(LocalizationManager.translate("E9"))
                    } else {
                        showError(it)
                    }
                })
        }
        // 获取用户信息
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    SettingsStore.setUser(it)
                    AppStore.getInstance().userInfo.value = it
                    loginIm()
                },
                onError = {
                    showError(it)
                    dismissLoading()
                }
            )
        }
        // This observes the app-wide store, not the request view model, so any true value posted
        // there closes the activity.
        loginStateObserver = Observer<Boolean> { isLogin ->
            if (isLogin) {
                finishActivity()
            }
        }.also { AppStore.getInstance().loginStatusLiveData.observeForever(it) }
        requestViewModel.loginStatusLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    if (it) {
                        // The region field holds the account id the user typed, and it is sent
                        // together with the password.
                        requestViewModel.loginBySteadyId(mViewModel.region.get(), mViewModel.password.get())
                    } else {
                        dismissLoading()
                        showToast(LocalizationManager.translate("login_account_not_exist"))
                    }

                },
                onError = {
                    dismissLoading()
                    showError(it)
                }
            )
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        mDatabind.tvForgetPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        setHasOptionsMenu(true)
        // Filters run in array order: the length cap from resources applies first, then the
        // character check.
        mDatabind.etPassword.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length)), object : InputFilter {
            // Rejects input containing spaces or CJK characters
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int,
            ): CharSequence? {
                for (i in start until end) {
                    // Returning "" drops the whole inserted chunk. For example, pasting "ab c"
                    // adds nothing, not "abc". Returning null keeps the source unchanged.
                    if (source[i] == ' ' || source[i].code >= 19968 && source[i].code <= 40869) {
                        return ""
                    }
                }
                return null
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with observeForever in createObserver. Without it the store would keep this
        // fragment referenced and still call finishActivity.
        loginStateObserver?.also { AppStore.getInstance().loginStatusLiveData.removeObserver(it) }
    }
}
