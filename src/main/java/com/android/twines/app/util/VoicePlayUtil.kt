/*
 * Plays the single source named by fileUrl through a MediaPlayer. A stopped, playing or paused
 * state decides whether startPlayback builds a new player or resumes the current one. Preparation
 * is asynchronous; when playback completes the listener is told and the state returns to stopped,
 * so the next startPlayback begins from the start. As a lifecycle observer it frees the player
 * when its owner is destroyed.
 */
package com.android.twines.app.util

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class VoicePlayUtil(private val fileUrl: String) : DefaultLifecycleObserver {


    private var listener: PlaybackListener? = null
    private var player: MediaPlayer? = null


    // 播放状态
    private var state = STATE_STOPPED

    companion object {
        const val STATE_STOPPED = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSED = 3
    }

    /**
     * Returns null rather than false when no player exists, so callers have to compare against
     * true.
     */
    fun isPlaying(): Boolean? {
        return player?.isPlaying

    }

    fun pause() {
        player?.pause()
        state = STATE_PAUSED
    }

    fun play() {
        player?.start()
        state = STATE_PLAYING
    }



    fun setListener(listener: PlaybackListener) {
        this.listener = listener
    }

    fun startPlayback() {
        // There is no branch for STATE_PLAYING, so calling this during playback does nothing. For
        // example, after pause() the state is PAUSED and this resumes from the same position.
        when (state) {
            STATE_STOPPED -> {
                // 播放已停止，开始新的播放
                player?.release()
                player = MediaPlayer().apply {
                    try {
                        setDataSource(fileUrl)
                        // The state changes to PLAYING only here, so between prepareAsync and this
                        // callback it still reads STOPPED.
                        setOnPreparedListener { mp ->
                            start()
                            state = STATE_PLAYING
                        }
                        setOnCompletionListener {
                            listener?.onCompleted()
                            state = STATE_STOPPED
                        }
                        prepareAsync()
                    } catch (e: IOException) {
                        println("播放失败：${e.localizedMessage}")
                    }
                }
            }

            STATE_PAUSED -> {
                // 播放暂停，继续播放
                play()
            }
        }
    }

    /**
     * The state is reset only when a player exists; clearing the field afterwards turns later
     * pause and play calls into no-ops.
     */
    fun stop() {
        player?.apply {
            stop()
            reset()
            release()
            state = STATE_STOPPED
        }
        player = null
    }

    interface PlaybackListener {
        fun onCompleted()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 可以在这里初始化资源
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // 在组件销毁时释放资源
        if (isPlaying() == true) {
            stop()
        }
        player?.release()
        player = null
    }
}
