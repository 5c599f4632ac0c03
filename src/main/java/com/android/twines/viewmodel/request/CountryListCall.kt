/*
 * Loads the country list from getCountryList; it takes no arguments, so one instance can be
 * invoked repeatedly.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.CountryRespBean
import me.hgj.jetpackmvvm.network.BaseResponse

class CountryListCall {
    suspend operator fun invoke(): BaseResponse<List<CountryRespBean>> {
        return ApiServiceHolder.getService().getCountryList()
    }
}
