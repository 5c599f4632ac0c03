/*
 * Opens each kind of group room as the signed-in user and checks that messages flow both ways
 * through the stub server. It also checks a channel's hidden input, a running call's tip, read
 * receipts, and join-request tips. Rooms are created with GroupRoutes or directly in the IM state,
 * and messages are injected with im.post, im.ack or im.notice. The open GroupChatFragment's loaded
 * list is then polled with waitUntil, so every check waits for the chat to catch up rather than
 * asserting at once.
 */
package com.android.twines.chat

import android.view.View
import com.android.twines.TestServers.waitUntil
import com.android.twines.chatmedia.ChatMediaSession
import com.android.twines.ui.fragment.friend.GroupInviteManageFragment
import com.android.twines.app.AppStore
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.android.twines.main.MainSession
import com.android.twines.ui.fragment.chat.ChatReadDetailFragment
import org.junit.Assert.assertEquals
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.GroupRoutes
import com.android.twines.ui.activity.ContainerActivity

/** The chat room for groups, activity groups, channels and notices; the read/unread list. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private val im get() = ChatSession.im

    @Test
    fun groupActivityChannelAndNoticeRooms() {
        val (me, pal, _) = ChatSession.friends()
        val gr = GroupRoutes.of(ChatSession.s)
        val m = MainSession.start(me)
        // Each type gets its own group with the pal as its member, and the same main activity
        // opens every room in turn.
        for (type in listOf(GroupRoutes.GROUP, GroupRoutes.ACTIVITY, GroupRoutes.CHANNEL)) {
            val g = gr.create(me.userId, type, "g$type", listOf(pal.userId))
            // Posted before the room opens, so the first load must show it; "in $type" below is
            // posted while the room is open, so it must arrive as a live update.
            im.post(g.groupId, pal.imUserId, 0, "old $type", null)
            val f = ChatSession.open(m, g.groupId, type, g.groupName, me.imUserId)
            waitUntil { ChatSession.texts(f).contains("old $type") }
            ChatSession.send(f, "new $type")
            // Sending is checked on the server, by sender imUserId and text.
            waitUntil { im.chat(g.groupId).msgs.any { it.fromId == me.imUserId && it.message.contains("new $type") } }
            im.post(g.groupId, pal.imUserId, 0, "in $type", null)
            waitUntil { ChatSession.texts(f).contains("in $type") }
        }
        // The notice room is created with type 8 and sender "system" directly in the IM state, not
        // through GroupRoutes. It is opened without a leadId.
        im.createGroup("notice_${me.userId}", 8, "Notices", "system", listOf(me.imUserId))
        im.post("notice_${me.userId}", "system", 0, "welcome", null)
        val n = ChatSession.open(m, "notice_${me.userId}", 8, "Notices")
        waitUntil { ChatSession.texts(n).contains("welcome") }
    }

    /** A channel reader's chat has no input, also once the chat has loaded the channel. */
    @Test
    fun channelReaderHasNoInput() {
        val (me, pal, _) = ChatSession.friends()
        // The pal owns the channel and me is only a member, so me is a reader.
        val ch = GroupRoutes.of(ChatSession.s).create(pal.userId, GroupRoutes.CHANNEL, "feed", listOf(me.userId))
        val f = ChatSession.open(MainSession.start(me), ch.groupId, GroupRoutes.CHANNEL, ch.groupName, pal.imUserId)
        // Waiting for AppStore's group info and then settling means the visibility is read after
        // the channel details load and pending work has run, not only at first layout.
        waitUntil { AppStore.getInstance().groupInfoMap[ch.groupId] != null }
        MainSession.settle()
        assertEquals(View.GONE, f.chatFragment.chatView.inputLayout.visibility)
    }

    /** A group call that runs when the chat is first opened after signing in shows its tip. */
    @Test
    fun runningGroupCallTipOnFirstVisit() {
        val (me, pal, _) = ChatSession.friends()
        val g = GroupRoutes.of(ChatSession.s).create(pal.userId, GroupRoutes.GROUP, "talk", listOf(me.userId))
        im.voiceInvite(pal.imUserId, "", g.groupId, pal.nickName, listOf<Any>(), true)
        val f = ChatSession.open(MainSession.start(me), g.groupId, GroupRoutes.GROUP, g.groupName)
        // callTipText is private in ChatView, so it is read by reflection; renaming that field
        // breaks the test here.
        val tip = ChatView::class.java.getDeclaredField("callTipText").apply { isAccessible = true }.get(f.chatFragment.chatView) as View
        waitUntil { tip.visibility == View.VISIBLE }
    }

    @Test
    fun readAndUnreadList() {
        val (me, pal, _) = ChatSession.friends()
        val other = MainSession.newAccount("Other")
        val g = GroupRoutes.of(ChatSession.s).create(me.userId, GroupRoutes.GROUP, "reads", listOf(pal.userId, other.userId))
        val m = MainSession.start(me)
        val f = ChatSession.open(m, g.groupId, 1, g.groupName, me.imUserId)
        ChatSession.send(f, "who read")
        // Waits for the sent message to reach status 2 in the list before its id is read, since
        // the ack below needs that id.
        waitUntil { ChatSession.list(f).any { it.extra == "who read" && it.status == 2 } }
        val msg = ChatSession.list(f).first { it.extra == "who read" }
        // The pal's read receipt for that message id, delivered while the chat is open.
        im.ack(g.groupId, pal.imUserId, msg.id.toLong())
        waitUntil { ChatSession.list(f).first { it.extra == "who read" }.readNum == 1 } // the open chat hears it
        ChatSession.clicks(f).onReadCountClick(f.view, 0, msg)
        // The read-count click starts an activity. Its intent is taken from the shadow and built
        // as a ContainerActivity.
        val c = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(f.requireActivity()).nextStartedActivity).setup().get()
        // Waits until the detail page exists and its read tab has listType 0 before any list is
        // compared.
        waitUntil { (c.supportFragmentManager.fragments.firstOrNull() as? ChatReadDetailFragment)?.readListFragment?.listType == 0 }
        val d = c.supportFragmentManager.fragments.first() as ChatReadDetailFragment
        waitUntil { d.readListFragment.readList.isNotEmpty() }
        // Of the two members besides me, only the pal acked, so the read tab holds the pal and the
        // unread tab holds the other account.
        assertEquals(listOf(pal.imUserId), d.readListFragment.readList.map { it.imUserId })
        assertEquals(listOf(other.imUserId), d.unreadListFragment.readList.map { it.imUserId })
    }

    /** A pending join request (notice 23) offers the owner the link to review it. */
    @Test
    fun joinRequestNoticeOpensReview() {
        val (me, pal, _) = ChatSession.friends()
        val g = GroupRoutes.of(ChatSession.s).create(me.userId, GroupRoutes.GROUP, "club", listOf(pal.userId))
        val f = ChatSession.open(MainSession.start(me), g.groupId, 1, g.groupName, me.imUserId)
        im.notice(g.groupId, pal.imUserId, 6, null, listOf(), mapOf("groupName" to "club2"), null) // a rename tip names the new name
        // Notice 6 with a groupName map must render as EmptyTipsMessageBean text ending with the
        // new name, which proves notices reach the open chat before notice 23 is tried.
        waitUntil { ChatSession.list(f).any { (it as? EmptyTipsMessageBean)?.text?.endsWith("changed the group name to \"club2\"") == true } }
        im.notice(g.groupId, pal.imUserId, 23, null, listOf(), mapOf(), null)
        waitUntil { ChatSession.list(f).any { it.v2TIMMessage.groupTipsElem?.type == 23 } }
        // The tip row is bound off screen through ChatMediaSession.row, so its tv_todo link can be
        // clicked without layout.
        val row = ChatMediaSession.row(f, ChatSession.list(f).first { it.v2TIMMessage.groupTipsElem?.type == 23 })
        row.findViewById<View>(com.twines.app.R.id.tv_todo).performClick()
        // The lookup of the started intent for GroupInviteManageFragment is what shows that the
        // link opened the review page.
        MainSession.startedFragment(f.requireActivity(), GroupInviteManageFragment::class.java.canonicalName!!)
    }
}
