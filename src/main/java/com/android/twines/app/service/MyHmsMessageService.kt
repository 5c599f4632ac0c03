/*
 * Receives Huawei push messages and passes each one to CallNotificationManager along with
 * App.instance and a null third argument. It stores a new push token through PushTokenRepository
 * only when the token is non-empty.
 */
package com.android.twines.app.service

import com.android.twines.app.App
import com.android.twines.app.manger.CallNotificationManager
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.push.PushTokenRepository

class MyHmsMessageService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage) {
        CallNotificationManager.handleMessage(App.instance,message, null)

    }

    override fun onNewToken(token: String) {
        if (token.length>0) PushTokenRepository.saveToken(token )

    }
}
