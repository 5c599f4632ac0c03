/*
 * Runs the sign-up screen, which registers by phone or email with a verification code and
 * password, or signs in through Facebook or Google. Click handlers bound through data binding
 * check the fields held in LoginRegisterViewModel and start requests on
 * RequestLoginRegisterViewModel. The results come back through the LiveData observers set up in
 * createObserver. A successful registration stores the token, fetches the user info, then opens
 * ProfileSignUpFragment and finishes the activity; an OAuth login reaches that screen directly
 * from the login response. onDestroy removes the forever observer and the agreement-span lifecycle
 * observers that the other methods register.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.app.widget.spannale.CustomClickableSpan
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.data.model.enums.RegisterChannelType
import com.android.twines.databinding.FragmentRegisterPhoneBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.util.CountryRepository
import app.util.DensityUtil2
import app.util.SettingsStore
import app.util.StringUtils
import app.config.AppConfig
import app.dialog2.showError
import app.dialog2.showMergeEmailConfirm
import app.dialog2.showToast
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import com.lxj.xpopup.XPopup
import social.LoginCallback
import social.ThirdPartyLoginHelper
import com.blankj.utilcode.util.ColorUtils
import app.validation.EmailValidator

class RegisterPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentRegisterPhoneBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData and requests live and die with the
     * fragment.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Read from the "type" argument in lazyLoadData. It is null only when the fragment has no
     * arguments, because Bundle.getInt returns 0 for a missing key. Any non-null value makes the
     * toolbar back button finish the activity instead of switching from email back to phone mode.
     */
    var type: Int? = null
    /**
     * Both spans are kept so onDestroy can remove them from the lifecycle after initAgreementView
     * added them.
     */
    private var userAgreementSpan: CustomClickableSpan? = null
    private var privacySpan: CustomClickableSpan? = null
    /**
     * Kept because the observer is registered with observeForever; without this reference
     * onDestroy could not remove it.
     */
    private var loginStateObserver: Observer<Boolean>? = null
    /**
     * Assigned in the Facebook and Google success callbacks just before loginByOauth. It is read
     * only in the errCode 17 branch of the loginRespLiveData observer to build the merge request.
     */
    lateinit var loginByOauthReq: LoginByOauthReq


    /**
     * Instance set as mDatabind.click in initView, so the layout calls these methods; each reads
     * its input from the bound mViewModel fields.
     */
    inner class ClickHandler {
        /**
         * Flips showPassword first, then picks the input type from the new value: password
         * variation when hidden, plain text when shown.
         */
        fun togglePasswordVisibility() {
            mViewModel.showPassword.set(!mViewModel.showPassword.get())
            if (!mViewModel.showPassword.get()) {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("hide_psw.xml")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("show_psw.xml")
            }
            // Puts the cursor back at the end of the text after the input type change.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.getText().length)
        }

        /**
         * In phone mode the number in code must be non-empty and at least phone_min_length long,
         * and is sent with phone, which holds the selected area code. In email mode the address
         * must pass EmailValidator. Any other loginType sends nothing. Success starts the
         * countdown in the codeSendStatusLiveData observer.
         */
        fun sendVerificationCode() {
            if (mViewModel.loginType.get() == LoginType.Phone.type) {
                if (mViewModel.code.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_phone"))
                } else if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(LocalizationManager.translate("login_phone_format_error"))
                } else {
                    requestViewModel.sendPhoneCode(mViewModel.phone.get(), mViewModel.code.get(), CodeType.Register.type)
                }
            } else if (mViewModel.loginType.get() == LoginType.Email.type) {
                if (mViewModel.email.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_email"))
                } else if (!EmailValidator.isValid(mViewModel.email.get())) {
                    showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    requestViewModel.sendEmailCode(mViewModel.email.get(), CodeType.Register.type)
                }
            }
        }

        /**
         * Checks run in a fixed order: agreement, then empty fields, then formats; the first
         * failure shows its toast and returns, so only one message appears per tap.
         */
        fun register() {
            if (mViewModel.loginType.get() == LoginType.Phone.type) {
                if (!mViewModel.agreed.get()) {
                    showToast(LocalizationManager.translate("login_privicy_must_agree"))
                    return
                }
                if (mViewModel.code.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_phone"))
                    return
                }
                if (mViewModel.verifyCode.get().isEmpty()) {
                    showToast(LocalizationManager.translate("verification_code"))
                    return
                }
                if (mViewModel.password.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_password"))
                    return
                }
                if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(LocalizationManager.translate("login_phone_format_error"))
                    return
                }
                if (!StringUtils.isValidPassword(mViewModel.password.get())) {
                    showToast(LocalizationManager.translate("login_password_format_error"))
                    return
                }

                // The loading shown here is dismissed by the registerTokenLiveData observer on an
                // empty token or error, otherwise by the userInfoLiveData observer.
                showLoading("")
                requestViewModel.registerByPhone(
                    mViewModel.phone.get(),
                    mViewModel.code.get(),
                    mViewModel.verifyCode.get(),
                    mViewModel.password.get()
                )

            } else if (mViewModel.loginType.get() == LoginType.Email.type) {
                if (!mViewModel.agreed.get()) {
                    showToast(LocalizationManager.translate("login_privicy_must_agree"))
                    return
                }
                if (mViewModel.email.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_email"))
                    return
                }
                if (mViewModel.verifyCode.get().isEmpty()) {
                    showToast(LocalizationManager.translate("verification_code"))
                    return
                }
                if (mViewModel.password.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_password"))
                    return
                }
                if (!EmailValidator.isValid(mViewModel.email.get())) {
                    showToast(LocalizationManager.translate("login_email_format_error"))
                    return
                }

                if (!StringUtils.isValidPassword(mViewModel.password.get())) {
                    showToast(LocalizationManager.translate("login_password_format_error"))
                    return
                }
                showLoading("")
                // Argument order here is email, password, then verification code, while
                // registerByPhone takes the code before the password.
                requestViewModel.registerByEmail(
                    mViewModel.email.get(), mViewModel.password.get(), mViewModel.verifyCode.get()
                )
            }
        }

        /**
         * Only switches the form to email mode without any request. Every field is cleared and the
         * countdown button reset so phone-mode values do not carry over.
         */
        fun registerByEmail() {
            mViewModel.password.set("")
            mViewModel.verifyCode.set("")
            mViewModel.code.set("")
            mViewModel.email.set("")
            mDatabind.verifyCodeButton.reset()
            mViewModel.loginType.set(LoginType.Email.type)
        }

        /**
         * Requires the agreement box like register. The callback object is cast to JsonObject and
         * its accountId and email become the OAuth identity; errors and cancellation are only
         * logged, and no loading is shown for them.
         */
        fun loginWithFacebook() {
            if (!mViewModel.agreed.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            ThirdPartyLoginHelper.loginFacebook(activity, object : LoginCallback {
                override fun onSuccess(obj: Any?) {
                    showLoading("")
                    LogUtils.e("loginFacebook onSuccess${obj}")
                    val data = obj as JsonObject
                    val openId = data.get("accountId").asString
                    val email = data.get("email").asString
                    // Stored so a merge can be retried with the same values if the server answers
                    // with errCode 17; "SG" stands in when no country is selected.
                    loginByOauthReq = LoginByOauthReq(
                        openId,
                        email,
                        AppStore.getInstance().selectedCountry.value?.countryCode ?: "SG",
                        SettingsStore.languageType,
                        LoginType.FaceBook.type,
                        RegisterChannelType.Android.type,
                        false
                    )
                    requestViewModel.loginByOauth(
                        openId,
                        email,
                        AppStore.getInstance().selectedCountry.value?.countryCode ?: "SG",
                        SettingsStore.languageType,
                        LoginType.FaceBook.type,
                        RegisterChannelType.Android.type,
                        false
                    )
                }

                override fun onError(obj: Any?) {
                    LogUtils.e("loginFacebook onError$obj")
                }

                override fun onCancel(obj: Any?) {
                    LogUtils.e("loginFacebook onCancel$obj")
                }
            })
        }

        fun selectArea() {
            showCountryCodePopup(mDatabind.llArea)
        }

        /**
         * Proceeds only when the Google account has an id. A null id leaves the screen unchanged
         * with no loading shown.
         */
        fun loginWithGoogle() {
            if (!mViewModel.agreed.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            ThirdPartyLoginHelper.loginGoogle(activity, object : LoginCallback {
                override fun onSuccess(obj: Any?) {
                    LogUtils.e("loginGoogle onSuccess$obj")
                    val account: GoogleSignInAccount = obj as GoogleSignInAccount
                    if (account.id != null) {
                        showLoading("")
                        loginByOauthReq = LoginByOauthReq(
                            account.id!!,
                            account.email,
                            AppStore.getInstance().selectedCountry.value?.countryCode ?: "SG",
                            SettingsStore.languageType,
                            LoginType.Google.type,
                            RegisterChannelType.Android.type,
                            true
                        )
                        // A null or empty Google email is sent as "" here, while the stored
                        // request keeps account.email as it is.
                        requestViewModel.loginByOauth(
                            account.id!!,
                            if (TextUtils.isEmpty(account.email)) "" else account.email,
                            AppStore.getInstance().selectedCountry.value?.countryCode ?: "SG",
                            SettingsStore.languageType,
                            LoginType.Google.type,
                            RegisterChannelType.Android.type,
                            false
                        )
                    }
                }

                override fun onError(obj: Any?) {
                    LogUtils.e("loginGoogle onError$obj")
                }

                override fun onCancel(obj: Any?) {
                    LogUtils.e("loginGoogle onCancel$obj")
                }
            })
        }

        /**
         * Only flips agreed; every sign-in path reads it before doing anything.
         */
        fun toggleAgreement() {
            mViewModel.agreed.set(!mViewModel.agreed.get())
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The error handler shows the message. The last handler given to parseState shows the sent
        // toast and starts the countdown on verifyCodeButton.
        requestViewModel.codeSendStatusLiveData.observe(this@RegisterPhoneFragment, Observer { result ->
            parseState(
                result,
                {},
                {
                    showError(it)
                },
                {},
                {
                    showToast(LocalizationManager.translate("sent_success"))
                    mDatabind.verifyCodeButton.start()
                }
            )
        })

        // An empty token only ends the loading and leaves the user on this screen. A non-empty one
        // is saved to SettingsStore before fetchUserInfo is called, and the loading stays up until
        // userInfoLiveData answers.
        requestViewModel.registerTokenLiveData.observe(this, Observer { result ->
            parseState(
                result,
                {
                    if (it.token.isNotEmpty()) {
                        SettingsStore.token = it.token
                        requestViewModel.fetchUserInfo()
                    } else {
                        dismissLoading()
                    }
                },
                {
                    dismissLoading()
                    showError(it)
                }
            )
        })

        // The user is written to both SettingsStore and AppStore before navigating, then the
        // hosting activity is finished.
        requestViewModel.userInfoLiveData.observe(this, Observer { result ->
            parseState(
                result,
                {
                    dismissLoading()
                    SettingsStore.setUser(it)
                    AppStore.getInstance().userInfo.value = it
                    startFragment(ProfileSignUpFragment::class.java.canonicalName)
                    finishActivity()
                },
                {
                    dismissLoading()
                    showError(it)
                }
            )
        })

        // Clears the entered verification code whenever the shared login status turns true.
        val observer = Observer<Boolean> { loginStatus ->
            if (loginStatus) {
                mViewModel.verifyCode.set("")
            }
        }
        loginStateObserver = observer
        // observeForever is not bound to a lifecycle, so removal depends on onDestroy using
        // loginStateObserver.
        AppStore.getInstance().loginStatusLiveData.observeForever(observer)


        // Rebuilds the shared country list from the response, keeping only codes CountryRepository
        // resolves. For example, three codes with two resolvable give a two-item list in response
        // order, and the first is selected with its area code copied into phone. An empty response
        // leaves the existing list untouched.
        requestViewModel.countryListLiveData.observe(this@RegisterPhoneFragment, Observer { resultState ->
            parseState(
                resultState,
                {
                    if (it.size > 0) {
                        AppStore.getInstance().countryList.clear()
                        it.forEach {
                            val bean = CountryRepository.findCountry(it.countryCode)
                            if (bean != null) {
                                AppStore.getInstance().countryList.add(bean)
                            }
                        }
                        if (AppStore.getInstance().countryList.size > 0) {
                            (AppStore.getInstance().selectedCountry as UnPeekLiveData<CountryBean>).value =
                                AppStore.getInstance().countryList.first()
                            mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                        }
                    }
                })

        })
        // Bound to viewLifecycleOwner, unlike the other observers, which use the fragment itself.
        // Success stores token and user, then navigates like the registration path.
        requestViewModel.loginRespLiveData.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(
                    resultState,
                    {
                        dismissLoading()
                        SettingsStore.token = it.token
                        SettingsStore.setUser(it.userInfo)
                        AppStore.getInstance().userInfo.value = it.userInfo
                        startFragment(ProfileSignUpFragment::class.java.canonicalName)
                        finishActivity()
                    },
                    {
                        dismissLoading()
                        // Code 17 asks whether to merge accounts and passes that choice with the
                        // stored OAuth request to mergeOauthAccount. If the stored email is null,
                        // nothing happens after the dialog.
                        if (it.errCode == 17) {
                            showMergeEmailConfirm { merge ->
                                loginByOauthReq.email?.let { email ->
                                    showLoading("")
                                    requestViewModel.mergeOauthAccount(
                                        email, merge, loginByOauthReq.openId,
                                        loginByOauthReq.countryCode,
                                        loginByOauthReq.appLanguageCode,
                                        loginByOauthReq.loginType,
                                        loginByOauthReq.registerChannel
                                    )
                                }
                            }
                        } else
                            showError(it)
                    })
            })
    }


    /**
     * Returns early when the fragment has no context. The selected index is ignored; the area code
     * is read back from AppStore.selectedCountry.
     */
    fun showCountryCodePopup(anchorView: View) {
        val context = context ?: return
        val popup = CountryCodePopup(context, object : CountryCodePopup.OnCountrySelectListener {
            override fun onSelect(index: Int) {
                mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
            }
        })
        // Zero arrow size and shadow plus a transparent background make the bubble invisible,
        // leaving only the list content.
        popup.setArrowWidth(0).setArrowHeight(0).setBubbleShadowColor(0).setBubbleBgColor(ContextCompat.getColor(context, R.color.transparent))

        // Capped at 200dp converted to pixels and destroyed on dismiss, so each tap builds a fresh
        // popup.
        XPopup.Builder(context)
            .atView(anchorView)
            .hasShadowBg(java.lang.Boolean.FALSE)
            .maxHeight(DensityUtil2.dpToPx(context, 200))
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Hooks the loading dialog to requestViewModel before any click can start a request.
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        // The Google button is shown only when App.isGooglePlayAvailable is true.
        mDatabind.ivGoogle.visibility = if (App.isGooglePlayAvailable) View.VISIBLE else View.GONE
        initAgreementView()
        setHasOptionsMenu(true)
        // Back finishes at once when type is set. Otherwise, in email mode, it clears the fields,
        // resets the countdown and returns to phone mode; in phone mode it finishes.
        mDatabind.toolbar.configure(
            title = LocalizationManager.translate("register"),
            leftImageName = "nav_back_login.png",
            leftClick = {
                if (type != null) {
                    finishActivity()
                } else {
                    if (mViewModel.loginType.get() == LoginType.Email.type) {
                        mViewModel.password.set("")
                        mViewModel.verifyCode.set("")
                        mViewModel.code.set("")
                        mViewModel.email.set("")
                        mDatabind.verifyCodeButton.reset()
                        mViewModel.loginType.set(LoginType.Phone.type)
                    } else
                        finishActivity()
                }
            }
        )

        // Starts hidden, using the same type togglePasswordVisibility applies when showPassword is
        // false.
        mDatabind.etPassword.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    /**
     * Only Phone or Email types change loginType; any other value, including 0 for a missing key,
     * is kept in type but leaves the mode as it was.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        type = arguments?.getInt("type")
        if (type != null && (type == LoginType.Phone.type || type == LoginType.Email.type)) {
            mViewModel.loginType.set(type)
        }
        // When countries are already loaded, the first one is always selected here, replacing an
        // earlier selection; otherwise the list is fetched and the countryListLiveData observer
        // selects it.
        if (AppStore.getInstance().countryList.size > 0) {
            (AppStore.getInstance().selectedCountry as UnPeekLiveData<CountryBean>).value =
                AppStore.getInstance().countryList.first()
            mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
        } else {
            requestViewModel.fetchCountries()
        }
    }


    /**
     * Joins four translated texts with single spaces and makes the second and fourth clickable.
     * For example, lengths 5, 10, 3 and 6 give text022 = 5, text03 = 16, text04len = 20 and total
     * = 27. The agreement span is then [5,16) and the privacy span [20,27), each including the
     * leading space.
     */
    private fun initAgreementView() {
        val text02 = LocalizationManager.translate("login_text01")
        val text022 = text02.length
        val text0222 = text02 + " " + LocalizationManager.translate("login_text02")
        val text03 = text0222.length
        val text04 = text0222 + " " + LocalizationManager.translate("login_text03")
        val text04len = text04.length
        val text05 = text04 + " " + LocalizationManager.translate("login_text04")
        val total = text05.length
        val spannableString = SpannableString(text05)
        // Opens WebActivity with the second text as title and the user agreement URL; nothing
        // happens if getHostContext returns null.
        val userAgreementSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                getHostContext()?.let {
                    WebActivity.start(it, LocalizationManager.translate("login_text02"), AppConfig.getUserAgreementUrl())
                }
            }

            // Draws with the paint's link color, no underline and a transparent background.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.setColor(ds.linkColor)
                ds.isUnderlineText = false
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }

        this.userAgreementSpan = userAgreementSpan
        // Added as a lifecycle observer of this fragment and removed again in onDestroy.
        lifecycle.addObserver(userAgreementSpan)
        spannableString.setSpan(userAgreementSpan, text022, text03, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b)),
            text022,
            text03,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Same as the agreement span but opens the privacy policy URL titled with the fourth text.
        val userPolicySpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                getHostContext()?.let {
                    WebActivity.start(it, LocalizationManager.translate("login_text04"), AppConfig.getPrivacyPolicyUrl())
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.setColor(ds.linkColor)
                ds.isUnderlineText = false
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        this.privacySpan = userPolicySpan
        lifecycle.addObserver(userPolicySpan)
        spannableString.setSpan(userPolicySpan, text04len, total, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b)),
            text04len,
            total,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what passes taps on the TextView to the clickable spans.
        mDatabind.tvAgree.setMovementMethod(LinkMovementMethod.getInstance())
        mDatabind.tvAgree.setText(spannableString)
    }

    /**
     * Removes the forever login-status observer and both span observers, then calls
     * ThirdPartyLoginHelper.release().
     */
    override fun onDestroy() {
        super.onDestroy()
        loginStateObserver?.let { AppStore.getInstance().loginStatusLiveData.removeObserver(it) }
        userAgreementSpan?.let {
            lifecycle.removeObserver(it)
        }
        privacySpan?.let {
            lifecycle.removeObserver(it)
        }
        ThirdPartyLoginHelper.release()
    }

}
