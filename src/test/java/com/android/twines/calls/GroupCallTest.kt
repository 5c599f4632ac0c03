/*
 * Follows a group voice call from an incoming invite to leaving it. The test answers on
 * GroupVoiceCallActivity. It checks the participant list, then mute and speaker against both
 * GroupVoiceCallManger's flags and its private RTC engine. It adds c through the invite screen
 * opened by the add button and waits for the server to ring c. Finally it hangs up, expecting the
 * engine cleared and a gone from the stub server's voice room.
 */
package com.android.twines.calls

import androidx.recyclerview.widget.RecyclerView
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.android.twines.ui.activity.GroupVoiceCallInviteActivity
import com.android.twines.ui.adapter.voicecall.GroupVoiceCallUserAdapter
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.CallRoutes

/** A group voice invite answered joins the running call; participants, mute, speaker; adding a member; hang-up leaves. */
@RunWith(RobolectricTestRunner::class)
class GroupCallTest : CallFlow() {
    @Test
    fun groupVoiceInviteAnsweredControlledExtendedAndLeft() {
        val (a, b, c, g) = groupRing()
        val v = Robolectric.buildActivity(GroupVoiceCallActivity::class.java, started(GroupVoiceCallActivity::class.java.name)).setup().get()
        assertEquals(CallStatusType.CALL_IN.type, status)
        val mgr = GroupVoiceCallManger.getInstance()
        // Reads the private rtcEngine field by reflection on each call, since the final check
        // expects it to have become null.
        val e = { GroupVoiceCallManger::class.java.getDeclaredField("rtcEngine").apply { isAccessible = true }.get(mgr) as RtcEngine? }
        later(); press(v.mDatabind.btnAnswer)
        // Answering must change the status, join the RTC channel and put a into the server's voice
        // room for g.
        waitUntil { status == CallStatusType.CALLING.type && e()?.joined == true && s.state.im.rooms[g]?.contains(a.imUserId) == true }
        // Simulates b's RTC user, keyed by b's numeric userId, joining the channel, after which
        // the list holds a and b.
        RtcEngine.remoteUserJoined(b.userId.toInt())
        val list = v.mDatabind.recyclerViewCalling.adapter as GroupVoiceCallUserAdapter
        waitUntil { list.data.map { it.imUserId }.toSet() == setOf(a.imUserId, b.imUserId) }
        // Both the manager's flag and the engine's state must change for mute to pass.
        later(); v.mDatabind.btnMute.performClick(); assertTrue(mgr.muted && e()!!.localAudioMuted)
        later(); v.mDatabind.btnSpeaker.performClick(); assertTrue(mgr.speakerOn && e()!!.speakerphone)
        v.mDatabind.btnAdd.performClick()   // pick c to add
        val inv = Robolectric.buildActivity(GroupVoiceCallInviteActivity::class.java, started(GroupVoiceCallInviteActivity::class.java.name)).setup().get()
        val rv = inv.mDatabind.recyclerViewMembers
        // Laid out so the member rows get view holders.
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)
        // c's row is found by imUserId in the adapter's data.
        val p = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.android.twines.data.model.bean.group.SGroupUserInfoBean).imUserId == c.imUserId }
        rv.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        inv.mDatabind.titleLayout.rightBtn.performClick()
        // The invite screen finishes and the channel's call on the server marks c as RINGING.
        waitUntil { inv.isFinishing && CallSession.calls.byChannel(g, false).status[c.imUserId] == CallRoutes.RINGING }
        later(); press(v.mDatabind.btnHangUp)
        // Leaving clears the engine field and removes a from the server's voice room for g.
        waitUntil { v.isFinishing && e() == null && s.state.im.rooms[g]?.contains(a.imUserId) == false }
    }
}
