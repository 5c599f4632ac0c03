/*
 * Drives an account-security screen: it shows the user's phone and email from AppStore, loads
 * bound-account flags from the server, and lets the user bind Google or Facebook, unbind a login
 * type, change phone, email or password, or delete the account. Handlers in SecurityActions either
 * open another fragment or start a request on requestViewModel, and the result observers
 * registered in createObserver then update flags on mViewModel. Before a bind or unbind request,
 * the login type is written into mViewModel.countdownSeconds. The bind and unbind observers read
 * it back to choose which flag to change, so that write has to happen before the request. App-wide
 * events and the login status also feed the screen.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.AccountSecurityFragmentBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.AccountSecurityViewModel
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import app.dialog2.logout
import app.dialog2.showCancelAccountFromFragment
import app.dialog2.showError
import me.hgj.jetpackmvvm.ext.parseState
import social.LoginCallback
import social.ThirdPartyLoginHelper
import app.strings.LocalizationManager
import app.util.StringUtils

class AccountSecurityFragment : BaseFragment<AccountSecurityViewModel, AccountSecurityFragmentBinding>() {

    /**
     * viewModels() scopes this to the fragment, so its result LiveData belongs to this screen
     * alone.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Kept in a field because it is registered with observeForever, which has no lifecycle owner,
     * so onDestroy needs this same instance to remove it.
     */
    private var loginStatusObserver: Observer<Boolean>? = null

    /**
     * Groups the screen's tap handlers; as an inner class, each method reaches the fragment's
     * mViewModel, requestViewModel and navigation helpers.
     */
    inner class SecurityActions {
        fun bindEmailAction() {
            // Shows the cancel-account dialog; the lambda passed to it calls deleteAccount, whose
            // result arrives on deleteAccountLiveData.
            this@AccountSecurityFragment.showCancelAccountFromFragment() {
                requestViewModel.deleteAccount()
            }
        }

        fun changeEmailAction() {
            // Records the email login type in countdownSeconds, the same field the bind and unbind
            // observers switch on.
            mViewModel.countdownSeconds.set(LoginType.Email.type)
            // A missing userInfo or an empty email counts as empty here, because ?. yields null
            // and isEmpty treats null as empty; that case opens the bind screen, otherwise the
            // current email goes to the change screen.
            if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.email)) {
                startFragment(BoundEmailFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("email", AppStore.getInstance().userInfo.value?.email)
                startContainerFragment(ChangeEmailFragment::class.java.canonicalName, bundle)
            }
        }

        fun phoneAction() {
            mViewModel.countdownSeconds.set(LoginType.Phone.type)
            // Same choice for the phone: no stored number leads to BoundPhoneFragment, otherwise
            // area code and number go to ChangePhoneFragment under the keys "areaCode" and
            // "phone".
            if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.phoneNo)) {
                startFragment(BoundPhoneFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("areaCode", AppStore.getInstance().userInfo.value?.areaCode)
                bundle.putString("phone", AppStore.getInstance().userInfo.value?.phoneNo)
                startContainerFragment(ChangePhoneFragment::class.java.canonicalName, bundle)
            }
        }

        fun googleAction() {
            mViewModel.countdownSeconds.set(LoginType.Google.type)
            // Sign-in starts only while emailBound is false; the settings observer fills
            // emailBound from isBoundGoogle, so with Google already bound the tap does nothing.
            if (!mViewModel.emailBound.get()) {
                ThirdPartyLoginHelper.loginGoogle(mActivity, object : LoginCallback {
                    override fun onError(obj: Any?) {
                        LogUtils.e("loginGoogle onError$obj")
                    }

                    override fun onCancel(obj: Any?) {
                        LogUtils.e("loginGoogle onCancel$obj")
                    }

                    override fun onSuccess(obj: Any?) {
                        LogUtils.e("loginGoogle onSuccess")
                        // The success payload is cast to GoogleSignInAccount; a null idToken skips
                        // the bind.
                        val googleSignInAccount = obj as GoogleSignInAccount
                        googleSignInAccount.idToken?.let {
                            bindOpenAccount(it, LoginType.Google.type)
                        }

                    }
                })
            }
        }

        fun facebookAction() {
            mViewModel.countdownSeconds.set(LoginType.FaceBook.type)
            // Same gate for Facebook, using passwordSet, which holds isBoundFaceBook.
            if (!mViewModel.passwordSet.get()) {
                ThirdPartyLoginHelper.loginFacebook(mActivity, object : LoginCallback {
                    override fun onCancel(obj: Any?) {
                        LogUtils.e("loginFacebook onCancel$obj")
                    }

                    override fun onError(obj: Any?) {
                        LogUtils.e("loginFacebook onError$obj")
                    }

                    override fun onSuccess(obj: Any?) {
                        LogUtils.e("loginFacebook onSuccess$obj")
                        // The Facebook success payload is read as a JsonObject, and its accountId
                        // string is bound; an empty id is ignored.
                        val json = obj as JsonObject
                        val accountId = json.get("accountId").asString
                        if (!TextUtils.isEmpty(accountId)) {
                            bindOpenAccount(accountId, LoginType.FaceBook.type)
                        }

                    }

                })
            }
        }

        fun passwordAction() {
            // loading holds isSettingsPassword and is also set by passwordSetEvent, so true opens
            // the change-password screen and false opens the set-password screen.
            if (mViewModel.loading.get()) {
                startFragment(ChangePasswordFragment::class.java.canonicalName)
            } else {
                startFragment(SetPasswordFragment::class.java.canonicalName)
            }
        }
    }

    /**
     * The outcome arrives on oauthBindLiveData, which matches the type stored in countdownSeconds,
     * not the loginType passed here.
     */
    fun bindOpenAccount(openId: String, loginType: Int) {
        requestViewModel.bindOauth(openId, loginType)
    }

    /**
     * This stores the login type in countdownSeconds, which the unbind result is matched
     * against.
     */
    fun selectLoginType(loginType: Int) {
        mViewModel.countdownSeconds.set(loginType)
        requestViewModel.unbindOpenid(loginType)
    }

    override fun createObserver() {
        super.createObserver()
        // Maps the server settings onto the view-model flags: Google to emailBound, Facebook to
        // passwordSet, Twitter to phoneBound, and password set to loading.
        requestViewModel.accountSettingLiveData.observe(this) {
            parseState(it, { data ->
                mViewModel.emailBound.set(data.isBoundGoogle)
                mViewModel.passwordSet.set(data.isBoundFaceBook)
                mViewModel.phoneBound.set(data.isBoundTwitter)
                mViewModel.loading.set(data.isSettingsPassword)
            }, { error -> showError(error) })
        }
        requestViewModel.oauthBindLiveData.observe(this) {
            parseState(it, { }, { error -> showError(error) }, {
            }, {
                // The last lambda sets the flag that matches the stored login type; a stored type
                // other than Google, FaceBook or Twitter changes nothing.
                when (mViewModel.countdownSeconds.get()) {
                    LoginType.Google.type -> {
                        mViewModel.emailBound.set(true)
                    }

                    LoginType.FaceBook.type -> {
                        mViewModel.passwordSet.set(true)
                    }

                    LoginType.Twitter.type -> {
                        mViewModel.phoneBound.set(true)
                    }

                }
            })
        }

        requestViewModel.unbindOpenidLiveData.observe(this) {
            parseState(it, { }, { error -> showError(error) }, {
            }, {
                // Mirror of the bind observer: clears the flag for the stored type instead of
                // setting it.
                when (mViewModel.countdownSeconds.get()) {
                    LoginType.Google.type -> {
                        mViewModel.emailBound.set(false)
                    }

                    LoginType.FaceBook.type -> {
                        mViewModel.passwordSet.set(false)
                    }

                    LoginType.Twitter.type -> {
                        mViewModel.phoneBound.set(false)
                    }

                }
            })
        }


        // Updates both the shared AppStore user info and the displayed text. For email, a bound
        // event stores the address and shows it masked, while an unbound event shows the
        // translated "unbound"; for phone, area and number are stored and shown formatted.
        AppStore.getEventBus().boundAccountEvent
            .observe(this) {
                if (it.type == LoginType.Email.type) {
                    if (it.bound) {
                        AppStore.getInstance().userInfo.value?.email = it.email
                        mViewModel.email.set(StringUtils.maskEmail(it.email))
                    } else {
                        mViewModel.email.set(LocalizationManager.translate("unbound"))
                    }
                } else if (it.type == LoginType.Phone.type) {
                    AppStore.getInstance().userInfo.value?.areaCode = it.phone?.area.toString()
                    AppStore.getInstance().userInfo.value?.phoneNo = it.phone?.phone.toString()
                    mViewModel.phone.set(
                        StringUtils.formatPhone(
                            it.phone?.area.toString(),
                            it.phone?.phone.toString()
                        )
                    )
                }
            }

        // A true event sets loading, which passwordAction reads to pick the change screen; false
        // is ignored.
        AppStore.getEventBus().passwordSetEvent
            .observe(this) {
                if (it) {
                    mViewModel.loading.set(true)
                }
            }
        // When the login status turns false, the hosting activity is finished.
        loginStatusObserver = Observer { isLoggedIn ->
            if (!isLoggedIn) {
                finishActivity()
            }
        }
        // observeForever delivers even while the fragment is stopped, which is why onDestroy
        // removes this observer.
        AppStore.getInstance().loginStatusLiveData.observeForever(loginStatusObserver!!)


        // A successful account deletion logs the user out.
        requestViewModel.deleteAccountLiveData.observe(this) {
            parseState(it, { }, { error -> showError(error) }, {
            }, {
                logout()
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(mActivity,
            LocalizationManager.translate("account_security")
        )
        // Without user info, phone and email keep their view-model defaults. Otherwise an empty
        // number or email shows the translated "unbound", and present values are formatted or
        // masked, with a null area code or number passed as "".
        if (AppStore.getInstance().userInfo.value != null) {
            if (AppStore.getInstance().userInfo.value!!.phoneNo.isNullOrEmpty()) {
                mViewModel.phone.set(LocalizationManager.translate("unbound"))
            } else {
                mViewModel.phone.set(
                    StringUtils.formatPhone(
                        AppStore.getInstance().userInfo.value!!.areaCode ?: "",
                        AppStore.getInstance().userInfo.value!!.phoneNo ?: ""
                    )
                )
            }
            if (AppStore.getInstance().userInfo.value!!.email.isNullOrEmpty()) {
                mViewModel.email.set(LocalizationManager.translate("unbound"))
            } else {
                mViewModel.email.set(
                    StringUtils.maskEmail(AppStore.getInstance().userInfo.value!!.email)
                )
            }

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The bind flags stay at their defaults until this request answers through
        // accountSettingLiveData.
        requestViewModel.fetchAccountSettings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to ThirdPartyLoginHelper, which the Google and Facebook
        // flows above go through.
        ThirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove observer
        loginStatusObserver?.let { AppStore.getInstance().loginStatusLiveData.removeObserver(it) }
        // Releases the helper after the login-status observer has been removed.
        ThirdPartyLoginHelper.release()
    }

}
