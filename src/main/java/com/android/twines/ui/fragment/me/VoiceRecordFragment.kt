/*
 * Lets the user record a voice clip to a local file, play back either that file or a clip passed
 * in by the caller, and then upload the clip or ask the caller to delete it. A single click
 * handler drives a seven-state machine held in recordState. Each transition updates the
 * chronometer, the middle button's image and label, the side controls and the animation together.
 * The hasRecording flag marks that the audio on screen is the clip passed in through the arguments
 * rather than a new recording, and it decides both which source is played and whether confirming
 * uploads anything. Results go back to the hosting activity as an Intent with RESULT_OK before the
 * activity is finished.
 */
package com.android.twines.ui.fragment.me

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.util.VoiceRecordUtil
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentVoiceRecordBinding
import com.android.twines.viewmodel.request.VoiceRecordViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.config.ApiConfig
import app.dialog2.showConfirmFromFragment
import app.dialog2.showSystemPermissionFromFragment
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.parseState
import app.strings.LocalizationManager
import app.util.ToastHelper

/**
 * 语音记录
 */
class VoiceRecordFragment : BaseFragment<VoiceRecordViewModel, FragmentVoiceRecordBinding>() {

    /**
     * States of the machine in RecordClickHandler.handleRecordClick; each tap moves to the next
     * state, for example READY to RECORDING to RECORDED to PLAYING, then back and forth between
     * PLAYING and PLAYBACK_PAUSED.
     */
    companion object {
        const val STATE_READY = 1
        const val STATE_RECORDING = 2
        const val STATE_RECORDED = 3
        const val STATE_PLAYING = 4
        const val STATE_PLAYBACK_PAUSED = 5
        const val STATE_RECORD_PAUSED = 6
        const val STATE_RECORD_STOPPED = 7
    }

    /**
     * True only while the shown audio is the clip from the "urlPath" argument; it is cleared once
     * a new recording finishes, after which playback and upload use recordingPath.
     */
    private var hasRecording = false
    /**
     * Set once the user denies with don't-ask-again, so later taps open the system permission
     * prompt instead of requesting again.
     */
    private var permanentlyDenied = false
    private lateinit var recordUtil: VoiceRecordUtil
    /**
     * Milliseconds the chronometer had counted when it was last paused; the timer helpers rebuild
     * the chronometer base from this value.
     */
    private var recordedElapsed = 0L
    private var recordState = STATE_READY
    /**
     * Clip length in whole seconds, taken from the arguments or measured by loadDuration, and
     * returned with the upload result.
     */
    private var recordDuration = 0
    /**
     * Lazy because requireContext throws until the fragment is attached; recording and local
     * playback both use this one file.
     */
    private val recordingPath: String by lazy { requireContext().filesDir.toString() + "/recording.mp4" }

    private var recordComplete: Boolean by Delegates.observable(false) { _, _, _ -> }

