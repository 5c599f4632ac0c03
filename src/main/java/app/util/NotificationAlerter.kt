/*
 * Decides whether a push should alert the user, then plays its sound and vibration. shouldNotify
 * checks the account's global switch, an optional do-not-disturb window and a per-type switch, in
 * that order. playAlert keeps one shared MediaPlayer and Vibrator across calls, and reuses or
 * releases the player depending on the requested file. releasePlayer clears the player when
 * playback completes, so a later call finds no active player.
 */
package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import app.dialog2.formatMillis
import app.dialog2.parseDateMillis
import app.strings.Logger
import com.android.twines.app.App
import com.android.twines.data.model.enums.PushEnumType

object NotificationAlerter {

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var currentFileName: String = ""

    fun shouldNotify(pushType: Int = PushEnumType.ChatMessage.type): Boolean {

        val accountSetting =SettingsStore.getAccountSetting()

        //是否开启通知
        if (!accountSetting.allowNotification)
        {
            return  false
        }
        if (accountSetting.isNoDisturbPush) {
            //免打扰模式
            val startTimeString=accountSetting.noDisturbStartTime
            val endTimeString=accountSetting.noDisturbEndTime
            val nowTime=App.getCurrentTimeWithOffset()
            val datetime1=formatMillis(nowTime)
            // Today's date from formatMillis is joined with each stored HH:mm time, giving
            // absolute millis for the window on the current day to compare with the
            // offset-adjusted now.
            val startMillis = (datetime1+" "+startTimeString).parseDateMillis("yyyy-MM-dd HH:mm")
            val endMillis = (datetime1+" "+ endTimeString).parseDateMillis("yyyy-MM-dd HH:mm")
            // These time-of-day-only values, with null counting as 0, only decide whether the
            // window crosses midnight.
            val startDate = startTimeString?.let { it.parseDateMillis("HH:mm") } ?: 0L
            val endDate = endTimeString?.let { it.parseDateMillis("HH:mm") } ?: 0L
            // For 23:00–06:00 (start > end), a push notifies only between today's 06:00 and 23:00,
            // so 02:00 is silenced. For 08:00–18:00, any time between the bounds inclusive is
            // silenced, and 19:00 falls through to the type checks.
            if (startDate>endDate)
            {
                //结束日时间<开始时间  【现在23:00   ~ 06:00】
                if (nowTime < startMillis && nowTime > endMillis)
                {
                    //该通知
                }else {
                    //静默
                    return false
                }
            }
            else if(startDate<endDate)
            {
                //开始时间<结束时间  【现在8:00   ~ 18:00】
                if (nowTime >= startMillis && nowTime <= endMillis)
                {
                    //静默
                    return false
                }else {
                    //该通知
                }
            }
            else {
                // Equal start and end times silence every push while do-not-disturb is on.
                return false
            }

        }


        // Each known push type maps to its own account switch, and any other type notifies.
        if (pushType == PushEnumType.SystemMessage.type)
        {
            //系统消息开关
            return  accountSetting.isSystemMsgOn
        }
        else if (pushType == PushEnumType.ChatMessage.type)
        {
            //消息开关
            return  accountSetting.isChatMsgOn
        }
        else if (pushType == PushEnumType.FriendRequestMessage.type)
        {
            return  accountSetting.isFriendApplyOn
        }
        else if (pushType ==  PushEnumType.VoiceCallMessage.type)
        {
            return  accountSetting.isVoiceCallOn
        }
        else if (pushType ==  PushEnumType.VideoCallMessage.type)
        {
            return  accountSetting.isVideoCallOn
        }
        else
        {
            return true
        }
    }


    /**
     * flashLight must be true for a sound to play. An audioUsage of 8 selects the sonification
     * content type, and any other value selects speech.
     */
    fun playAlert(flashLight: Boolean=false,isCycleAndVibrate: Boolean=false,fileName:String="",vibrate:Boolean=false,isLongVibrate:Boolean=false,audioUsage:Int=8,vibrateDuration:Long = 100) {
        // 停止当前的 MediaPlayer
        try {
            // An existing player is kept, and the call returns before any vibration, when the same
            // non-message file is requested or the message sound is still playing. Otherwise the
            // player is released so a new one can start.
            mediaPlayer?.let { player ->
                if(fileName != currentFileName || fileName == "ringtone_msg_received.mp3"){

                    if(fileName=="ringtone_msg_received.mp3"){

                        if(player.isPlaying){

                            return;
                        }else{

                            player.release()
                            mediaPlayer = null
                        }
                    }else{

                        player.release()
                        mediaPlayer = null
                    }
                }else{

                    return;
                }
            }
            // 初始化并播放新的声音
            if(flashLight){
                mediaPlayer = MediaPlayer()
                currentFileName = fileName

                val packageName = App.instance.packageName
                // getIdentifier returns 0 when no raw resource matches the name without its .mp3
                // suffix.
                val resourceId = App.instance.resources.getIdentifier(currentFileName.replace(".mp3", ""), "raw", packageName)

                val uri = Uri.parse("android.resource://$packageName/$resourceId")
                mediaPlayer?.apply {
                    setDataSource(App.instance, uri)
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(audioUsage)
                            .setContentType(if (audioUsage==8) AudioAttributes.CONTENT_TYPE_SONIFICATION else AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    setOnCompletionListener { mp-> releasePlayer(mp) }
                    prepare()
                    // With looping on, the completion listener never fires, so the player runs
                    // until a later playAlert releases it.
                    isLooping = isCycleAndVibrate // 设置循环播放
                    start()
                }
            }
            // 初始化并触发新的振动
            if (vibrator == null) {
                vibrator = App.instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }

            // Vibration needs vibrate to be true and the ringer not silent. Otherwise any running
            // vibration, including the repeating long pattern, is cancelled.
            vibrator?.let { vibrator ->
                if (vibrate&& !NotificationAlerter.isSilentMode()) {
                    // 检查设备是否支持振动
                    if (vibrator.hasVibrator()) {
                        if (isLongVibrate) {
                            // Waits 1000 ms, vibrates 1500 ms and repeats from index 0 until
                            // cancel. The short pattern waits vibrateDuration ms, vibrates 500 ms
                            // and stops.
                            val pattern = longArrayOf(1000, 1500)
                            vibrator.vibrate(pattern, 0) // 0表示重复
                        } else {
                            vibrator.vibrate(longArrayOf(vibrateDuration, 500), -1) // -1表示不重复
                        }
                    }
                } else {
                    // 停止当前振动
                    vibrator.cancel()
                }
            }
        } catch (e: java.lang.Exception) {
            Logger.error("MainActivity", "receiver mMediaPlayer Exception:  " + e.message)
            e.printStackTrace()
        }

    }

    fun isSilentMode(): Boolean {
        val audioManager = App.instance.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
    }

    fun isHeadsetConnected(): Boolean {
        val audioManager = App.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (device in devices) {
            val type = device.type
            // Wired headphones or headset and Bluetooth SCO or A2DP outputs all count, and the
            // first match returns true.
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ) {
                return true
            }
        }
        return false
    }

    /**
     * Releases the stored shared player, not the passed one, and clears the field so the next
     * playAlert creates a new player.
     */
    fun releasePlayer(mp: MediaPlayer) {
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }
    }

    fun getRingerMode2():Int{
        val audioManager = App.instance.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.ringerMode
    }
}
