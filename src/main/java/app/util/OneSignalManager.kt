package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.AppConfig
import app.strings.Logger
import com.android.twines.app.App
import com.android.twines.data.model.enums.LanguageEnum
import com.onesignal.g1_2
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

object OneSignalManager {
    const val TAG = "OneSignalManager"

    private var needsRegistration = true
    private val mainHandler = Handler(Looper.getMainLooper())

    fun clearSession() {
        g1_2.L()
    }

    fun setPushEnabled(enabled: Boolean) {
        g1_2.U(enabled)
    }

    /**
     * Any failure or missing token yields "", never null.
     */
    fun getPushToken(): String {
        var token = "";
        try {
           token = g1_2.p0()?.g() ?: ""
        }catch (e: Exception) {
        }
        return token
    }

    /**
     * Initializes the OneSignal SDK.
     */
    fun init(context: Context) {
        // The OneSignal app id comes from AppConfig.secondarySecret.
        g1_2.d3(g1_2.u0.NONE, g1_2.u0.NONE)
        g1_2.s1(context)
        val onesignalAppId =AppConfig.secondarySecret
        g1_2.M2(onesignalAppId)
        g1_2.L()



        g1_2.T1(true)
        g1_2.b3(false)
        val tran_locale = com.blankj.utilcode.util.a_2.j()
        // Locales must equal exactly, so "en_US" does not match ENGLISH. Every unmatched locale
        // falls back to simplified Chinese.
        if (tran_locale == Locale.ENGLISH) {
            setLanguage(LanguageEnum.ENGLISH.type)
        } else if (tran_locale == Locale.TRADITIONAL_CHINESE) {
            setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
        } else if (tran_locale == Locale.SIMPLIFIED_CHINESE) {
            setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
        } else {
            setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
        }
        getPushToken()
    }

    fun requestPermission() {
        g1_2.j2()
    }

    /**
     * A null externalId throws here. Login results and errors are ignored.
     */
    fun login(externalId: String?) {
        g1_2.S2(externalId!!, LoginCallback())
    }
    class LoginCallback : g1_2.v0_2 {
        override fun a(results: JSONObject) {

        }

        override fun b(error: g1_2.r0_2) {

        }
    }

    /**
     * Sets the language for the user.
     */
    fun setLanguage(language: String) {
        g1_2.Y2(language)
    }

    fun setPermissionObserver(permissionObserver:g1_2.a1_2?) {
        g1_2.e3(permissionObserver)
    }

    fun setSubscriptionObserver(subscriptionObserver:g1_2.b1?) {
        g1_2.f3(subscriptionObserver)
    }

    /**
     * Runs once until a retry resets the flag. Each attempt stores a new random uuid alongside the
     * token.
     */
    fun registerPushDevice() {

        if (needsRegistration) {
                needsRegistration = false

            val registrationId = getPushToken()
             Logger.info(TAG, "获取到的userId:$registrationId")
            val uuid = UUID.randomUUID().toString()
            val preferences = vk.n()
            preferences.G("uuidPush", uuid)
            preferences.G("RegistrationId", registrationId)

            // getPushToken returns "" rather than null, so retries follow missing account info.
            if (registrationId == null || App.appViewModel.getAccountInfo() == null) {
                scheduleRetry()
            }
        }
    }


    private fun scheduleRetry() {

        // Retries every 10000 ms on the main looper until account info is present.
        mainHandler.postDelayed({
            // 重置状态
            needsRegistration = true
            registerPushDevice()
        }, 10000)

    }

}
