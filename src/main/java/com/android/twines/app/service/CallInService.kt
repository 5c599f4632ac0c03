/*
 * A bound service that runs its context through LanguageUtils and gives binding clients a
 * LocalBinder that returns the service instance itself. A companion helper registers a
 * notification channel and assembles a notification around a custom RemoteViews layout. Each start
 * command calls initCall before falling back to the default Service start handling.
 */
package com.android.twines.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.widget.RemoteViews
import com.android.twines.R
import com.android.twines.app.App
import com.blankj.utilcode.util.LanguageUtils

class CallInService : Service() {
    inner class LocalBinder : Binder() {
        val service: CallInService
            get() = this@CallInService
    }

    override fun onBind(intent: Intent): LocalBinder {
        return LocalBinder()
    }

    /**
     * Wrapping the base context here, before the service uses any resources, makes strings and
     * layouts resolve with the language LanguageUtils applies rather than only the system locale.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
    }

    companion object {
        fun createCallNotification(service: CallInService) {
            val notificationManager =
                service.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id is already registered keeps the existing channel and its
            // importance, so calling this helper more than once does not stack channels.
            notificationManager!!.createNotificationChannel(
                NotificationChannel(
                    "channel_id",
                    "channel_name",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            val notification = Notification.Builder(App.instance, "channel_id")
            // RemoteViews is inflated by the notification host rather than this process, so the
            // layout is named by package name and layout id instead of being passed as an inflated
            // view.
            val contentView = RemoteViews(service.packageName, R.layout.layout_call_in_notification)
            contentView.setTextViewText(R.id.notification_content, "aaaaaa")

            //ContentView
            notification.setSmallIcon(R.mipmap.ic_launcher_round).setContent(contentView).build()


        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        initCall()
        return super.onStartCommand(intent, flags, startId)
    }

    fun initCall() {


    }
}
