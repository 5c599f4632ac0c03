/*
 * Lets the user pick a country from a list and save it as the profile's country code. initView
 * seeds countryCode from the stored user info, then builds the title bar and the list. initData
 * shows any cached country list at once and still refetches it. The country-list observer rebuilds
 * the shared AppStore list and reselects the current code. Tapping a row changes countryCode, and
 * save sends it to the server; on success the sync message is sent, the cached user info gets the
 * new code and the activity closes.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.CountryRepository
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.databinding.FragmentUpdateCountryBinding
import com.android.twines.ui.adapter.me.CountryAdapter
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.parseState

class UpdateCountryFragment : BaseFragment<PersonalInformationViewModel, FragmentUpdateCountryBinding>() {

    private val personalViewModel by viewModels<RequestPersonalInformationViewModel>()
    private val loginViewModel by viewModels<RequestLoginRegisterViewModel>()

    private val countryAdapter by lazy { CountryAdapter() }
    /**
     * The chosen code, empty until initView copies it from user info; taps change it, and save and
     * reselection both read it.
     */
    private var countryCode = ""

    override fun createObserver() {
        super.createObserver()
        // Observing resultState of updateField
        personalViewModel.resultLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Reached only on a successful update.
                SyncMessageSender.sendSyncProfile()
                // With no stored user info nothing is written back and the screen stays open.
                AppStore.getInstance().userInfo.value?.let { loginResult ->
                    loginResult.countryCode = countryCode
                    (AppStore.getInstance().userInfo as UnPeekLiveData<UserInfo>).value = loginResult
                    finishActivity()
                }
            }, { error ->
                showError(error)
            })
        }

        loginViewModel.countryListLiveData.observe(this) { resultState ->

            parseState(resultState, { result ->
                AppStore.getInstance().countryList.clear()
                // Codes that findCountry cannot resolve are dropped, so the shown list can be
                // shorter than the server result.
                result.forEach {
                    CountryRepository.findCountry(it.countryCode)?.let { it1 ->
                        AppStore.getInstance().countryList.add(it1)
                    }
                }
                bindCountries()

            }, { error ->
                showError(error)
            })

        }
    }

    private fun onBackClicked(view: View) {
        finishActivity()
    }

    private fun onSaveClicked(view: View) {
        // With no stored user the tap does nothing and no request is sent.
        if(AppStore.getInstance().userInfo.value != null) {
            personalViewModel.updateField("countryCode", countryCode)
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvCountry.setupRecyclerView(
            LinearLayoutManager(context),
            countryAdapter
        )
        countryAdapter.setOnItemClickListener { _, _, position ->
            // Update selectedPosition in the adapter
            countryAdapter.setSelected(position)
            // The row index is the position in the adapter's data, which bindCountries filled from
            // countryList in the same order.
            val countryItem = countryAdapter.data[position] as CountryBean
            countryCode = countryItem.countryCode
        }
    }

    private fun bindCountries() {
        countryAdapter.setList(AppStore.getInstance().countryList)
        // Selects the first entry whose code matches; e.g. a saved code found at index 3 gives
        // setSelected(3), and no match leaves the selection untouched.
        for (i in 0 until AppStore.getInstance().countryList.size) {
            val item = AppStore.getInstance().countryList[i]
            if (item.countryCode == countryCode) {
                countryAdapter.setSelected(i)
                break
            }
        }
    }

    override fun initData() {
        super.initData()
        // Both branches fetch; the else branch first shows the cached list so the screen is filled
        // while the request runs.
        if (AppStore.getInstance().countryList.size == 0) {
            loginViewModel.fetchCountries()
        } else {
            bindCountries()
            loginViewModel.fetchCountries()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppStore.getInstance().userInfo.value?.let {
            countryCode = it.countryCode
        }
        // Set up the title bar with a back button and a save button
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            titleStr = LocalizationManager.translate("country"),
            leftImg = "nav_back.png",
            rightText = LocalizationManager.translate("save"),
            leftClick = ::onBackClicked,
            rightClick = ::onSaveClicked
        )
        initRecyclerView()
        afterViewInit()
    }


    /**
     * Empty hook, called as the last step of initView.
     */
    fun afterViewInit() {
    }
}
