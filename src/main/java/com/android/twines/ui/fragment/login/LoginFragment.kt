/*
 * Drives the login screen for account checks, phone or email password login, and Facebook or
 * Google OAuth login, then persists the result and logs into IM. LoginClickHandler reads input
 * from mViewModel and calls requestViewModel, and the observers set up in createObserver react to
 * each result. The token flow stores SettingsStore.token, then fetchUserInfo, then
 * userInfoLiveData publishes the user to AppStore and calls loginIm. A forever observer on
 * AppStore's login status finishes the activity, and loginByOauthReq keeps the last OAuth request
 * so an account merge can resend it. onDestroy undoes the forever observer and span lifecycle
 * registrations.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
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
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.enums.LoginType
import com.android.twines.data.model.enums.RegisterChannelType
import com.android.twines.databinding.FragmentLoginBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lxj.xpopup.core.BubbleAttachPopupView
import app.config.AppConfig
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showMergeEmailConfirm
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.CountryRepository
import app.util.SettingsStore
import app.util.DensityUtil2
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ColorUtils
import app.validation.EmailValidator
import social.LoginCallback
import social.ThirdPartyLoginHelper
import com.google.gson.JsonObject

/**
 * 登录界面
 */
class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {

    /**
     * Kept as fields so onDestroy can remove them from the fragment lifecycle they are added to in
     * initAgreementView.
     */
    var userAgreementSpan: CustomClickableSpan? = null
    var privacyPolicySpan: CustomClickableSpan? = null
    /**
     * Registered with observeForever, so it is not tied to the view lifecycle and is removed
     * explicitly in onDestroy.
     */
    var accountObserver: Observer<Boolean>? = null
    private val requestViewModel by viewModels<RequestLoginRegisterViewModel>()
    /**
     * Assigned only in the Facebook and Google success callbacks, just before loginByOauth. The
     * errCode 17 merge handler reads it, so that path needs an OAuth success first; reading a
     * lateinit property before assignment throws.
     */
    lateinit var loginByOauthReq: LoginByOauthReq
    override fun createObserver() {
        super.createObserver()

        // 先获取 token，再拉取用户信息
        requestViewModel.loginTokenLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty token ends the flow with only the loading dismissed. A non-empty token
                // is saved before fetchUserInfo, and userInfoLiveData then finishes the login
                // while the loading stays visible.
                if (it.token.isNotEmpty()) {
                    SettingsStore.token = it.token
                    requestViewModel.fetchUserInfo()
                } else {
                    dismissLoading()
                }
            }, {
                dismissLoading()
                // errCode 124 gets the localized account_not_exist_to_register hint; every other
                // failure goes to the generic showError.
                if (it.errCode == 124) {
                    showToast(LocalizationManager.translate("account_not_exist_to_register"))
                } else {
                    showError(it)
                }
            })
        }
        // Receives the Boolean from loginByAccount. True opens the password screen for the current
        // type and false opens registration. The "area" key carries the phone field, which holds
        // the area code, and "phone" carries the code field, which holds the number. Any login
        // type other than Phone or Email does nothing.
        requestViewModel.loginStatusLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                if (it) {
                    if (mViewModel.loginType.get() ==  LoginType.Phone.type) {
                        val bundle =  Bundle()
                        bundle.putString("area", mViewModel.phone.get())
                        bundle.putString("phone", mViewModel.code.get())
                        startContainerFragment(LoginPhonePasswordFragment::class.java.canonicalName,bundle)
                    } else if (mViewModel.loginType.get() ==  LoginType.Email.type) {
                        val bundle =  Bundle()
                        bundle.putString("email", mViewModel.emailCode.get())
                        startContainerFragment(LoginEmailPasswordFragment::class.java.canonicalName,bundle)
                    }
                } else {
                    if (mViewModel.loginType.get() ==  LoginType.Phone.type) {
                        val bundle =  Bundle()
                        bundle.putString("area", mViewModel.phone.get())
                        bundle.putString("phone", mViewModel.code.get())
                        startContainerFragment(RegisterPhoneFragment::class.java.canonicalName,bundle)
                    } else  if (mViewModel.loginType.get() ==  LoginType.Email.type) {
                        val bundle =  Bundle()
                        bundle.putString("email", mViewModel.emailCode.get())
                        startContainerFragment(RegisterEmailFragment::class.java.canonicalName,bundle)
                    }
                }
            }, {
                showError(it)
            })
        }
        // This response carries token and userInfo together, so both are stored and IM login
        // starts at once, with no fetchUserInfo step.
        requestViewModel.loginRespLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                dismissLoading()
                SettingsStore.token = it.token
                SettingsStore.setUser(it.userInfo)
                AppStore.appState().userInfo.setValue(it.userInfo)

                this.loginIm() },
                      {
                          dismissLoading()
                          // errCode 17 shows the merge confirmation. The dialog's hasPassword
                          // becomes the merge flag, and the other fields are replayed from
                          // loginByOauthReq. A null email sends nothing, and the result arrives in
                          // mergeTokenLiveData.
                          if(it.errCode == 17){
                              showMergeEmailConfirm { hasPassword ->
                                  loginByOauthReq.email?.let { email ->
                                      showLoading("")
                                      requestViewModel.mergeOauthAccount(
                                          email = email,
                                          merge = hasPassword,
                          openId = loginByOauthReq.openId,
                          countryCode = loginByOauthReq.countryCode,
                          appLanguageCode = loginByOauthReq.appLanguageCode,
                          loginType = loginByOauthReq.loginType,
                          registerChannel = loginByOauthReq.registerChannel
                                      )
                                  }
                              }
                          }else{
                              showError(it)
                          }

                      })
        }

        // 拉取用户信息完成后，更新 AppStore 并登录 IM
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Last step of the token chain: persist the user, publish it to AppStore, then log
                // into IM.
                SettingsStore.setUser(it)
                AppStore.appState().userInfo.setValue(it)
                this.loginIm()
            }, {
                dismissLoading()
                showError(it)
            })
        }
        // Same token handling as loginTokenLiveData, for the token returned by mergeOauthAccount.
        requestViewModel.mergeTokenLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                if (it.token.isNotEmpty()) {
                    SettingsStore.token = it.token
                    requestViewModel.fetchUserInfo()
                } else {
                    dismissLoading()
                }
            }, {
                dismissLoading()
                showError(it)
            }, {}, {
                dismissLoading()
            })
        }
        // Finishes the hosting activity once AppStore's login status turns true, whichever path
        // sets it; a false value is ignored.
        accountObserver = Observer<Boolean>{ login->
            if(login){
                finishActivity()
            }
        }
        // The observer was assigned on the previous statement, and observeForever keeps it active
        // until onDestroy removes it.
        AppStore.appState().loginStatusLiveData.observeForever(accountObserver!!)
        // Rebuilds AppStore's countryList from the server codes, keeping only those
        // CountryRepository.findCountry resolves. Suppose three codes come back and two resolve:
        // the list holds those two in response order and the first becomes selected. An empty
        // response leaves the existing list untouched.
        requestViewModel.countryListLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                if(list.size > 0){
                    AppStore.appState().countryList.clear()
                    for (item in list) {
                        val findCountry = CountryRepository.findCountry(item.countryCode)
                        findCountry?.let {
                            AppStore.appState().countryList.add(it)
                        }
                    }
                    if(AppStore.appState().countryList.size > 0){
                        AppStore.appState().selectedCountry.setValue(AppStore.appState().countryList.first())
                        // The selected country's area code goes into the phone field, which later
                        // feeds the area code parameter.
                        mViewModel.phone.set(AppStore.appState().selectedCountry.value?.areaCode)
                    }
                }
            })
        }
    }

    private fun initAgreementView() {
        val prefix = LocalizationManager.translate("login_text01")
        val agreeStartIndex = prefix.length
        val agreeText = "$prefix ${LocalizationManager.translate("login_text02")}"
        val agreeEndIndex = agreeText.length
        val andText = "$agreeText ${LocalizationManager.translate("login_text03")}"
        val privacyStartIndex = andText.length
        val fullText = "$andText ${LocalizationManager.translate("login_text04")}"
        val privacyEndIndex = fullText.length
        val spannableString = SpannableString(fullText)

        // Opens the agreement page in WebActivity, titled with the same localized text. Nothing
        // happens if the fragment has no context.
        val userAgreementSpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                context?.let { WebActivity.start(it,LocalizationManager.translate("login_text02"), AppConfig.getUserAgreementUrl()) }
            }

            // Draws the link in the paint's link colour, without underline and over a transparent
            // background.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ds.linkColor)
                ds.setUnderlineText(false)
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        this@LoginFragment.userAgreementSpan = userAgreementSpan
        // The span is added as a lifecycle observer on the fragment and removed again in
        // onDestroy.
        lifecycle.addObserver(userAgreementSpan)

        // INCLUSIVE_EXCLUSIVE makes text inserted at the range start join the span, while text at
        // the end stays outside. The colour span below covers the same range.
        spannableString.setSpan(userAgreementSpan, agreeStartIndex, agreeEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b)), agreeStartIndex, agreeEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacyPolicySpan = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                context?.let { WebActivity.start(it,LocalizationManager.translate("login_text04"), AppConfig.getPrivacyPolicyUrl()) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ds.linkColor)
                ds.setUnderlineText(false)
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        this@LoginFragment.privacyPolicySpan = privacyPolicySpan
        lifecycle.addObserver(privacyPolicySpan)

        spannableString.setSpan(privacyPolicySpan, privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b)), privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not route touches to the clickable spans.
        mDatabind.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvAgree.text = spannableString
    }

    /**
     * Returns early when the fragment is detached. The listener ignores position and reads the
     * area code from AppStore's selectedCountry.
     */
    private fun showCountryCodePopup(anchor: View) {
        val ctx = context ?: return
        val popup: BubbleAttachPopupView = CountryCodePopup(ctx, object : CountryCodePopup.OnCountrySelectListener {
            override fun onSelect(position: Int) {
                mViewModel.phone.set(AppStore.appState().selectedCountry.value?.areaCode)

            }

        })
        // Zero-size arrow, no shadow and a transparent background leave only the popup's own
        // content visible.
        popup.setArrowWidth(0)
            .setArrowHeight(0)
            .setBubbleShadowColor(0)
            .setBubbleBgColor(ContextCompat.getColor(ctx, R.color.transparent))

        // Anchored to the area view and capped at 200dp. isDestroyOnDismiss means each call builds
        // a fresh popup.
        com.lxj.xpopup.XPopup.Builder(ctx)
            .atView(anchor)
            .hasShadowBg(false)
            .maxHeight(DensityUtil2.dpToPx(ctx, 200))
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Connects requestViewModel's loading events to the base fragment's loading handling.
        addLoadingObserve(requestViewModel)
        // Clears any pending loginEvent value before this screen starts.
        AppStore.eventState().loginEvent.setValue(null)
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(LoginClickHandler())
        initAgreementView()
        mDatabind.tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        // The Google button is hidden when App reports Google Play as unavailable.
        mDatabind.ivGoogle.visibility = if(App.isGooglePlayAvailable){View.VISIBLE}else{View.GONE}
        // Filters run in order: the length limit from resources, then a character check. Returning
        // "" drops the whole inserted chunk, so pasting "ab c" inserts nothing. Returning null
        // keeps the input as typed.
        mDatabind.etPassword .setFilters(
            arrayOf(
            InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length)),
               object : InputFilter {
                   override fun filter(
                       source: CharSequence,
                       start: Int,
                       end: Int,
                       dest: Spanned,
                       dstart: Int,
                       dend: Int
                   ): CharSequence? {
                       // 逐个检查输入文本的字符，含空格或汉字时拒绝本次输入
                       for (i in start until end) {
                           // 获取本次输入的字符
                           val char = source[i]
                           // 如果是一个空格字符
                           if (char == ' ')
                               // 则返回一个空的文本
                               return ""
                           // Rejects characters whose code lies strictly between 0x4E00 and
                           // 0x9FA5.
                           if(char.code > 0x4E00 && char.code < 0x9FA5){
                               return ""
                           }

                       }
                       // 注意这里返回null是为了保留合法输入的字符
                       return null
                   }
               })
        )
    }

    /**
     * Reuses a cached country list by selecting its first entry. Otherwise it fetches countries,
     * and the countryListLiveData observer fills the list and selection.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // 延迟加载数据
        if (AppStore.appState().countryList.isNotEmpty()) {
            AppStore.appState().selectedCountry.setValue(AppStore.appState().countryList[0])
            mViewModel.phone.set(AppStore.appState().selectedCountry.value?.areaCode)
        }else{
            requestViewModel.fetchCountries()

        }

    }


    /**
     * Removes both span observers and the forever login-status observer, then releases the
     * third-party login helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        userAgreementSpan?.let { lifecycle.removeObserver(it) }
        privacyPolicySpan?.let { lifecycle.removeObserver(it) }
        accountObserver?.let{
            AppStore.appState().loginStatusLiveData.removeObserver(it)
        }
        ThirdPartyLoginHelper.release()
    }

    /**
     * Bound through data binding as the layout's click handler; it reads and writes the fragment's
     * mViewModel and mDatabind directly.
     */
    inner class LoginClickHandler {
        // 勾选或取消隐私协议
        fun toggleAgreement() {
            // The showPassword flag is what every login and navigation path checks as the
            // agreement gate.
            mViewModel.showPassword.set(!mViewModel.showPassword.get())
        }

        fun onAreaClick() {
            showCountryCodePopup(mDatabind.llArea)
        }

        //登录
        fun onLoginClick() {
            // 登录逻辑
            if (mViewModel.loginType.get() == LoginType.Phone.type) {

                // Checks stop at the first failure: agreement, area code, number, password, then
                // minimum number length. Only a fully valid form shows loading and sends the
                // password login.
                if (!mViewModel.showPassword.get()) {
                    showToast(LocalizationManager.translate("login_privicy_must_agree"))
                } else if (mViewModel.phone.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_phone"))
                } else if (mViewModel.code.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_phone"))
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_password"))
                    // With an empty password, loginByAccount also runs with the "+" stripped from
                    // the area code ("+1" becomes "1"). loginStatusLiveData then routes to the
                    // password or registration screen.
                    requestViewModel.loginByAccount(LoginType.Phone.type, mViewModel.phone.get().replace("+", ""), mViewModel.code.get())
                } else if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(LocalizationManager.translate("login_phone_format_error"))
                } else {
                    showLoading("")
                    requestViewModel.loginByPhonePassword(
                        areaCode = mViewModel.phone.get().replace("+", ""),
                        phoneNo = mViewModel.code.get(),
                        password = mViewModel.password.get()
                    )
                }
            } else if (mViewModel.loginType.get() == LoginType.Email.type) {
                if (!mViewModel.showPassword.get()) {
                    showToast(LocalizationManager.translate("login_privicy_must_agree"))
                } else if (mViewModel.emailCode.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_email"))
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(LocalizationManager.translate("please_input_password"))
                    // The email path passes an empty area argument and the email as the account.
                    requestViewModel.loginByAccount(LoginType.Email.type, "", mViewModel.emailCode.get())
                } else if (!EmailValidator.isValid(mViewModel.emailCode.get())) {
                    showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    showLoading("")
                    requestViewModel.loginByEmailPassword(
                        email = mViewModel.emailCode.get(),
                        password = mViewModel.password.get()
                    )
                }
            }

        }

        // 手机邮箱切换
        fun switchLoginType(position: Int) {
            // Position 0 is phone and 1 is email. Tapping the active tab returns early, so typed
            // input is not cleared.
            if (mViewModel.loginType.get() == LoginType.Phone.type && position == 0
                ||
                mViewModel.loginType.get() == LoginType.Email.type && position == 1
            ) {
                return
            }
            // All inputs are cleared on a real switch, so values from one mode never carry into
            // the other.
            mViewModel.code.set("")
            mViewModel.emailCode.set("")
            mViewModel.password.set("")
            if (position == 0) {
                mViewModel.loginType.set(LoginType.Phone.type)
                mDatabind.clPhone.visibility = View.VISIBLE
                mDatabind.etEmail.visibility = View.GONE
                mDatabind.clTab.setBackgroundResource(R.drawable.login_tab_phone)
                mDatabind.etPhone.requestFocus()
            } else {
                mViewModel.loginType.set(LoginType.Email.type)
                mDatabind.clPhone.visibility = View.GONE
                mDatabind.etEmail.visibility = View.VISIBLE
                mDatabind.clTab.setBackgroundResource(R.drawable.login_tab_email)
                mDatabind.etEmail.requestFocus()
            }
        }

        /**
         * After the agreement gate, opens the code-login screen for the current type; other types
         * do nothing.
         */
        fun onLoginByCodeClick() {
            // 注册逻辑
            if (!mViewModel.showPassword.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            if (mViewModel.loginType.get() == LoginType.Phone.type) {
                startFragment(LoginPhoneCodeFragment::class.java.canonicalName)
            } else if (mViewModel.loginType.get() == LoginType.Email.type) {
                startFragment(LoginEmailCodeFragment::class.java.canonicalName)
            }

        }

        /**
         * Any type other than Phone falls to the email reset screen.
         */
        fun onForgetPasswordClick() {
            // 重置密码逻辑
            if (mViewModel.loginType.get() == LoginType.Phone.type) {
                startFragment(ResetPasswordByPhoneFragment::class.java.canonicalName)
            } else {
                startFragment(ResetPasswordByEmailFragment::class.java.canonicalName)
            }
        }

        fun onFacebookLoginClick() {
            // Facebook 登录逻辑
            if (!mViewModel.showPassword.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            // onError and onCancel only log, and no loading is shown before success.
            ThirdPartyLoginHelper.loginFacebook(activity,object :LoginCallback{
                override fun onError(o: Any?) {
                    LogUtils.e("loginFacebook onError${o}")
                }

                override fun onCancel(o: Any?) {
                    LogUtils.e("loginFacebook onCancel${o}")
                }

                override fun onSuccess(o: Any?) {
                    showLoading("")
                    LogUtils.e("loginFacebook onSuccess${o}")
                    // Expects a JsonObject result holding accountId and email string members.
                    val data = o as JsonObject
                    var openID= data.get("accountId").asString
                    var email= data.get("email").asString
                    // Falls back to "SG" when no country is selected.
                    val countryCode = AppStore.appState().selectedCountry.value?.countryCode ?: "SG"
                    val language = SettingsStore.languageType
                    val loginType = LoginType.FaceBook
                    // Saved so the errCode 17 merge flow can resend the same fields.
                    loginByOauthReq = LoginByOauthReq(
                        openId = openID, email = email,
                        countryCode = countryCode, appLanguageCode = language,
                        loginType = loginType.type, registerChannel = RegisterChannelType.Android.type, isLoginByOauth = true)
                    requestViewModel.loginByOauth(
                        openId = openID,
                        email = email,
                        countryCode = countryCode,
                        appLanguageCode = language,
                        loginType = loginType.type,
                        registerChannel = RegisterChannelType.Android.type,
                        isLoginByOauth = true
                    )
                }

            })
        }

        fun onGoogleLoginClick() {
            // Google 登录逻辑
            if (!mViewModel.showPassword.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            ThirdPartyLoginHelper.loginGoogle(activity,object :LoginCallback{
                    override fun onSuccess(o: Any?) {
                        LogUtils.e("loginGoogle onSuccess${o}")
                        // Expects a GoogleSignInAccount. A null id ends here with nothing sent and
                        // no loading shown.
                        val data = o as GoogleSignInAccount
                        if(data.id != null){
                            showLoading("")
                            // 获取用户 ID 和其他信息
                            var openID= data.id!!
                            var email=  data.email
                            val countryCode = AppStore.appState().selectedCountry.value?.countryCode ?: "SG"
                            val language = SettingsStore.languageType
                            val loginType = LoginType.Google
                            // The saved request keeps the raw email, which may be null, while the
                            // request below sends "" for a null or empty email.
                            loginByOauthReq = LoginByOauthReq(
                                openId = openID, email = email,
                                countryCode = countryCode, appLanguageCode = language,
                                loginType = loginType.type, registerChannel = RegisterChannelType.Android.type, isLoginByOauth = true)

                            requestViewModel.loginByOauth(
                                openId = openID,
                                email = if(!TextUtils.isEmpty(data.email)) data.email!! else "" ,
                                countryCode = countryCode,
                                appLanguageCode = language,
                                loginType = loginType.type,
                                registerChannel = RegisterChannelType.Android.type,
                                isLoginByOauth = true
                            )
                        }

                    }
                    override fun onError(o: Any?) {
                        LogUtils.e("loginGoogle onError${o}")
                    }
                    override fun onCancel(o: Any?) {
                        LogUtils.e("loginGoogle onCancel${o}")
                    }
                })
        }

        /**
         * Flips agreed: true masks the password and false shows plain text. The cursor is moved
         * back to the end after the input type changes.
         */
        fun togglePasswordVisibility() {
            mViewModel.agreed.set(!mViewModel.agreed.get())
            if (mViewModel.agreed.get()) {
                mDatabind.etPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                mDatabind.ivShowPassword.setImage("hide_psw.xml")
            } else {
                mDatabind.etPassword.setInputType(InputType.TYPE_CLASS_TEXT)
                mDatabind.ivShowPassword.setImage("show_psw.xml")
            }
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }
        /**
         * After the agreement gate, opens the separate account-login screen.
         */
        fun onAccountLoginClick() {
            // 账号登录逻辑
            if (!mViewModel.showPassword.get()) {
                showToast(LocalizationManager.translate("login_privicy_must_agree"))
                return
            }
            startFragment(LoginAccountFragment::class.java.canonicalName)
        }
    }
}
