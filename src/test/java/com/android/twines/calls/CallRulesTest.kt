/*
 * Drives the call flow through the inherited CallFlow helpers and checks how calls end or never
 * start. The first test rings and has c.b refuse, dials again and lets the main looper run past a
 * minute with no answer, then zeroes the balance and dials once more, expecting the recharge
 * dialog and no new call record. The second test answers a call, feeds the same empty balance
 * reply to checkBalance twice before the main thread runs, and expects one finish screen.
 */
package com.android.twines.calls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.message.TelephoneIMMessage
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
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

/** A refusal and a time-out end the call; a low balance opens the recharge dialog and starts no call. */
@RunWith(RobolectricTestRunner::class)
class CallRulesTest : CallFlow() {
    @Test
    fun refusalTimeOutAndLowBalanceEndOrStopTheCall() {
        val c = ring()
        signal(c.g, c.b, 1)   // b refuses
        // Waits for three things together: the status is back to NOTHING, the engine is released,
        // and at least one signal is recorded for c.a.imUserId.
        waitUntil { status == CallStatusType.NOTHING.type && engine == null && signals(c.g, c.a.imUserId).isNotEmpty() }
        dial(c.f, 1); val d = Call(c.a, c.b, c.f, screen(c.f))
        waitUntil { status == CallStatusType.CALL_OUT.type && engine?.joined == true }
        // idleFor moves Robolectric's main-looper clock forward 61 seconds at once, so any task
        // delayed by up to a minute runs without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))   // nobody answers
        waitUntil { engine == null && signals(c.g, c.a.imUserId).contains(104) }   // the no-answer record
        // With the balance at zero and the call count saved first, the final assertion proves the
        // refused dial added no call.
        CallSession.calls.diamonds[d.a.userId] = 0
        val n = CallSession.calls.calls.size
        dial(d.f, 0)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You don't have enough diamonds for this call. Recharge now?", // E145's sentence, not the code
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.android.twines.R.id.tv_content).text.toString())
        assertEquals(n, CallSession.calls.calls.size)
    }

    /** A poll tick and a balance reply that both find the balance used up, before the main thread runs, open one finish screen. */
    @Test
    fun usedUpBalanceFinishesTheCallOnce() {
        val c = ring()
        answer(c)
        // Pops every activity start queued so far, so the count at the end only sees starts caused
        // by the balance checks below.
        generateSequence { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }.count()
        val empty = GetUserBalanceResp(givenSeconds = 0, callBatchNumber = null, callDeadline = "", callDeadCountDown = null, perMinConsumeDiamonds = null, perMinGetGoldCoin = null, expectedRevenueGoldCoin = null)
        // Both checks return before the main thread gets a turn, so whatever each one posts is
        // still queued when settle runs it.
        assertTrue(TelephoneManger.instance.checkBalance(empty))
        assertTrue(TelephoneManger.instance.checkBalance(empty))
        CallSession.settle()
        waitUntil { status == CallStatusType.NOTHING.type && engine == null }
        // Counts only starts whose fragment extra names CallFinishFragment; exactly one must
        // appear.
        assertEquals(1, generateSequence { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
            .count { it.getStringExtra("fragment") == CallFinishFragment::class.java.canonicalName })
    }
}
