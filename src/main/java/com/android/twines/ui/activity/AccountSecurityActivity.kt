/*
 * Shows the account-security screen, where a signed-in user binds or unbinds Google and Facebook,
 * opens the phone, email and password screens, and deletes the account. Each click in
 * AccountClickHandler first stores its login type in mViewModel.countdownSeconds. It then either
 * runs a third-party sign-in and calls bindOauth, or asks for confirmation and calls unbindOpenid.
 * The observers in createObserver read that stored type back to flip the matching flag, and copy
 * app-wide events for email, phone, password and logout into the view model. lazyLoadData loads
 * the initial flags, and onDestroy detaches the forever observer and releases the login helper.
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.AccountSecurityFragmentBinding
import com.android.twines.ui.fragment.me.BoundEmailFragment
import com.android.twines.ui.fragment.me.BoundPhoneFragment
import com.android.twines.ui.fragment.me.ChangeEmailFragment
import com.android.twines.ui.fragment.me.ChangePasswordFragment
import com.android.twines.ui.fragment.me.ChangePhoneFragment
import com.android.twines.ui.fragment.me.SetPasswordFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.AccountSecurityViewModel
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.dialog2.showCancelAccountDialog
import app.dialog2.logoutAccount
import app.dialog2.showError
import app.dialog2.showUnboundConfirmFromActivity
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import app.util.ActivityHelper
import app.util.StringUtils
import social.LoginCallback
import social.ThirdPartyLoginHelper
import com.google.gson.JsonObject

class AccountSecurityActivity : BaseActivity<AccountSecurityViewModel, AccountSecurityFragmentBinding>() {
    /**
     * initView binds an instance to the layout as mDatabind.click, and each method here is a click
     * target.
     */
    inner class AccountClickHandler {
        fun onGoogleClick() {
            // Store Google as the pending type before any request starts, because the bind and
            // unbind observers read countdownSeconds after the response to choose which flag to
            // change.
            mViewModel.countdownSeconds.set(LoginType.Google.type)
            // emailBound holds the Google-bound flag, filled from isBoundGoogle. When it is false
            // a Google sign-in starts for binding; when it is true the user is asked to confirm
            // unbinding.
            if (!mViewModel.emailBound.get()) {
                ThirdPartyLoginHelper.loginGoogle(
                    this@AccountSecurityActivity,
                    object : LoginCallback {
                        override fun onSuccess(account: Any?) {
                            LogUtils.e("loginGoogle onSuccess")
                            // The cast expects the helper to pass a GoogleSignInAccount here; any
                            // other type throws ClassCastException.
                            val googleSignInAccount = account as GoogleSignInAccount
                            val idToken = googleSignInAccount.idToken
                            // Without an ID token no bind request is sent, and the Google flag
                            // stays as it was.
                            if (idToken != null) {
                                bindThirdPartyAccount(idToken, LoginType.Google.type)
                            }
                        }

                        override fun onError(throwable: Any?) {
                            LogUtils.e("loginGoogle onError$throwable")
                        }

                        override fun onCancel(cancellation: Any?) {
                            LogUtils.e("loginGoogle onCancel$cancellation")
                        }
                    },
                )
            } else {
                // The unbind request runs only inside the confirm callback, so dismissing the
                // dialog sends nothing.
                this@AccountSecurityActivity.showUnboundConfirmFromActivity {
                    val loginType = LoginType.Google.type
                    this@AccountSecurityActivity.refreshBindState(loginType)
                }
            }
        }

        fun onFacebookClick() {
            mViewModel.countdownSeconds.set(LoginType.FaceBook.type)
            // passwordSet holds the Facebook-bound flag, filled from isBoundFaceBook, and it
            // chooses between binding and unbinding the same way as the Google branch.
            if (!mViewModel.passwordSet.get()) {
                ThirdPartyLoginHelper.loginFacebook(
                    this@AccountSecurityActivity,
                    object : LoginCallback {
                        override fun onSuccess(account: Any?) {
                            LogUtils.e("loginFacebook onSuccess$account")
                            // The bind id is the accountId string from the returned JsonObject; an
                            // empty id skips the bind request.
                            val id: String = (account as JsonObject).get("accountId").asString
                            if (!TextUtils.isEmpty(id)) {
                                bindThirdPartyAccount(id, LoginType.FaceBook.type)
                            }
                        }

                        override fun onError(throwable: Any?) {
                            LogUtils.e("loginFacebook onError$throwable")
                        }

                        override fun onCancel(cancellation: Any?) {
                            LogUtils.e("loginFacebook onCancel$cancellation")
                        }
                    },
                )
            } else {
                this@AccountSecurityActivity.showUnboundConfirmFromActivity {
                    val loginType = LoginType.FaceBook.type
                    this@AccountSecurityActivity.refreshBindState(loginType)
                }
            }
        }

        fun onPhoneClick() {
            mViewModel.countdownSeconds.set(LoginType.Phone.type)
            // With no cached phone number this opens the binding screen. Otherwise the cached area
            // code and number go to the change screen under the keys areaCode and phone.
            if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.phoneNo)) {
                startFragment(BoundPhoneFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("areaCode", AppStore.getInstance().userInfo.value?.areaCode)
                bundle.putString("phone", AppStore.getInstance().userInfo.value?.phoneNo)
                startContainerActivity(ChangePhoneFragment::class.java.canonicalName, bundle)
            }
        }

        fun onEmailClick() {
            mViewModel.countdownSeconds.set(LoginType.Email.type)
            // With no cached email this opens the binding screen; otherwise the cached email goes
            // to the change screen under the key email.
            if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.email)) {
                startFragment(BoundEmailFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("email", AppStore.getInstance().userInfo.value?.email)
                startContainerActivity(ChangeEmailFragment::class.java.canonicalName, bundle)
            }
        }

        fun onPasswordClick() {
            // loading holds the password-set flag, filled from isSettingsPassword and set to true
            // by passwordSetEvent. True opens the change-password screen and false opens the
            // set-password screen.
            if (mViewModel.loading.get()) {
                startFragment(ChangePasswordFragment::class.java.canonicalName)
            } else {
                startFragment(SetPasswordFragment::class.java.canonicalName)
            }
        }

        fun onDeleteAccountClick() {
            // Deletion is requested only after the dialog is confirmed; the deleteAccountLiveData
            // observer logs out once it completes.
            this@AccountSecurityActivity.showCancelAccountDialog() {
                requestViewModel.deleteAccount()
            }
        }
    }

    /**
     * openId is the Google ID token or the Facebook accountId. loginType goes to the server, while
     * the flag shown on screen is chosen later from countdownSeconds.
     */
    fun bindThirdPartyAccount(
        openId: String,
        loginType: Int,
    ) {
        requestViewModel.bindOauth(openId, loginType)
    }

    /**
     * Sends an unbind request for the given type; unbindOpenidLiveData's observer clears the flag.
     */
    fun refreshBindState(loginType: Int) {
        requestViewModel.unbindOpenid(loginType)
    }

    /**
     * Scoped to this activity by viewModels() and shared by the click handler, every observer
     * below and lazyLoadData.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        // Each settings response overwrites all four flags. For example, isBoundGoogle true with
        // isSettingsPassword false shows Google as bound and sends a password click to
        // SetPasswordFragment.
        requestViewModel.accountSettingLiveData.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = { accountSetting ->
                    mViewModel.emailBound.set(accountSetting.isBoundGoogle)
                    mViewModel.passwordSet.set(accountSetting.isBoundFaceBook)
                    mViewModel.phoneBound.set(accountSetting.isBoundTwitter)
                    mViewModel.loading.set(accountSetting.isSettingsPassword)
                },
                onError = { error ->
                    showError(error)
                },
            )
        }

        // onSuccess does nothing; the flag is set in onComplete, keyed by countdownSeconds. A
        // click on another entry before the response arrives changes which flag gets set, and
        // types other than Google, FaceBook and Twitter set none.
        requestViewModel.oauthBindLiveData.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = { t ->
                },
                onError = { error ->
                    showError(error)
                },
                onLoading = {
                },
                onComplete = { response ->
                    // Mark the account type that was just bound
                    val loginType = mViewModel.countdownSeconds.get()
                    when (loginType) {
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
                },
            )
        }

        // Mirrors the bind observer: onComplete clears whichever flag matches the type stored in
        // countdownSeconds at that moment.
        requestViewModel.unbindOpenidLiveData.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = { t ->
                },
                onError = { error ->
                    showError(error)
                },
                onLoading = {
                },
                onComplete = { response ->
                    // Clear the account type that was just unbound
                    val loginType = mViewModel.countdownSeconds.get()
                    when (loginType) {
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
                },
            )
        }

        // Events come from the phone and email screens. An email event updates the cached user and
        // the masked display only when bound is true, while a phone event always updates them.
        AppStore.getEventBus().boundAccountEvent.observe(
            this,
            Observer { boundAccountBus ->
                if (boundAccountBus.type == LoginType.Email.type) {
                    if (boundAccountBus.bound) {
                        val currentUser = AppStore.getInstance().userInfo.value
                        if (currentUser != null) {
                            currentUser.email = boundAccountBus.email
                        }
                        mViewModel.email.set(
                            StringUtils.maskEmail(
                                boundAccountBus.email,
                            ),
                        )
                    }
                } else if (boundAccountBus.type == LoginType.Phone.type) {
                    val user = AppStore.getInstance().userInfo.value
                    if (user != null) {
                        // If phone is null, the safe call gives null and toString turns it into
                        // the text "null", which is then stored as the area code; the number two
                        // lines below behaves the same way.
                        user.areaCode = boundAccountBus.phone?.area.toString()
                    }
                    val currentUser2 = AppStore.getInstance().userInfo.value
                    if (currentUser2 != null) {
                        currentUser2.phoneNo = boundAccountBus.phone?.phone.toString()
                    }
                    mViewModel.phone.set(
                        StringUtils.formatPhone(
                            boundAccountBus.phone?.area.toString(),
                            boundAccountBus.phone?.phone.toString(),
                        ),
                    )
                }
            },
        )
        // Only true is acted on, so a false event never clears the password flag here.
        AppStore.getEventBus().passwordSetEvent.observe(
            this,
            Observer { t ->
                if (t) {
                    mViewModel.loading.set(true)
                }
            },
        )
        // When loginStatusLiveData turns false (logged out), this screen finishes.
        finishObserver =
            Observer { t ->
                if (!t) {
                    finish()
                }
            }
        finishObserver?.let {
            // observeForever has no lifecycle owner, so the observer stays attached until
            // onDestroy removes it. Keeping it in finishObserver is what makes that removal
            // possible.
            AppStore.getInstance().loginStatusLiveData.observeForever(it)
        }
        // Once account deletion completes, logoutAccount(true) runs; errors only show a message
        // and the screen stays open.
        requestViewModel.deleteAccountLiveData.observe(
            this,
            Observer { resultState ->
                parseState(
                    resultState,
                    onSuccess = { t ->
                    },
                    onError = { error ->
                        showError(error)
                    },
                    onLoading = {
                    },
                    onComplete = { response ->
                        this@AccountSecurityActivity.logoutAccount(true)
                    },
                )
            },
        )
    }

    var finishObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        // The handler is created here, after mViewModel is bound, and the layout's click bindings
        // call its methods.
        mDatabind.click = AccountClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(this,
            LocalizationManager.translate("account_security"),
        )
        // The initial phone and email come from the cached user. A missing area code or number is
        // passed as an empty string, and email is passed as it is. With no cached user, both
        // fields keep their view-model values.
        val user = AppStore.getInstance().userInfo.value
        if (user != null) {
            val areaCode = user.areaCode ?: ""
            mViewModel.phone.set(
                StringUtils.formatPhone(
                    areaCode,
                    user.phoneNo ?: "",
                ),
            )
            mViewModel.email.set(
                StringUtils.maskEmail(
                    user.email,
                ),
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of sign-in activities started by ThirdPartyLoginHelper are handed back to it
        // here.
        ThirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        finishObserver?.let {
            AppStore.getInstance().loginStatusLiveData.removeObserver(it)
        }
        // Releases the login helper after the forever observer is removed, so neither outlives
        // this activity.
        ThirdPartyLoginHelper.release()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The response feeds accountSettingLiveData's observer; until it arrives, the four flags
        // keep their view-model defaults.
        requestViewModel.fetchAccountSettings()
    }
}
