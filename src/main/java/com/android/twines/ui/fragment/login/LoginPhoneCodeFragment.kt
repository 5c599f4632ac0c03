/*
 * Runs a phone-number login screen: the user picks a country, enters a number, requests an SMS
 * code, then submits that code. The click handlers check the bound mViewModel fields and call
 * requestViewModel, whose LiveData results come back through the observers in createObserver. A
 * saved login or register token leads to fetchUserInfo, and the user info is then stored in
 * SettingsStore and AppStore before loginIm runs. The country list lives in the shared AppStore
 * and is fetched only when empty; its first entry becomes the selected country, whose area code
 * fills phone. A forever observer on AppStore's login status finishes the activity and is removed
 * in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.CountryRepository
import app.util.DensityUtil2
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentLoginPhoneCodeBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class LoginPhoneCodeFragment : BaseFragment<LoginRegisterViewModel,
        FragmentLoginPhoneCodeBinding>() {
    /**
     * Issues the network calls, kept apart from mViewModel, which only holds the bound form fields
     * (phone, code, newPassword).
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Held in a field so onDestroy can remove the same instance, because observeForever is not
     * tied to this fragment's lifecycle.
     */
    private var focusObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
    }

    override fun createObserver() {
        super.createObserver()
        // The loading shown by onNextClick stays up through the token and user-info chain; this
        // handler dismisses it only on an empty token or an error.
        requestViewModel.loginTokenLiveData.observe(this) { result ->
            parseState(result, { result ->
                if (result.token.isNotEmpty()) {
                    SettingsStore.token = result.token
                    requestViewModel.fetchUserInfo()
                } else {
                    dismissLoading()
                }

            }, {
                dismissLoading()
                // Error 124: the account does not exist yet
                if (it.errCode == 124) {
                    showToast(LocalizationManager.translate("account_not_exist_to_register"))
                } else {
                    showError(it)
                }
            })
        }
        // Only a success with a null payload counts as "sent", showing the toast and starting
        // verifyCodeButton; a non-null success does nothing.
        requestViewModel.codeSendStatusLiveData.observe(this) {
            parseState(it, {

            }, {
                showError(it)
            }, {
            }, onSuccessNull = {
                showToast(LocalizationManager.translate("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }

        // Same token-then-user-info chain as login, but an empty token is ignored here.
        requestViewModel.registerTokenLiveData.observe(this) { result ->
            parseState(result, { result ->
                if (result.token.isNotEmpty()) {
                    SettingsStore.token = result.token
                    requestViewModel.fetchUserInfo()
                }

            }, {
                showError(it)
            })
        }

        // On success the user is stored both in SettingsStore and in AppStore's LiveData before
        // loginIm runs; loading is not dismissed on this path.
        requestViewModel.userInfoLiveData.observe(this) { result ->
            parseState(result, { result ->
                SettingsStore.setUser(result)
                AppStore.getInstance().userInfo.value = result
                this@LoginPhoneCodeFragment.loginIm()
            }, {
                dismissLoading()
                showError(it)
            })
        }

        // An empty result leaves the cached list untouched. Otherwise the list is rebuilt from the
        // codes CountryRepository resolves, dropping unknown ones, so 3 codes with 1 unknown give
        // 2 entries, and the first becomes selected.
        requestViewModel.countryListLiveData.observe(this) { result ->
            parseState(result, { result ->
                if (result.size > 0) {
                    AppStore.getInstance().countryList.clear()

                    for (country in result) {
                        val bean =
                            CountryRepository.findCountry(country.countryCode)
                        if (bean != null) {
                            bean.let { AppStore.getInstance().countryList.add(it) }
                        }

                    }

                    if (AppStore.getInstance().countryList.size > 0) {
                        AppStore.getInstance().selectedCountry.value =
                            AppStore.getInstance().countryList.first()
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                }
            })
        }


        // Close this screen once the login status turns true
        focusObserver = Observer {
            if (it)
                finishActivity()

        }
        // The cast is needed because the field is nullable; it was just assigned.
        AppStore.getInstance().loginStatusLiveData.observeForever(focusObserver as Observer<Boolean>)

    }

    /**
     * Reuses a country list cached in AppStore by an earlier load; otherwise the
     * countryListLiveData observer fills and selects it after fetchCountries.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (AppStore.getInstance().countryList.isNotEmpty()) {
            AppStore.getInstance().selectedCountry.value =
                AppStore.getInstance().countryList.first()
            mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
        } else {
            requestViewModel.fetchCountries()
        }

    }

    /**
     * Bound to the layout through mDatabind.click; code holds the typed number and is checked
     * against phone_min_length.
     */
    inner class ClickHandler {
        fun onAreaClick() {
            showCountryPopup(mDatabind.llArea)
        }

        /**
         * Empty, then too short, each stops with a toast; only a passing number requests a code of
         * type CodeType.Login, with phone as the area code.
         */
        fun onSendCodeClick() {
            if (mViewModel.code.get().isEmpty()) {
                return this@LoginPhoneCodeFragment.showToast(
                    LocalizationManager.translate("please_input_phone")
                )
            }
            if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                return this@LoginPhoneCodeFragment.showToast(
                    LocalizationManager.translate("login_phone_format_error")
                )
            }
            requestViewModel.sendPhoneCode(
                mViewModel.phone.get(),
                mViewModel.code.get(),
                CodeType.Login.type
            )
        }

        /**
         * Repeats the number checks and also requires newPassword, which holds the entered code;
         * showLoading must come first because the observers dismiss it.
         */
        fun onNextClick() {
            if (mViewModel.code.get().isEmpty()) {
                return this@LoginPhoneCodeFragment.showToast(
                    LocalizationManager.translate("please_input_phone")
                )
            }
            if (mViewModel.code.get().length < resources.getInteger(R.integer.phone_min_length)) {
                return this@LoginPhoneCodeFragment.showToast(
                    LocalizationManager.translate("login_phone_format_error")
                )
            }
            if (mViewModel.newPassword.get().isEmpty()) {
                return this@LoginPhoneCodeFragment.showToast(
                    LocalizationManager.translate("verification_code")
                )
            }
            showLoading("")
            requestViewModel.loginByPhoneCode(
                mViewModel.phone.get(),
                mViewModel.code.get(),
                mViewModel.newPassword.get()
            )
        }
    }

    /**
     * Does nothing while the fragment has no context. The listener ignores index and copies the
     * area code from AppStore.selectedCountry into phone.
     */
    private fun showCountryPopup(v: View) {
        val context = context
        if (context != null) {
            val customPartShadow = CountryCodePopup(
                context,
                object : CountryCodePopup.OnCountrySelectListener {
                    override fun onSelect(index: Int) {
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                }
            )
            // Zero arrow size and shadow with a transparent background leave only the popup's own
            // content visible.
            customPartShadow.setArrowWidth(0).setArrowHeight(0).setBubbleShadowColor(0)
                .setBubbleBgColor(ContextCompat.getColor(context, R.color.transparent))
            // Anchored under v, kept open on outside touches, capped at 200 dp tall and destroyed
            // on dismiss.
            XPopup.Builder(context).atView(v)
                .dismissOnTouchOutside(false)
                .maxHeight(DensityUtil2.dpToPx(context, 200))
                .isDestroyOnDismiss(true)
                .asCustom(customPartShadow)
                .show()
        }
    }


    /**
     * Without this removal AppStore would keep the observer and could call finishActivity after
     * this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (focusObserver != null)
            AppStore.getInstance().loginStatusLiveData.removeObserver(focusObserver!!)
    }
}
