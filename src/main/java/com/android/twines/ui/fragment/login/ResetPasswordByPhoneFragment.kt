/*
 * Drives a phone-based password reset screen: the layout binds to mViewModel's observable fields
 * and calls ClickHandler, which validates input and asks requestViewModel to send a code or reset
 * the password. Results come back through requestViewModel's LiveData and are handled in
 * createObserver, so the observers must be registered before any request completes. The country
 * list is shared through AppStore: lazyLoadData reuses it when cached and otherwise fetches it,
 * and either path selects the first country and writes its area code into phone. A successful
 * reset finishes the activity when no user is signed in and logs out otherwise.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentResetPasswordByPhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import app.dialog2.logout
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.CountryRepository
import app.util.DensityUtil2
import app.util.SettingsStore
import app.util.StringUtils
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class ResetPasswordByPhoneFragment: BaseFragment<LoginRegisterViewModel, FragmentResetPasswordByPhoneBinding>() {

    /**
     * Kept apart from mViewModel: this one owns the network requests and their result LiveData,
     * while mViewModel holds the form state bound to the layout.
     */
    val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Ties the loading display to requests made through requestViewModel.
        addLoadingObserve(requestViewModel)

        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()

        // The length limit comes from R.integer.password_max_length, and the second filter runs on
        // each edit.
        mDatabind.etPassword.filters =
            arrayOf(InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length)), object :
                InputFilter {
                override fun filter(
                    source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
                ): CharSequence? {
                    // Reject spaces and CJK ideographs
                    var index = start
                    while (index < end) {
                        val c = source[index]
                        if (c == ' ' || c.code > 0x4E00 && c.code < 0x9FA5) {
                            // Returning an empty string drops the whole inserted chunk, not just
                            // the bad character, so pasting "ab c" inserts nothing; returning null
                            // at the end keeps the input unchanged.
                            return ""
                        }
                        index++
                    }
                    return null
                }
            })
    }

    override fun createObserver() {
        super.createObserver()

        requestViewModel.codeSendStatusLiveData.observe(this) {
            parseState(it, {
            },{
                // Error code 124 gets its own localized message, and every other error goes to the
                // generic error display.
                if (it.errCode == 124){
                    this@ResetPasswordByPhoneFragment.showToast(
                        LocalizationManager.translate("account_not_exist_to_register")
                    )
                }else{
                    this@ResetPasswordByPhoneFragment.showError(it)
                }
            },{
            },{
                // This last callback treats the send as done: it confirms and starts the countdown
                // on verifyCodeButton, and this is the only place that starts it.
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("sent_success")
                )
                mDatabind.verifyCodeButton.start()
            })
        }
        requestViewModel.resetStatusLiveData.observe(this) {
            parseState(it, {
            },{
                if (it.errCode == 124){
                    this@ResetPasswordByPhoneFragment.showToast(
                        LocalizationManager.translate("account_not_exist_to_register")
                    )
                }else{
                    this@ResetPasswordByPhoneFragment.showError(it)
                }
            },{
            },{
                // Remembers phone as the login type before leaving the screen.
                AppStore.getLoginStore().loginTypeLiveData.value = LoginType.Phone.type
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("set_successfully")
                )
                // A null userInfo means there is no session, so the activity just closes; when a
                // session is present, the user is logged out after the change.
                if (AppStore.getInstance().userInfo.value == null)
                    finishActivity()
                else {
                    this@ResetPasswordByPhoneFragment.logout()
                }
            })
        }
        requestViewModel.countryListLiveData.observe(this){
            parseState(it,{
                // An empty response leaves the cached country list and the current selection
                // untouched.
                if(it.size > 0){
                    AppStore.getInstance().countryList.clear()
                    it.forEach {
                        // Codes that CountryRepository cannot resolve are skipped, so the list may
                        // end up shorter than the response, or empty.
                        CountryRepository.findCountry(it.countryCode)?.let { countryBean->
                            AppStore.getInstance().countryList.add(countryBean)
                        }
                    }
                    if (AppStore.getInstance().countryList.size > 0) {
                        AppStore.getInstance().selectedCountry.value =
                            AppStore.getInstance().countryList[0]
                        // phone starts as the selected country's area code; if a response has
                        // three codes and only the second resolves, that country becomes the
                        // selection.
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                }
            },{

            })
        }
        requestViewModel.userInfoLiveData.observe(this) {
            parseState(it, {
                // Persists the user through SettingsStore and also publishes it in AppStore for
                // live observers.
                SettingsStore.setUser(it)
                AppStore.getInstance().userInfo.value = it
            }, {
                this@ResetPasswordByPhoneFragment.showError(it)
            })
        }
    }

    override fun initData() {
        super.initData()
        // showCodeLogin mirrors the account value currently held in AppStore.
        mViewModel.showCodeLogin.set(AppStore.getInstance().accountLiveData.value)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Reuses a country list already loaded elsewhere; otherwise the fetch result arrives in
        // the countryListLiveData observer, which makes the same selection.
        if (AppStore.getInstance().countryList.isNotEmpty()) {
            AppStore.getInstance().selectedCountry.value = AppStore.getInstance().countryList.first()
            mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
        }else{
            requestViewModel.fetchCountries()
        }
    }

    // Click handlers bound from the layout
    inner class ClickHandler {
        /**
         * Checks run in a fixed order and stop at the first failure: code, newPassword and
         * password must be non-empty, then code must reach R.integer.phone_min_length characters
         * and password must pass StringUtils.isValidPassword, and only then is the request sent.
         * newPassword itself is never format-checked.
         */
        fun submitResetPassword(){
            if(mViewModel.code.get().isEmpty()){
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("please_input_phone")
                )
            }else if(mViewModel.newPassword.get().isEmpty()){
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("verification_code")
                )
            }else if(mViewModel.password.get().isEmpty()){
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("please_input_new_password")
                )
            }else{
                if(mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)){
                    this@ResetPasswordByPhoneFragment.showToast(
                        LocalizationManager.translate("login_phone_format_error")
                    )
                }else if (!StringUtils.isValidPassword(mViewModel.password.get())){
                    this@ResetPasswordByPhoneFragment.showToast(
                        LocalizationManager.translate("login_password_format_error")
                    )
                }else{
                    // Sends phone, code, newPassword and password in that order.
                    requestViewModel.resetPasswordByPhone(mViewModel.phone.get(),mViewModel.code.get(),mViewModel.newPassword.get(),mViewModel.password.get())
                }
            }
        }
        fun showCountryPicker() {
            val context = this@ResetPasswordByPhoneFragment.context
            // Without an attached context, nothing is shown.
            if (context != null) {
                val netWorkPopup =  CountryCodePopup(context, object : CountryCodePopup.OnCountrySelectListener{
                    override fun onSelect(index: Int) {
                        // The picked index is not used; the area code is read back from AppStore's
                        // selectedCountry.
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                })
                // A zero arrow size, no shadow and a transparent bubble leave only the popup's own
                // content visible.
                netWorkPopup.setArrowWidth(0).setArrowHeight(0).setBubbleShadowColor(0)
                    .setBubbleBgColor(ContextCompat.getColor(context, R.color.transparent))
                // The popup is anchored to llArea, with its height capped at 200 dp converted to
                // pixels, the keyboard kept closed, and an outside tap dismissing it.
                XPopup.Builder(context)
                    .atView(mDatabind.llArea)
                    .autoOpenSoftInput(false)
                    .maxHeight(
                        DensityUtil2.dpToPx(
                            context, 200
                        )
                    )
                    .dismissOnTouchOutside(true)
                    .asCustom(netWorkPopup)
                    .show()
            }
        }

        // Switches the password field between masked and plain text
        fun togglePasswordVisibility() {
            // agreed serves here as the masked flag: true sets the password input variation and
            // the hide icon, while false sets plain text and the show icon.
            mViewModel.agreed.set(!mViewModel.agreed.get())
            if (mViewModel.agreed.get()) {
                mDatabind.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("hide_psw.xml")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("show_psw.xml")
            }
            // Keep the cursor at the end of the text
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text.length)
        }

        /**
         * Runs the same code checks as the first and fourth steps of submitResetPassword, then
         * requests a code of type CodeType.ForgetPassword for phone and code.
         */
        fun sendVerificationCode(){
            if(mViewModel.code.get().isEmpty()){
                this@ResetPasswordByPhoneFragment.showToast(LocalizationManager.translate("please_input_phone")
                )
            }else{
                if(mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)){
                    this@ResetPasswordByPhoneFragment.showToast(
                        LocalizationManager.translate("login_phone_format_error")
                    )
                }else{
                    requestViewModel.sendPhoneCode(mViewModel.phone.get(),mViewModel.code.get(), CodeType.ForgetPassword.type)
                }
            }
        }
    }
}
