/*
 * Wraps the OneSignal SDK. init sets logging, the app id from AppConfig, location sharing and a
 * language taken from the applied app locale. The other calls forward push switches, permission
 * prompts, observers and the external user id. registerPushDevice runs once per needsRegistration
 * cycle, and while user info is missing it schedules itself again on the main thread after 10
 * seconds.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.AppConfig
import app.strings.Logger
import com.android.twines.app.AppStore
import com.android.twines.data.model.enums.LanguageEnum
import com.onesignal.OSPermissionObserver
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OneSignal
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

object OneSignalManager {
    const val TAG = "OneSignalManager"

    /**
     * Cleared before each registration attempt, so repeated calls do nothing until scheduleRetry
     * sets it back.
     */
    private var needsRegistration = true
    private val mainHandler = Handler(Looper.getMainLooper())

    fun clearSession() {
        OneSignal.clearOneSignalNotifications()
    }

    fun setPushEnabled(enabled: Boolean) {
        OneSignal.disablePush(!enabled)
    }

    /**
     * Returns the SDK's userId, or an empty string when the device state is unavailable or the
     * call throws.
     */
    fun getPushToken(): String {
        var token = "";
        try {
           token = OneSignal.getDeviceState()?.userId ?: ""
        }catch (e: Exception) {
        }
        return token
    }

    /**
     * Initializes the OneSignal SDK.
     */
    fun init(context: Context) {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(context)
        val onesignalAppId =AppConfig.secondarySecret
        OneSignal.setAppId(onesignalAppId)
        OneSignal.clearOneSignalNotifications()



        OneSignal.setLocationShared(true)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(false)
        val tran_locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage()
        // Any locale other than English or the two Chinese variants falls back to simplified
        // Chinese.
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
        OneSignal.promptForPushNotifications()
    }

    fun login(externalId: String?) {
        // externalId must be non-null because the !! throws otherwise. The callback ignores both
        // success and failure.
        OneSignal.setExternalUserId(externalId!!, LoginCallback())
    }
    class LoginCallback : OneSignal.OSExternalUserIdUpdateCompletionHandler {
        override fun onSuccess(results: JSONObject) {

        }

        override fun onFailure(error: OneSignal.ExternalIdError) {

        }
    }

    /**
     * Sets the language for the user.
     */
    fun setLanguage(language: String) {
        OneSignal.setLanguage(language)
    }

    fun setPermissionObserver(permissionObserver:OSPermissionObserver?) {
        OneSignal.addPermissionObserver(permissionObserver)
    }

    fun setSubscriptionObserver(subscriptionObserver:OSSubscriptionObserver?) {
        OneSignal.addSubscriptionObserver(subscriptionObserver)
    }

    fun registerPushDevice() {

        if (needsRegistration) {
                needsRegistration = false

            val registrationId = getPushToken()
             Logger.info(TAG, "获取到的userId:$registrationId")
            val uuid = UUID.randomUUID().toString()
            val preferences = com.google.gson.JsonObject()
            preferences.addProperty("uuidPush", uuid)
            preferences.addProperty("RegistrationId", registrationId)

            // getPushToken returns a non-null string, so a retry is scheduled only while
            // AppStore's user info is null.
            if (registrationId == null || AppStore.getInstance().userInfo.value == null) {
                scheduleRetry()
            }
        }
    }


    private fun scheduleRetry() {

        // The 10000 ms delay runs on the main looper. Each retry resets the flag so that
        // registerPushDevice can run again.
        mainHandler.postDelayed({
            // 重置状态
            needsRegistration = true
            registerPushDevice()
        }, 10000)

    }

}
