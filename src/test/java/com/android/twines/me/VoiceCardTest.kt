/*
 * Covers the voice card in two tests. The first opens the recorder without microphone permission.
 * The second runs a full record, upload and playback path that ends on the Me tab. It grants
 * RECORD_AUDIO, taps the same record handler to start and then stop, and in between fills the file
 * and registers its length with ShadowMediaPlayer. It then confirms the upload and reads the
 * result the host activity finishes with. Finally it writes the uploaded file id into the server
 * profile so the Me tab can show and play it.
 */
package com.android.twines.me

import android.Manifest
import android.app.Activity
import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.ui.fragment.me.MineMainFragment
import com.android.twines.ui.fragment.me.VoiceRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.MeRoutes
import java.io.File

/**
 * The voice card. VoiceRecordFragment records with VoiceRecordUtil's MediaRecorder (Robolectric's shadow,
 * which writes no sound); the test stands in for the microphone by writing the recording file the recorder was
 * given and telling the media player its length. The upload and the playback are the app's own code paths.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCardTest {
    @Test
    fun opensAndAsksForTheMicrophone() {
        MeSession.signIn(MeSession.newAccount("Shy"))
        val f = MeSession.open<VoiceRecordFragment>(Bundle())
        // With no grant, the fragment asks for RECORD_AUDIO once it is up. It must still be
        // resumed and showing its subtitle.
        waitUntil { shadowOf(f.requireActivity()).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.RECORD_AUDIO) == true }
        assertTrue(f.isResumed)
        assertEquals("Record a short voice greeting for your profile", f.mDatabind.tvSubTitle.text.toString())
    }

    @Test
    fun recordUploadAndPlayBack() {
        val me = MeSession.signIn(MeSession.newAccount("Singer"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val f = MeSession.open<VoiceRecordFragment>(Bundle())
        val clicks = f.RecordClickHandler()

        clicks.handleRecordClick() // start recording
        // The file is written between start and stop, so its bytes become the recording that is
        // uploaded.
        val recording = File(f.requireContext().filesDir, "recording.mp4")
        val sound = ByteArray(2048) { (it % 127).toByte() }
        recording.writeBytes(sound)
        // Media info is registered for the file's own data source so the stop step can read 3200
        // ms from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.path), ShadowMediaPlayer.MediaInfo(3200, 0))
        clicks.handleRecordClick() // stop: the length is read from the file
        clicks.handleConfirm() // upload

        val host = shadowOf(f.requireActivity())
        // Confirming finishes the host activity with RESULT_OK, the uploaded file id in "urlPath"
        // and the length in "duration".
        waitUntil { f.requireActivity().isFinishing }
        assertEquals(Activity.RESULT_OK, host.resultCode)
        val fileId = host.resultIntent.getStringExtra("urlPath")!!
        // 3200 ms comes back as a duration of 3, in whole seconds.
        assertEquals(3, host.resultIntent.getIntExtra("duration", 0))
        val stored = MeRoutes.of(MeSession.server).files[fileId]!!
        assertTrue(stored.bytes().contentEquals(sound))

        // The H5 page keeps the uploaded path as the card's voice; the Me tab then plays it from the file URL.
        MeRoutes.of(MeSession.server).profile(me.userId).apply { soundCardPath = fileId; soundCardTime = 3 }
        // The shadow player needs media info for this exact source, so the URL is built the same
        // way the file URL is configured.
        val url = MeSession.server.baseUrl() + "/files/file?fileid=" + fileId
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3200, 0))
        val tab = MeSession.open<MineMainFragment>(Bundle().apply { putBoolean("isSingle", true) })
        // "3'" is the label for the 3-second voice card.
        waitUntil { tab.mDatabind.tvVoiceDuration.text.toString() == "3'" }
        tab.ActionHandler().toggleVoicePlay()
        // voicePlayUtil is private, so reflection reads it to check the playing state.
        val player = MineMainFragment::class.java.getDeclaredField("voicePlayUtil").apply { isAccessible = true }.get(tab) as VoicePlayUtil
        waitUntil { player.isPlaying() == true }
    }
}
