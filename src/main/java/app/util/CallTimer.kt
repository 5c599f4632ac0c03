/*
 * Counts call duration once a second on a java.util.Timer background thread and sends a "mm:ss"
 * string to the single registered listener. setStartTime writes the start time into the cached
 * call info in SettingsStore and seeds elapsedMillis from the offset-adjusted clock. Each tick
 * then adds 1000 ms and writes the whole seconds back as the duration. Ticks do nothing until the
 * cached info exists with a non-zero startTime, so start() may run before setStartTime. stop()
 * must be called before a later start() can build a new timer.
 */
package app.util

import com.android.twines.app.App
import com.android.twines.data.model.bean.CallCacheInfo
import app.strings.Logger
import java.util.Timer
import java.util.TimerTask
import kotlin.ranges.coerceAtLeast

object CallTimer {
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Read and written by both the caller thread and the timer thread. start() resets it to 0 only
     * when it creates a new timer, so a setStartTime call made before start() has its seed
     * overwritten.
     */
    var elapsedMillis: Long = 0
    private var listener: ((String) -> Unit)? = null

    fun clearListener() {
        if (listener != null) {
            listener = null
        }
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setStartTime(time: Long) {
        Logger.debug("====", "setStartTime  " + time.toString())
        val info: CallCacheInfo? = SettingsStore.callCacheInfo
        info?.startTime = time
        SettingsStore.setCallCacheInfo(info)
        // For example, a start of 10 000 and a current time of 25 500 give 15 500 ms, so the next
        // tick adds 1000 and shows "00:16".
        elapsedMillis = (App.getCurrentTimeWithOffset() - time)
    }

    fun start() {
        // While a timer exists, repeated start() calls are ignored and counting continues
        // uninterrupted.
        if (timer == null || timerTask == null) {
            elapsedMillis = 0
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    val info = SettingsStore.callCacheInfo
                    if (info == null || info.startTime == 0L) {
                        return
                    }

                    elapsedMillis += 1000
                    if (info.startTime != 0L) {
                        listener?.invoke(formatDuration(elapsedMillis / 1000))
                        // Rounds down to whole seconds and never stores less than 1.
                        info.duration = (elapsedMillis / 1000).toInt().coerceAtLeast(1)
                    }
                    SettingsStore.setCallCacheInfo(info)
                }
            }
            // With a delay of 0, the first tick runs immediately, so the count already stands at
            // one second right after start.
            timer!!.schedule(timerTask, 0, 1000) // 1秒更新一次
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null

        timerTask?.cancel()
        timerTask = null
    }

    /**
     * Minutes are not capped at 60, so 3725 seconds gives "62:05", and 100 minutes or more prints
     * three minute digits.
     */
    fun formatDuration(durationInSeconds: Long): String {
        val minutes = durationInSeconds / 60
        val seconds = durationInSeconds % 60

        val newSeconds: Long
        if (seconds == 0L) {
            newSeconds = 0
        } else {
            newSeconds = seconds
        }

        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsStr = if (newSeconds < 10) "0$newSeconds" else "$newSeconds"
        return "$minutesStr:$secondsStr"
    }

}
