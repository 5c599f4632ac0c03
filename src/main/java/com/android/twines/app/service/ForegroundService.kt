/*
 * Keeps a process-wide running flag in step with the service lifecycle and, on every start
 * command, promotes the service to the foreground with an ongoing, silent call notification.
 * showForegroundNotification creates a low-importance channel the first time it runs. It picks a
 * voice or video title from TelephoneManger's business id through LocalizationManager, posts the
 * notification and then calls startForeground, passing the microphone type on Android 14 and
 * later. Binding clients reach the instance through LocalBinder.
 */
package com.android.twines.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import com.android.twines.R
import com.android.twines.app.manger.TelephoneManger
import com.blankj.utilcode.util.LanguageUtils
import app.strings.LocalizationManager

class ForegroundService : Service() {

    companion object {
        /**
         * A static flag shared by every caller in the process; onCreate sets it and onDestroy
         * clears it, and setRunning lets outside code overwrite it between those calls.
         */
        private var running = false


        fun isRunning(): Boolean {
            return running
        }

        fun setRunning(value: Boolean) {
            running = value
        }


    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
    }

    inner class LocalBinder : Binder() {
        val service: ForegroundService
            get() = this@ForegroundService
    }

    override fun onBind(intent: Intent): LocalBinder {
        return LocalBinder()
    }

    val channelId = "TwinesCall"

    val notificationId = 234


    public fun showForegroundNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val androidSdk = Build.VERSION.SDK_INT
        // Looking the channel up first means it is created only on the first call, and later calls
        // reuse whatever importance the existing channel has.
        var notificationChannel = notificationManager.getNotificationChannel(channelId)
        if (notificationChannel == null) {
            notificationChannel =
                NotificationChannel(channelId, "Steady", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The title key is notification_title_voice only when businessId equals
        // steady_message_voicecall; any other value, null included, yields
        // notification_title_video.
        val notification = Notification.Builder(this, notificationChannel.getId())
            .setSmallIcon(R.mipmap.notif_smallicon)
            .setDefaults(8).setContentTitle(
                LocalizationManager.translate(
                    if (TelephoneManger.instance.businessId == "steady_message_voicecall") "notification_title_voice" else "notification_title_video"
                )
            )
            .setVibrate(longArrayOf()) .setSound(null)


        var builder = notification.build()
        // Assigning rather than or-ing replaces every flag build() set with FLAG_ONGOING_EVENT
        // alone, which keeps the notification from being swiped away while the call runs.
        builder.flags = Notification.FLAG_ONGOING_EVENT

        notificationManager.notify(notificationId, builder)
        // From Android 14 the type argument declares microphone use, and it must match the
        // foreground service type declared for this service or startForeground throws; older
        // versions use the two-argument overload.
        if (androidSdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) startForeground(
            notificationId,
            builder,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        )
        else startForeground(notificationId, builder)
    }


    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }


    /**
     * Repeated starts post again under the same notificationId, which replaces the existing
     * notification instead of adding another.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }
}
