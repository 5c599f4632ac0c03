/*
 * Turns a Huawei data message into a system notification. It reads PushType, decides between call
 * and message handling, makes sure the channel exists, and posts a notification whose tap opens
 * StartActivity. Calls and messages differ in channel importance, intent content and notification
 * id.
 */
package com.android.twines.app.manger

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.android.twines.R
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.ui.activity.StartActivity
import com.huawei.hms.push.RemoteMessage

/**
 * Shows a Huawei push message (data keys PushType, GroupId, title, content). A voice or video call invitation gets
 * notification 1231, whose tap sends "action_accept" (MainActivity.onNewIntent and StartActivity cancel it and
 * record the accept); any other message opens StartActivity with PushType and GroupId, which route the tap.
 */
object CallNotificationManager {
    const val CALL_NOTIFICATION_ID = 1231

    fun handleMessage(context: Context, message: RemoteMessage, channelId: String?) {
        val data = message.dataOfMap
        // A missing or non-numeric PushType drops the message, and nothing is shown.
        val pushType = data["PushType"]?.toIntOrNull() ?: return
        val isCall = pushType == PushEnumType.VoiceCallMessage.type || pushType == PushEnumType.VideoCallMessage.type
        // A channelId given by the caller wins; otherwise calls go to "call_push" and messages to
        // "message_push".
        val channel = channelId ?: if (isCall) "call_push" else "message_push"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not change its importance, so the first
        // importance set for that id stays.
        manager.createNotificationChannel(NotificationChannel(channel, channel,
            if (isCall) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT))
        // NEW_TASK is needed because the context may not be an activity.
        val intent = Intent(context, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isCall) intent.action = "action_accept"
        else intent.putExtra("PushType", pushType.toString()).putExtra("GroupId", data["GroupId"] ?: "")
        // Every call uses 1231, so a new invitation replaces the last one. Messages use the hash
        // of their GroupId, giving one notification per group, and a missing GroupId hashes "" to
        // 0.
        val id = if (isCall) CALL_NOTIFICATION_ID else (data["GroupId"] ?: "").hashCode()
        val notification = Notification.Builder(context, channel)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(data["title"])
            .setContentText(data["content"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(id, notification)
    }
}
