/*
 * Drives a password-recovery screen where the user picks a country area code and enters a number.
 * On lazy load it puts the first country's area code into mViewModel.phone, either from the list
 * held in AppStore or after fetchCountries rebuilds that list. ClickHandler.submit sends the area
 * code and mViewModel.code to loginByAccount. A true result opens ResetPasswordByPhoneFragment,
 * and a false one shows a toast. A boundAccountEvent from AppStore's events closes the activity.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.CountryRepository
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentForgetPasswordByPhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class ForgetPasswordByPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentForgetPasswordByPhoneBinding>() {

    /**
     * Scoped to this fragment; initView registers its loading state through addLoadingObserve, so
     * requests show the loading indicator.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        // parseState splits the result into a success callback and an error callback; on success
        // the Boolean decides between navigating and the not-found toast.
        requestViewModel.loginStatusLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { success ->
                if (success) {
                    val bundle = Bundle()
                    bundle.putString("area", mViewModel.phone.get())
                    bundle.putString("phone", mViewModel.code.get())
                    startContainerFragment(ResetPasswordByPhoneFragment::class.java.canonicalName, bundle)
                } else {
                    showToast(LocalizationManager.translate("forgot_not_find_account"))
                }
            }, {
                showError(it)
            })
        })

        // Each server country code is looked up through CountryRepository.findCountry and unknown
        // codes are dropped, so the rebuilt list can be shorter than the response; an empty
        // response leaves the existing list untouched.
        requestViewModel.countryListLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { countrys ->
                if (countrys.size > 0) {
                    AppStore.getInstance().countryList.clear()
                    countrys.forEach {
                        val bean = CountryRepository.findCountry(it.countryCode)
                        if (bean != null) {
                            AppStore.getInstance().countryList.add(bean)
                        }
                    }
                    // The selection and area code change only if at least one code matched.
                    if (AppStore.getInstance().countryList.size>0){
                        AppStore.getInstance().selectedCountry.value = AppStore.getInstance().countryList.first()
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                }
            }, {

            })
        })

        // Observed with the fragment itself, not viewLifecycleOwner, so this observer follows the
        // fragment's lifecycle rather than its view's.
        AppStore.getEvents().boundAccountEvent.observe(this, Observer {
            finishActivity()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()

        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("forget_password"))
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Skips the network call when AppStore already holds countries, and selects the first one.
        if (AppStore.getInstance().countryList.isNotEmpty()){
            AppStore.getInstance().selectedCountry.value = AppStore.getInstance().countryList.first()
            mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
        }else{
            requestViewModel.fetchCountries()
        }
    }

    inner class ClickHandler {

        fun showCountryPopup() {
            context?.let { ctx ->
                val popup = CountryCodePopup(ctx, object : CountryCodePopup.OnCountrySelectListener {
                    // Ignores its argument and reads the area code back from
                    // AppStore.selectedCountry.
                    override fun onSelect(country: Int) {
                        mViewModel.phone.set(AppStore.getInstance().selectedCountry.value?.areaCode)
                    }
                })
                // A zero-size arrow and a transparent bubble make the bubble frame invisible, so
                // only the popup's content shows.
                popup.setArrowWidth(0).setArrowHeight(0).setBubbleShadowColor(0)
                    .setBubbleBgColor(ContextCompat.getColor(ctx, R.color.transparent))

                // Anchored to the fragment's root view and capped at 200dp wide; a tap outside
                // dismisses it.
                XPopup.Builder(ctx)
                    .atView(view)
                    .hasShadowBg(false)
                    .maxWidth(DensityUtil2.dpToPx(ctx, 200))
                    .dismissOnTouchOutside(true)
                    .asCustom(popup).show()
            }
        }

        fun submit() {
            // Nothing is sent while the number is empty. The area code has its "+" stripped, so
            // "+86" is sent as "86".
            if (mViewModel.code.get().isNotEmpty()) {
                requestViewModel.loginByAccount(LoginType.Phone.type, mViewModel.phone.get().replace("+",""), mViewModel.code.get())
            }
        }
    }
}
