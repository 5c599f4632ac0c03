/*
 * Checks the alerts for a 1:1 chat, from a real message and a real call signal, on top of
 * CallFlow's server and helpers. Every media source the app opens is recorded through
 * ShadowMediaPlayer's provider. The shadow vibrator keeps the last pattern and repeat index. The
 * test therefore compares the sounds in order and checks the vibration after each event.
 */
package com.android.twines.shared

import android.net.Uri
import android.os.Vibrator
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.calls.CallFlow
import com.android.twines.calls.CallSession
import com.im.imsdk.common.ContactUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Ringtones and vibration for messages and calls, following the user's switches, from a real 1:1 message and call. */
@RunWith(RobolectricTestRunner::class)
class AlertFlowTest : CallFlow() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Raw resources are played by android.resource URI, so building the same source lets played
     * entries be compared by equality.
     */
    private fun raw(id: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$id"))

    @Test
    fun messageAndCallRingAndVibrateByTheSwitches() {
        val played = mutableListOf<DataSource>()
        // Every source is recorded and answered with 100 ms of media, so any of them can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(100, 0) }
        val (_, b, _) = CallSession.friends()
        val g = AppStore.getInstance().friendMap[b.imUserId]!!.imGroupId
        val vib = shadowOf(app.getSystemService(Vibrator::class.java))
        waitUntil { ContactUtil.getInstance().groupContactsMap.containsKey(g) } // the contacts synced at IM login
        s.state.im.post(g, b.imUserId, 0, "hi", null)
        waitUntil { played.size == 1 && vib.pattern != null } // the alert runs off the main thread: sound, then vibration
        assertEquals(raw(R.raw.ringtone_msg_received), played[0])
        // A repeat of -1 plays the pattern once.
        assertArrayEquals(longArrayOf(0, 500), vib.pattern); assertEquals(-1, vib.repeat)
        // With the chat switch off, the next message makes no sound, so the second recorded sound
        // must be the call's.
        SettingsStore.setAccountSetting(SettingsStore.getAccountSetting().copy(isChatMsgOn = false))
        s.state.im.post(g, b.imUserId, 0, "quiet", null) // chat switch off: no sound
        signal(g, b, 0) // a video call rings in a loop with a long repeating vibration
        waitUntil { played.size == 2 && vib.repeat == 0 }
        assertEquals(listOf(raw(R.raw.ringtone_msg_received), raw(R.raw.ringtone_call_calling)), played)
        // A repeat of 0 loops the whole pattern from its start.
        assertArrayEquals(longArrayOf(1000, 1500), vib.pattern); assertEquals(0, vib.repeat)
    }
}
