/*
 * Checks that the finish screen after an answered call shows the stub server's settlement. The
 * call is answered, kept for just over a second and hung up. The test then takes the
 * CallFinishFragment intent the call screen started and builds its container. It waits for the
 * shown amount to match before comparing the server's call record and the caller's balance.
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

/** The summary after the call shows the duration and the amount from the server's settlement. */
@RunWith(RobolectricTestRunner::class)
class CallSummaryTest : CallFlow() {
    @Test
    fun callSummaryShowsTheServersSettlement() {
        val c = ring()
        answer(c)
        Thread.sleep(1100)   // one started minute is due
        later(); press(c.v.mDatabind.btnHangUp)
        // The call screen may start several activities; they are drained until the one naming
        // CallFinishFragment.
        val i = generateSequence { shadowOf(c.v).nextStartedActivity }.first { it.getStringExtra("fragment") == CallFinishFragment::class.java.canonicalName }
        val h = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()
        // The amount is filled in later than the page is built, so it is polled.
        waitUntil { (h.supportFragmentManager.fragments.firstOrNull() as? CallFinishFragment)?.mDatabind?.tvCallPay?.text?.toString() == "20" }
        val call = CallSession.calls.calls.values.first { it.callerId == c.a.userId }
        // charged is 1 and the balance falls by 20, so with DIAMONDS at 100 the caller keeps 80.
        assertEquals(1, call.charged)
        assertEquals(CallSession.DIAMONDS - 20, CallSession.calls.diamondsOf(c.a.userId))
        // After the 1.1 s sleep the duration ends with 00:01; endsWith lets any text before it
        // through.
        assertTrue((h.supportFragmentManager.fragments.first() as CallFinishFragment).mDatabind.tvCallDuration.text.endsWith("00:01"))
    }
}
