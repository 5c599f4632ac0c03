/*
 * Lets the user pick a country from a list. On lazy load it shows any countries already held in
 * AppStore and asks the request view model to fetch the list. The observer then rebuilds
 * AppStore's shared list from the result and hands it to the adapter. Tapping a row stores that
 * country in AppStore's selectedCountry and closes the activity.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.CountryRepository
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.databinding.FragmentCountryAreaBinding
import com.android.twines.ui.adapter.login.CountryAdapter
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CountryAreaFragment : BaseFragment<LoginRegisterViewModel, FragmentCountryAreaBinding>() {
    private val countryAdapter: CountryAdapter by lazy { CountryAdapter() }

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        requestViewModel.countryListLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The shared list is cleared before the refill so that repeated fetches don't
                // leave duplicate entries.
                AppStore.getInstance().countryList.clear()
                it.forEach {
                    // Codes that CountryRepository cannot find are skipped, so the list can be
                    // shorter than the server response.
                    var country = CountryRepository.findCountry(it.countryCode)
                    country?.let { AppStore.getInstance().countryList.add(it) }
                }
                countryAdapter.setNewInstance(AppStore.getInstance().countryList)
            }, {
                showError(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("country"))
        mDatabind.recyclerView.setupRecyclerView(LinearLayoutManager(context), countryAdapter, false)
        countryAdapter.setOnItemClickListener { adapter, view, position ->
            AppStore.getInstance().selectedCountry.value = countryAdapter.data[position]
            finishActivity()
        }
    }


    override fun lazyLoadData() {
        // Show cached countries right away, then refresh from the server
        if(AppStore.getInstance().countryList.size==0){
            // With nothing cached, the list stays empty until the fetch succeeds.
            requestViewModel.fetchCountries()
        }else{
            countryAdapter.setNewInstance(AppStore.getInstance().countryList)
            requestViewModel.fetchCountries()
        }

    }
}
