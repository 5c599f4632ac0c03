/*
 * Records microphone audio to filePath as AAC in an MPEG-4 container, capped at 30 seconds. It
 * plays back either that file or the optional fileUrl through one shared MediaPlayer field. A
 * single listener hears when playback completes and when the recorder reaches its duration cap.
 * Each playback method releases any earlier player before creating its own. As a lifecycle
 * observer it stops and releases both the recorder and the player when its owner is destroyed.
 */
package com.android.twines.app.util

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class VoiceRecordUtil(val filePath: String, val fileUrl: String? = null) : DefaultLifecycleObserver {


    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var listener: RecordListener? = null


    interface RecordListener {

        fun onCompleted()

        fun onMaxDurationReached()
    }

    fun setListener(listener: RecordListener) {
        this.listener = listener
    }

    fun startRecording() {
        try {
            // The setters follow the order MediaRecorder requires: audio source, then output
            // format, then encoder and output file, all before prepare.
            val mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC) // 音频源：麦克风
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) // 输出格式：mp4
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC) // 音频编码：aac
                setOutputFile(filePath) // 输出文件路径

                // 设置最大录制时间
                setMaxDuration(30000) // 30秒

                // 录制结束监听
                setOnInfoListener { mr, what, extra ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // Reaching the cap stops recording, but the recorder stays allocated, so
                        // releaseRecorder still has to run to free it.
                        listener?.onMaxDurationReached()
                        Log.i("Record", "Maximum Duration Reached")
                    }
                }
            }
            // The recorder is stored before prepare so that, if prepare throws an IOException, the
            // object is still reachable for releaseRecorder and onDestroy.
            recorder = mediaRecorder
            mediaRecorder.prepare()
            recorder?.start() // 开始录制
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



    /**
     * Both pausePlayback and resumePlayback act on whichever player the latest playback call
     * created, and they do nothing when none exists.
     */
    fun pausePlayback() {
        player?.pause()

    }

    fun resumePlayback() {
        player?.start()

    }

    fun playFileUrl() {


        // Without a URL the method returns early and leaves any current player untouched.
        if (fileUrl == null) return
        player?.release()
        // Inside apply, start() calls the new MediaPlayer's own method, so playback begins only
        // after asynchronous preparation finishes.
        player = MediaPlayer().apply {
            try {
                setDataSource(fileUrl)
                setOnPreparedListener { mp ->
                    start()
                }
                setOnCompletionListener {
                    listener?.onCompleted()
                }
                prepareAsync()
            } catch (e: IOException) {
                println("播放失败：${e.localizedMessage}")
            }
        }


    }

    /**
     * Works the same way as playFileUrl, but reads the local filePath that startRecording writes
     * to.
     */
    fun startPlayingFile() {
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(filePath)
                setOnPreparedListener { mp ->
                    start()
                }
                setOnCompletionListener {
                    listener?.onCompleted()
                }
                prepareAsync()
            } catch (e: IOException) {
                println("播放失败：${e.localizedMessage}")
            }
        }

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

        // The release methods already null their fields; the assignments below cover the case
        // where a method was skipped because its field was null.
        if (hasRecorder()) releaseRecorder()
        if (hasPlayer()) releasePlayer()
        // 在组件销毁时释放资源
        recorder = null
        player = null
    }

    fun hasRecorder(): Boolean {
        return recorder != null
    }

    fun hasPlayer(): Boolean {
        return player != null
    }

    fun releasePlayer() {
        player?.apply {
            try {
                // stop throws IllegalStateException on a player that was never prepared or
                // started; catching it lets reset and release still run.
                stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            reset()
            release()
        }
        player = null
    }

    fun releaseRecorder() {
        recorder?.apply {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when it is stopped right after starting; catching it lets reset and
                // release still free the microphone.
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            reset()
            release()
        }
        recorder = null
    }
}
