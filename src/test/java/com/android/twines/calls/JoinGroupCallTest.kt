/*
 * Checks joining a group voice call another member already runs. b creates a group with a as
 * member. a signs in and opens the group chat, and the stub IM server records b's voice invite.
 * The chat then shows its call tip, read by reflection from ChatView's private callTipText.
 * Tapping the tip starts GroupVoiceCallActivity in JOIN_GROUP_VOICE mode. The test waits until
 * both members are in the server's room and the manager's RTC engine has joined.
 */
package com.android.twines.calls

import android.view.View
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.chat.ChatSession
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** The group chat's tip of the call another member runs, tapped, joins that call. */
@RunWith(RobolectricTestRunner::class)
class JoinGroupCallTest : CallFlow() {
    @Test
    fun callTipTappedJoinsRunningGroupCall() {
        val a = CallSession.newAccount("Me"); val b = CallSession.newAccount("Host")
        // b owns the group and starts the call; a is a plain member.
        val g = GroupRoutes.of(s).create(b.userId, GroupRoutes.GROUP, "talk", listOf(a.userId)).groupId
        val m = CallSession.start(a)
        val f = ChatSession.open(m, g, GroupRoutes.GROUP)
        waitUntil { AppStore.getInstance().groupInfoMap[g] != null }   // loaded by the chat; its call poll reads it
        s.state.im.voiceInvite(b.imUserId, "", g, b.nickName, listOf<Any>(), true)   // b's call starts: notice 13 starts the chat's poll
        // callTipText is private in ChatView, so it is read by reflection.
        val tip = ChatView::class.java.getDeclaredField("callTipText").apply { isAccessible = true }.get(f.chatFragment.chatView) as View
        waitUntil { tip.visibility == View.VISIBLE }
        tip.performClick()
        val i = started(GroupVoiceCallActivity::class.java.name)
        // The type extra makes the call screen join the running call rather than call out or ring.
        assertEquals(CallStatusType.JOIN_GROUP_VOICE.type, i.getIntExtra("type", 0))
        Robolectric.buildActivity(GroupVoiceCallActivity::class.java, i).setup()
        val mgr = GroupVoiceCallManger.getInstance()
        waitUntil { s.state.im.rooms[g] == setOf(a.imUserId, b.imUserId) && (GroupVoiceCallManger::class.java.getDeclaredField("rtcEngine").apply { isAccessible = true }.get(mgr) as RtcEngine?)?.joined == true }
    }
}