    // 传入已有语音时切换到可回放状态
    private var urlPath: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            // The observer runs on every assignment, but only a non-null path skips STATE_READY
            // and shows the playback and side controls without recording first.
            recordState = STATE_RECORDED
            hasRecording = true
            mDatabind.ivRecord2.setImage("voice_play.xml")
            mDatabind.tvRecord2.text = LocalizationManager.translate("play_back")
            mDatabind.ivRecord1.visibility = View.VISIBLE
            mDatabind.ivRecord3.visibility = View.VISIBLE
            mDatabind.tvRecord1.visibility = View.VISIBLE
            mDatabind.tvRecord3.visibility = View.VISIBLE
        }
    }


    override fun createObserver() {
        super.createObserver()
        // On upload success, the server value is returned under "urlPath" with recordDuration
        // under "duration", and the activity closes. An error leaves the screen open. The final
        // callback passed to parseState also finishes the activity.
        mViewModel.uploadResult.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    val intent = Intent()
                    intent.putExtra("urlPath", it)
                    intent.putExtra("duration", recordDuration)
                    requireActivity().setResult(RESULT_OK, intent)
                    finishActivity()
                },
                {
                    // 上传失败时不做处理
                },
                null,
                {
                    finishActivity()
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Asks for the microphone up front; a grant does nothing further, so recording still
        // starts only on the next tap.
        if (!hasRecordPermission()) requestRecordPermission()
        // Arguments are read before the toolbar is set up, because the delete text appears only
        // when a non-null "urlPath" has set hasRecording here.
        arguments?.let { bundle1 ->
            this.urlPath = bundle1.getString("urlPath")
            recordDuration = bundle1.getInt("duration")
            // Presets the chronometer display to the known length; for a duration of 15, the base
            // is now minus 15000 ms, so it reads 00:15.
            mDatabind.chronometer.base = SystemClock.elapsedRealtime() - recordDuration * 1000
        }
        mDatabind.click = RecordClickHandler()
        // The second path is the remote clip address, built from ApiConfig.fileUrl and the
        // passed-in path.
        recordUtil = VoiceRecordUtil(
            this@VoiceRecordFragment.recordingPath,
            ApiConfig.fileUrl + this@VoiceRecordFragment.urlPath
        )
        recordUtil.setListener(object : VoiceRecordUtil.RecordListener {
            // When playback finishes, forcing STATE_RECORD_PAUSED makes the shared click handler
            // take that branch, which stops the timer, releases the player and returns to a
            // replayable state. This goes through the same call and permission checks as a tap.
            override fun onCompleted() {
                recordState = STATE_RECORD_PAUSED
                RecordClickHandler().handleRecordClick()
                mDatabind.viewVoiceAnimate.pauseAnimation()
            }

            // Clearing hasRecording first makes later playback and confirm use the new local file;
            // if the state is still STATE_RECORDING, the click takes the stop-recording branch.
            override fun onMaxDurationReached() {
                hasRecording = false
                RecordClickHandler().handleRecordClick()
                mDatabind.viewVoiceAnimate.pauseAnimation()
            }
        })
        // Registers the util so it receives this fragment's lifecycle events.
        lifecycle.addObserver(recordUtil)
        
        mDatabind.toolbar.configureTitleRightText(
            title = LocalizationManager.translate("voice_card"),
            rightText = if (hasRecording) LocalizationManager.translate("delete") else ""
        ) {
            // Confirming deletion returns "delete" = true to the caller instead of a clip.
            showConfirmFromFragment(
                title = LocalizationManager.translate("alert"),
                content = LocalizationManager.translate("delete_voice_card_confirm"),
                confirmText = LocalizationManager.translate("confirm"),
                cancelText = LocalizationManager.translate("twines_cancel"),
                confirmListener = {
                    val intent = Intent()
                    intent.putExtra("delete", true)
                    requireActivity().setResult(RESULT_OK, intent)
                    finishActivity()
                }
            )
        }
        
        // 🔧 设置删除按钮颜色
        mDatabind.toolbar.rightTextView.setTextColor(
            resources.getColor(R.color.tc_B3835F)
        )
    }

    private fun stopChronometer() {
        mDatabind.chronometer.stop()
    }

    /**
     * Measures the saved file with a temporary MediaPlayer in whole seconds: 2500 ms gives 2,
     * while 800 ms gives 0, which is raised to 1 with the chronometer moved to show 00:01. The
     * player is released in every case.
     */
    private fun loadDuration() {
        val player = MediaPlayer()
        try {
            player.setDataSource(this.recordingPath)
            player.prepare()
            this.recordDuration = player.duration / 1000
            if (this.recordDuration < 1) {
                this.recordDuration = 1
                mDatabind.chronometer.base = SystemClock.elapsedRealtime() - 1000
            }
        } catch (e: Exception) {
            // The previous duration is kept when the file cannot be read.
        } finally {
            player.release()
        }
    }


    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stores how far the chronometer had counted; for example, a base 7000 ms before now gives a
     * recordedElapsed of 7000, so resumeTimer continues from 00:07.
     */
    private fun pauseTimer() {
        mDatabind.chronometer.stop()
        this.recordedElapsed = SystemClock.elapsedRealtime() - mDatabind.chronometer.base
    }

    /**
     * A permanent denial sets permanentlyDenied and opens the system permission prompt; any other
     * denial only shows a toast.
     */
    private fun requestRecordPermission() {
        XXPermissions.with(this).permission(android.Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain && permissions.contains(android.Manifest.permission.RECORD_AUDIO)) {
                        permanentlyDenied = true
                        showSystemPermissionFromFragment()
                    } else ToastHelper.showToast(LocalizationManager.translate("permission_content"))
                }

                override fun onGranted(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (permissions.contains(android.Manifest.permission.RECORD_AUDIO)) {
                        // Permission granted successfully
                    }
                }
            })
    }

    /**
     * Zeroes both the stored elapsed time and the display, so a following startTimerFromElapsed
     * counts from 00:00.
     */
    private fun resetTimer() {
        mDatabind.chronometer.stop()
        this.recordedElapsed = 0L
        mDatabind.chronometer.base = SystemClock.elapsedRealtime()
    }

    /**
     * Setting the base to now minus the stored milliseconds makes the chronometer pick up where
     * pauseTimer stopped it.
     */
    private fun resumeTimer() {
        mDatabind.chronometer.base = SystemClock.elapsedRealtime() - this.recordedElapsed
        mDatabind.chronometer.start()
    }

    private fun startTimerFromElapsed() {
        mDatabind.chronometer.base = SystemClock.elapsedRealtime() - this.recordedElapsed
        mDatabind.chronometer.start()
    }

    private fun resetChronometer() {
        mDatabind.chronometer.stop()
        this.recordedElapsed = 0
        mDatabind.chronometer.base = SystemClock.elapsedRealtime()
    }

    inner class RecordClickHandler {
        fun handleRecordClick() {
            val currentCallStatus = AppStore.eventViewModel().callStatus.value
            // While a call is active, or the call status is unknown, every transition is refused
            // with an alert, including those triggered by the record listener.
            if (currentCallStatus == null || currentCallStatus != CallStatusType.NOTHING.type) {
                showConfirmFromFragment(
                    title = LocalizationManager.translate("alert"),
                    content = LocalizationManager.translate("is_calling"),
                    cancelText = ""
                ) { /* 无回调 */ }
                return
            }
            
            // Without the microphone permission, nothing changes; the user is sent to the system
            // prompt after a permanent denial, or asked again otherwise.
            if (!hasRecordPermission()) {
                if (permanentlyDenied) {
                    showSystemPermissionFromFragment()
                } else {
                    this@VoiceRecordFragment.requestRecordPermission()
                }
                return
            }
            
            when (recordState) {
                STATE_READY -> {
                    // Counts from recordedElapsed, which is 0 on first entry and after
                    // showIdleState, so the display starts at 00:00 whatever the arguments preset.
                    startTimerFromElapsed()
                    recordUtil.startRecording()
                    mDatabind.ivRecord2.setImage("voice_stop_record.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("recording")
                    recordState = STATE_RECORDING
                    mDatabind.viewVoiceAnimate.playAnimation()
                }

                STATE_RECORDING -> {
                    stopChronometer()
                    // The recorder is released before loadDuration reads the file. Clearing
                    // hasRecording below makes playback and confirm use this new local file.
                    recordUtil.releaseRecorder()
                    loadDuration()
                    mDatabind.ivRecord2.setImage("voice_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("play_back")
                    recordState = STATE_RECORDED
                    mDatabind.ivRecord1.visibility = View.VISIBLE
                    mDatabind.ivRecord3.visibility = View.VISIBLE
                    mDatabind.tvRecord1.visibility = View.VISIBLE
                    mDatabind.tvRecord3.visibility = View.VISIBLE
                    recordComplete = true
                    hasRecording = false
                    mDatabind.viewVoiceAnimate.pauseAnimation()
                }

                STATE_RECORDED -> {
                    // Playback always restarts the timer from zero; hasRecording chooses between
                    // the remote clip and the local file.
                    resetTimer()
                    this@VoiceRecordFragment.startTimerFromElapsed()
                    if (this@VoiceRecordFragment.hasRecording) recordUtil.playFileUrl() else recordUtil.startPlayingFile()
                    mDatabind.ivRecord2.setImage("voice_stop_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("stop_play")
                    recordState = STATE_PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()
                }

                STATE_PLAYING -> {
                    // Saves the elapsed time so the STATE_PLAYBACK_PAUSED branch can resume the
                    // display from the same point.
                    this@VoiceRecordFragment.pauseTimer()
                    recordUtil.pausePlayback()
                    mDatabind.ivRecord2.setImage("voice_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("resume_play")
                    recordState = STATE_PLAYBACK_PAUSED
                    mDatabind.viewVoiceAnimate.pauseAnimation()
                }

                STATE_PLAYBACK_PAUSED -> {
                    this@VoiceRecordFragment.resumeTimer()
                    recordUtil.resumePlayback()
                    mDatabind.ivRecord2.setImage("voice_stop_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("stop_play")
                    recordState = STATE_PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()
                }

                // Set only by the listener's onCompleted. It goes to STATE_RECORD_STOPPED for the
                // passed-in clip or to STATE_RECORDED for a local one, and both states replay on
                // the next tap.
                STATE_RECORD_PAUSED -> {
                    this@VoiceRecordFragment.pauseTimer()
                    recordUtil.releasePlayer()
                    mDatabind.ivRecord2.setImage("voice_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("play_back")
                    if (this@VoiceRecordFragment.hasRecording) {
                        recordState = STATE_RECORD_STOPPED
                    } else {
                        recordState = STATE_RECORDED
                    }
                    mDatabind.viewVoiceAnimate.pauseAnimation()
                }

                // Replays the passed-in remote clip from 00:00.
                STATE_RECORD_STOPPED -> {
                    this@VoiceRecordFragment.resetTimer()
                    this@VoiceRecordFragment.startTimerFromElapsed()
                    recordUtil.playFileUrl()
                    mDatabind.ivRecord2.setImage("voice_stop_play.xml")
                    mDatabind.tvRecord2.text = LocalizationManager.translate("stop_play")
                    recordState = STATE_PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()
                }
            }
        }


        /**
         * An unchanged passed-in clip closes the screen without a result; otherwise, the local
         * file is uploaded and the uploadResult observer returns the result.
         */
        fun handleConfirm() {
            if (this@VoiceRecordFragment.hasRecording) {
                finishActivity()
            } else mViewModel.uploadVoice(this@VoiceRecordFragment.recordingPath)
        }

        /**
         * Resets to STATE_READY, hiding the side controls and releasing the player; hasRecording
         * and recordDuration are left unchanged.
         */
        fun showIdleState() {
            mDatabind.ivRecord2.setImage("voice_start_record.xml")
            mDatabind.tvRecord2.text = LocalizationManager.translate("tap_to_record")
            mDatabind.ivRecord1.visibility = View.GONE
            mDatabind.ivRecord3.visibility = View.GONE
            mDatabind.tvRecord1.visibility = View.GONE
            mDatabind.tvRecord3.visibility = View.GONE
            recordState = STATE_READY
            recordUtil.releasePlayer()
            resetTimer()
            mDatabind.viewVoiceAnimate.pauseAnimation()
        }
    }
}
