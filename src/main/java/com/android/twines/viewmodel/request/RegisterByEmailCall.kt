/*
 * Builds an email registration request and sends it through the shared API service when invoked,
 * returning the token response. Email, password and code are fixed at construction, while country,
 * language and channel are read only when invoke runs, so later changes to them before the call
 * still take effect.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.RegisterByEmailReq
import com.android.twines.data.model.enums.RegisterChannelType
import app.api.ApiServiceHolder
import app.util.SettingsStore
import me.hgj.jetpackmvvm.network.BaseResponse

class RegisterByEmailCall(
    private val email: String,
    private val password: String,
    private val code: String
) : suspend () -> BaseResponse<TokenBean> {
    override suspend fun invoke(): BaseResponse<TokenBean> {
        val apiService = ApiServiceHolder.service
        // Falls back to "SG" when no country has been selected
        val countryCode = AppStore.appViewModel().selectedCountry.value?.countryCode ?: "SG"
        val lang = SettingsStore.languageType
        val type = RegisterChannelType.Android.type
        // The first three fields go by position in the order email, password, code, and the rest
        // are named.
        return apiService.registerByEmail(
            RegisterByEmailReq(
                email,
                password,
                code,
                countryCode = countryCode,
                appLanguageCode = lang,
                registerChannel = type
            )
        )
    }
}
