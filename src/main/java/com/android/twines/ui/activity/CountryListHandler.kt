/*
 * Replaces the app's shared country list with the countries that CountryRepository resolves from
 * each response's country code.
 */
package com.android.twines.ui.activity

import app.util.CountryRepository
import com.android.twines.app.AppStoreHolder
import com.android.twines.data.model.bean.CountryRespBean

object CountryListHandler : (List<CountryRespBean>) -> Unit {
    override fun invoke(data: List<CountryRespBean>) {
        val countryList = AppStoreHolder.appData().countryList
        // Clearing first leaves only this response's matches in the list.
        countryList.clear()
        data.forEach { resp ->
            CountryRepository.findCountry(resp.countryCode)?.let { country ->
                countryList.add(country)
            }
        }
    }
}
