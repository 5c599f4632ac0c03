/*
 * Plays the callee side of a 1:1 video call against the stub server. b's invite is signalled into
 * the conversation the app holds for b, and the call screen is built from the intent it starts.
 * Pressing answer must move status to CALLING, record signal 3 from a and join the RTC channel.
 * When b's RTC user joins and b then hangs up, the screen finishes, the engine is released and the
 * finish page starts.
 */
package com.android.twines.calls

import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.call.CallFinishFragment
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The other user's invite opens the call screen, which answers; the other user then hangs up. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest : CallFlow() {
    @Test
    fun incomingCallAnsweredThenOtherSideHangsUp() {
        val (a, b, m) = CallSession.friends()
        // The 1:1 conversation id for b as held in friendMap; signals are posted and read there.
        val g = AppStore.getInstance().friendMap[b.imUserId]!!.imGroupId
        signal(g, b, 0)   // b calls by video
        val v = Robolectric.buildActivity(VoiceTelephoneActivity::class.java, started(VoiceTelephoneActivity::class.java.name)).setup().get()
        assertEquals(CallStatusType.CALL_IN.type, status)
        later(); press(v.mDatabind.btnAnswer)
        waitUntil { status == CallStatusType.CALLING.type && signals(g, a.imUserId).contains(3) && engine?.joined == true }
        // b joins the channel as an RTC user keyed by b's numeric userId, so b's hang-up ends a
        // connected call.
        RtcEngine.remoteUserJoined(b.userId.toInt())
        later()
        signal(g, b, 1)   // b hangs up
        waitUntil { status == CallStatusType.NOTHING.type && v.isFinishing && engine == null }
        // The other side's hang-up still leads to the summary page.
        assertEquals(CallFinishFragment::class.java.canonicalName, started(ContainerActivity::class.java.name).getStringExtra("fragment"))
    }
}
