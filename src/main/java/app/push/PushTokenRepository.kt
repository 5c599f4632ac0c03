/*
 * The Huawei token lives only in memory. After a restart, OneSignal is the provider until Huawei
 * hands over a token again.
 */
package app.push

import android.app.Application
import app.util.OneSignalManager

/**
 * The device's push tokens: OneSignal's, or the token Huawei push hands to MyHmsMessageService. Once a Huawei
 * token has arrived, Huawei push is the provider; otherwise OneSignal is.
 */
object PushTokenRepository {
    private var huaweiToken = ""

    fun register(app: Application) {
        OneSignalManager.init(app)
    }

    fun saveToken(token: String) {
        huaweiToken = token
    }

    /**
     * An empty string means no Huawei token has arrived.
     */
    fun getProvider(): PushProvider = if (huaweiToken.isNotEmpty()) PushProvider.Huawei else PushProvider.Onesignal

    fun getOneSignalToken(): String = OneSignalManager.getPushToken()

    fun getHuaweiToken(): String = huaweiToken

    /**
     * Returns the token of whichever provider getProvider chooses now.
     */
    fun getRegistrationId(): String = if (getProvider() == PushProvider.Huawei) huaweiToken else getOneSignalToken()
}
