/*
 * Lets the user bind a phone number to their account by choosing a country area code, requesting a
 * code for the number and then submitting it for verification. The three request results are
 * observed in createObserver, while initView wires the click handler and the rule for enabling the
 * code button. lazyLoadData fills in the area code from the app-wide selected country, or fetches
 * the country list when none is selected yet. A successful verification writes the area code and
 * number into the shared user info, posts a bound-account event and closes the activity.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.CountryRepository
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.PhoneBean
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentBoundPhoneBinding
import com.android.twines.ui.fragment.login.CountryAreaFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.BoundAccountViewModel
import me.hgj.jetpackmvvm.ext.parseState

class BoundPhoneFragment : BaseFragment<BoundAccountViewModel, FragmentBoundPhoneBinding>() {

    override fun createObserver() {
        super.createObserver()
        // When the code is sent, the countdown on the code button is started so it cannot be
        // pressed again at once.
        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                showError(it)
            }, {
            }, {
                showToast(LocalizationManager.translate("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }
        requestViewModel.phoneCodeVerifyLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                showError(it)
            }, {
            }, {
                // The area code comes from verificationCode, which holds the selected country's
                // areaCode, not a code the user typed.
                AppStore.appViewModel.userInfo.value?.areaCode = mViewModel.verificationCode.get()
                AppStore.appViewModel.userInfo.value?.phoneNo = mViewModel.account.get()
                AppStore.eventViewModel.boundAccountEvent.value = BoundAccountBus(
                    LoginType.Phone.type,
                    true,
                    "",
                    PhoneBean(mViewModel.verificationCode.get(), mViewModel.account.get())
                )
                finishActivity()
            })
        }
        // Rebuilds the shared country list only from non-empty results, keeping only entries
        // CountryRepository recognises. For example, server codes [A, X, C] with X unknown give
        // [A, C], and A becomes selected. An empty result leaves the existing list untouched.
        requestViewModel.countryListLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { countryList->
                if (countryList.isNotEmpty()) {
                    AppStore.appViewModel.countryList.clear()
                    countryList.forEach {
                        val entity = CountryRepository.findCountry(it.countryCode)
                        if (entity != null) {
                            AppStore.appViewModel.countryList.add(entity)
                        }
                    }
                    if (AppStore.appViewModel.countryList.isNotEmpty()) {
                        AppStore.appViewModel.selectedCountry.value =
                            AppStore.appViewModel.countryList.get(0)
                    }
                }
            })
        }
        // Every change of the selected country, including the first one set above, copies its area
        // code into verificationCode.
        AppStore.appViewModel.selectedCountry.observe(this) { entity ->
            mViewModel.verificationCode.set(entity.areaCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        setHasOptionsMenu(true)
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity,
            LocalizationManager.translate("login_with_phone")
        )
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled once the number has at least six characters: "12345" keeps
                // it off, "123456" turns it on.
                mDatabind.verifyCodeButton.setEnable(mViewModel.account.get().length >= 6)
            }
        })
        // The button starts off because the watcher only runs after the first edit.
        mDatabind.verifyCodeButton.setEnable(false)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The countries are fetched only when no country has been chosen yet; otherwise the
        // existing selection is reused.
        if (AppStore.appViewModel.selectedCountry.value == null) {
            requestViewModel.fetchCountries()
        } else {
            mViewModel.verificationCode.set(AppStore.appViewModel.selectedCountry.value?.areaCode)
        }
    }

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    inner class ClickHandler {
        fun onCountryClick() {
            startFragment(CountryAreaFragment::class.java.canonicalName)
        }

        fun onBindClick() {
            // If either the number or the confirmPassword field is empty, nothing is sent and no
            // message is shown.
            if (mViewModel.account.get().isNotEmpty() && mViewModel.confirmPassword.get()
                    .isNotEmpty()
            ) {
                requestViewModel.verifyPhoneCode(
                    mViewModel.verificationCode.get(),
                    mViewModel.account.get(),
                    mViewModel.confirmPassword.get(),
                    CodeType.BindAccount.type
                )
            }
        }

        fun onVerifyCodeClick() {
            // Repeats the six-character rule used to enable the button, so a click that gets past
            // the disabled state still sends nothing for a short number.
            if (mViewModel.account.get().isNotEmpty() && mViewModel.account.get().length >= 6) {
                requestViewModel.sendPhoneCode(
                    mViewModel.verificationCode.get(),
                    mViewModel.account.get(),
                    CodeType.BindAccount.type
                )
            }
        }
    }
}
