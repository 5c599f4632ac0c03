/*
 * Checks the START mode of the group voice invite screen in two attempts. First a ringing group
 * call is declined, leaving the local status idle while b's call still runs on the server. Picking
 * b and c at that point is refused, and the picker stays open. After b's exit is recorded on the
 * stub IM server, the same picks finish the picker and open the group call screen as CALL_OUT. a
 * is then alone in the room, the manager's channel is the group, and the server marks b and c as
 * ringing.
 */
package com.android.twines.calls

import android.content.Intent
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.android.twines.ui.activity.GroupVoiceCallInviteActivity
import com.android.twines.viewmodel.state.GroupVoiceCallInviteViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.CallRoutes

/** Members picked in the invite screen (START) start a group voice call; a call already running refuses it. */
@RunWith(RobolectricTestRunner::class)
class GroupCallStartTest : CallFlow() {
    @Test
    fun pickedMembersStartGroupCallUnlessOneRuns() {
        val (a, b, c, g, m) = groupRing() // a declines b's call below
        // The incoming group call screen is built from the intent the app started.
        val r = Robolectric.buildActivity(GroupVoiceCallActivity::class.java, started(GroupVoiceCallActivity::class.java.name)).setup().get()
        later(); press(r.mDatabind.btnHangUp2)
        waitUntil { r.isFinishing && status == CallStatusType.NOTHING.type }
        // The intent preselects a and passes the START invite type by its ordinal.
        val i = Intent(m, GroupVoiceCallInviteActivity::class.java).putExtra("groupId", g).putExtra("selectedUserIds", arrayOf(a.imUserId))
            .putExtra("inviteTypeOrdinal", GroupVoiceCallInviteViewModel.InviteType.START.ordinal)
        // Builds a fresh picker each time, so both attempts start from the same intent and
        // selection.
        fun pick(): GroupVoiceCallInviteActivity {
            val p = Robolectric.buildActivity(GroupVoiceCallInviteActivity::class.java, i).setup().get()
            val rv = p.mDatabind.recyclerViewMembers
            // A RecyclerView makes view holders only after measure and layout, which this 1000 by
            // 2000 px pass gives the rows.
            rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)
            // Rows are located by imUserId in the adapter's data, so member order does not matter.
            val d = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as SGroupUserInfoBean).imUserId }
            for (u in listOf(b, c)) rv.findViewHolderForAdapterPosition(d.indexOf(u.imUserId))!!.itemView.performClick()
            later(); p.mDatabind.titleLayout.rightBtn.performClick()
            return p
        }
        // settle gives the refusal time to arrive; the picker staying open is how it shows.
        val busy = pick(); CallSession.settle()   // b's call still runs: refused, the picker stays
        assertFalse(busy.isFinishing)
        // Removes b from the group's voice room on the stub IM server, ending the call that
        // blocked the start.
        s.state.im.voiceExit(b.imUserId, "", g)
        val p = pick()
        waitUntil { p.isFinishing }
        val v = Robolectric.buildActivity(GroupVoiceCallActivity::class.java, started(GroupVoiceCallActivity::class.java.name)).setup().get()
        assertEquals(CallStatusType.CALL_OUT.type, v.intent.getIntExtra("type", 0))
        // Only a is in the room, since b and c were invited and have not joined.
        waitUntil { s.state.im.rooms[g] == setOf(a.imUserId) && GroupVoiceCallManger.getInstance().channelName == g }
        val call = CallSession.calls.byChannel(g, false)
        // The server's call for channel g marks each invited member as RINGING.
        assertEquals(CallRoutes.RINGING, call.status[b.imUserId]); assertEquals(CallRoutes.RINGING, call.status[c.imUserId])
    }
}
