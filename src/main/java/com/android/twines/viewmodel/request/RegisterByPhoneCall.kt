/*
 * Builds a phone registration request and sends it through the shared API service when invoked,
 * returning the token response. Phone number, password, area code and code are fixed at
 * construction, while the selected country and language setting are read only when invoke runs.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.RegisterByPhoneReq
import com.android.twines.data.model.enums.RegisterChannelType
import app.api.ApiServiceHolder
import app.util.SettingsStore
import me.hgj.jetpackmvvm.network.BaseResponse

class RegisterByPhoneCall(
    private val phoneNo: String,
    private val password: String,
    private val areaCode: String,
    private val code: String
) : suspend () -> BaseResponse<TokenBean> {
    override suspend fun invoke(): BaseResponse<TokenBean> {
        val apiService = ApiServiceHolder.service
        // Falls back to "SG" when no country has been selected
        val countryCode = AppStore.appViewModel().selectedCountry.value?.countryCode ?: "SG"
        val lang = SettingsStore.languageType
        // Every argument here is positional, so this order must match the request constructor.
        // Country code comes before area code, and since both are strings, swapping them would
        // still compile.
        return apiService.registerByPhone(
            RegisterByPhoneReq(
                phoneNo,
                password,
                countryCode,
                areaCode,
                lang,
                RegisterChannelType.Android.type,
                code
            )
        )
    }
}
