/*
 * Adds authentication, locale and device headers to each outgoing request. The values are read
 * from SettingsStore, App, AppConfig and PushTokenRepository on every call, so a change to them
 * applies to the next request without rebuilding the client.
 */
package app.api

import android.text.TextUtils
import app.config.AppConfig
import app.push.PushTokenRepository
import app.util.SettingsStore
import com.android.twines.app.App
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Authorization is added only when a token is stored, so requests made before login carry
        // no Authorization header.
        if (!TextUtils.isEmpty(SettingsStore.token)) builder.addHeader(
            "Authorization",
            "Bearer " + SettingsStore.token
        ).build()
        // CountryCode falls back to SG when no location country is stored; BaseUrlInterceptor,
        // which runs after this, replaces it for customHost requests.
        builder.addHeader(
            "CountryCode",
            if (!TextUtils.isEmpty(SettingsStore.locationCountryCode)) SettingsStore.locationCountryCode else "SG"
        ).build()
        builder.addHeader("DeviceId", App.uniqueDeviceId).build()
        builder.addHeader("DeviceModel", App.deviceModel).build()
        builder.addHeader("DeviceName", App.deviceId).build()
        builder.addHeader("OSType", "2").build()
        builder.addHeader("OSVersion", App.sdkVersion).build()
        builder.addHeader("TotalMemory", App.totalMemory).build()
        builder.addHeader("IsEmulator", if (App.isEmulator) "1" else "0").build()
        builder.addHeader("IsTablet", if (App.isEmulator) "1" else "0").build()
        builder.addHeader("Brand", App.manufacturer).build()
        builder.addHeader("AppVersion", App.appVersion).build()
        builder.addHeader("Accept-Language", SettingsStore.languageType).build()
        builder.addHeader("x-api-version", AppConfig.getApiVersion()).build()
        builder.addHeader("isGooglePlayServices", App.isGooglePlayAvailable.toString())
        builder.addHeader("RegistrationId", PushTokenRepository.getRegistrationId()).build()
        // addHeader appends rather than replaces, so a header the caller already set under one of
        // these names is sent alongside the new value.
        return chain.proceed(builder.build())
    }
}
