/*
 * Runs one outgoing video call from ring to hang-up. After the callee answers, the test waits for
 * the timer to move. It then drives the call screen's click handler for mute, speaker, camera
 * switch and camera off, reading each effect from an RTC engine captured once. It hangs up and
 * waits for the screen to finish, the status to go idle, the engine to leave, and a single signal
 * 1 from the caller.
 */
package com.android.twines.calls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.message.TelephoneIMMessage
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.base.baselib.utils.TwinesBottomSheetDialog
import io.agora.rtc2.RtcEngine
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.CallRoutes
import stubserver.State

/** An outgoing call rings the other user, who answers; the call time runs; mute, speaker and camera; hang-up ends it on both sides. */
@RunWith(RobolectricTestRunner::class)
class CallTest : CallFlow() {
    @Test
    fun outgoingVideoCallAnsweredControlledAndHungUp() {
        val c = ring(); val v = c.v
        answer(c)
        // The regex accepts 00:01 to 00:09, so the timer must have moved.
        waitUntil { Regex("00:0[1-9]").matches(v.mDatabind.tvTime.text) }   // the time since the server's start of the call
        // Captured here because engine becomes null once the call is released, and the last check
        // still reads joined on this object.
        val e = engine!!
        later(); v.mDatabind.click!!.toggleMicrophone(); assertTrue(e.localAudioMuted)
        // The starting speaker state is read rather than assumed; the toggle must invert it.
        val sp = e.speakerphone; later(); v.mDatabind.click!!.toggleSpeaker(); assertEquals(!sp, e.speakerphone)
        later(); v.mDatabind.click!!.switchCamera(); assertTrue(!e.frontCamera)
        later(); v.mDatabind.click!!.toggleCameraState(); assertTrue(!e.localVideoEnabled)
        later()
        press(v.mDatabind.btnHangUp)
        // Counting exactly one signal 1 from a shows the hang-up was sent once.
        waitUntil { v.isFinishing && status == CallStatusType.NOTHING.type && !e.joined && signals(c.g, c.a.imUserId).count { it == 1 } == 1 }
    }
}
