/*
 * Checks the Messages tab against conversations and system messages created on the stub server. It
 * covers unread totals, pinning, mark-all-read reaching the server, and the system-message header
 * with its list. It also checks the bottom bar badge while Home is shown, and a new group being
 * fetched and stored when its first message arrives. Socket and REST responses arrive off the test
 * thread, so each test uses fresh accounts and waits on the conversation layout, AppStore events
 * or server state.
 */
package com.android.twines.main

import androidx.recyclerview.widget.RecyclerView
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.ui.adapter.message.SystemMessageAdapter
import com.android.twines.ui.fragment.message.MessageFragment
import com.android.twines.ui.fragment.message.SystemMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.dao.GroupInfoManager
import com.android.twines.app.widget.viewpager.RedCircleDotView
import stubserver.FriendRoutes
import stubserver.GroupRoutes
import stubserver.State

/** The Messages tab's conversation list and the system messages list. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val s get() = MainSession.server


    @Test
    fun conversationsPinMarkAllReadAndBadge() {
        val me = MainSession.newAccount("Reader")
        // Two texts from Ann plus one from Bob give the total of 3 unread awaited below.
        val (_, first) = MainSession.chatWith(me, "Ann", "hi", "there")
        val (_, second) = MainSession.chatWith(me, "Bob", "yo")
        val f = MainSession.messages(me)
        val layout = f.mDatabind.conversationLayout
        val list = { layout.conversationList.adapter!!.dataSource }
        // Waits for both chats and the total together, since conversations can show before all
        // their messages are counted.
        waitUntil { list().map { it.conversation.groupID }.containsAll(listOf(first, second)) && layout.totalUnreadCount == 3 }
        // onResume is called by hand before the shared unreadCount is read.
        f.onResume()
        assertEquals(3, AppStore.getEvents().unreadCount.value)
        // Pin the older conversation: it moves to the top.
        layout.setConversationTop(list().first { it.conversation.groupID == first }, null)
        // The pinned chat must be both first in the list and flagged as pinned.
        waitUntil { list()[0].conversation.groupID == first && list()[0].conversation.isPinned }
        f.ClickHandler().markAllRead()
        // Checked both in the layout and on the server, where a read marker for me must now exist
        // in the first chat.
        waitUntil { layout.totalUnreadCount == 0 && s.state.im.chat(first).read[me.imUserId] != null }
        assertEquals(0, AppStore.getEvents().unreadCount.value)
    }

    @Test
    fun systemMessagesListFromTheHeader() {
        val me = MainSession.newAccount("Notified")
        MainSession.routes.addSystemMessage("Welcome aboard", "", 0, me.userId)
        val f = MainSession.messages(me)
        val count = f.mDatabind.conversationLayout.rootView.findViewById<android.widget.TextView>(com.android.twines.R.id.tvSystemMessageCount)
        waitUntil { count.text.toString() == "1" && (count.parent as android.view.View).visibility == android.view.View.VISIBLE } // the header's badge
        val header = f.mDatabind.conversationLayout.rootView.findViewById<android.view.View>(com.android.twines.R.id.flSystemMessage)
        // Tapping the header starts ContainerActivity with SystemMessageFragment, which the next
        // line waits for.
        header.performClick()
        val sys = MainSession.opened(MainSession.startedFragment(f.requireActivity(), SystemMessageFragment::class.java.canonicalName!!))
        val rv = sys.requireView().findViewById<RecyclerView>(com.android.twines.R.id.recyclerView)
        // The message added on the server must reach the list's adapter.
        waitUntil { (rv.adapter as SystemMessageAdapter).data.any { it.content == "Welcome aboard" } }
    }

    @Test
    fun badgeFollowsMessagesWhileOnHome() {
        val me = MainSession.newAccount("Homer")
        val m = MainSession.start(me)
        // Opens the Home page, so the badge is checked while the Messages tab is not shown.
        MainSession.tab<com.android.twines.ui.fragment.home.HomeFragment>(m, 0)
        val bar = MainSession.tabs(m)!!.mDatabind.mainBottom
        // The bar is given an exact 1080x160 size and laid out before findViewsWithText searches
        // its views for the badge.
        bar.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(160, android.view.View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1080, 160)
        waitUntil { s.state.im.ws.online(me.imUserId) }
        // Two texts, so unreadCount becomes 2 and the badge shows "2".
        MainSession.chatWith(me, "Nell", "are you there?", "hello?")
        waitUntil { AppStore.getEvents().unreadCount.value == 2 }
        val shown = ArrayList<android.view.View>()
        // findViewsWithText appends to shown on each poll; the wait ends once a RedCircleDotView
        // showing "2" is found.
        waitUntil { bar.findViewsWithText(shown, "2", android.view.View.FIND_VIEWS_WITH_TEXT); shown.any { it is RedCircleDotView } }
        // The badge updated without switching tabs.
        assertEquals(0, MainSession.tabs(m)!!.mDatabind.mainViewpager.currentItem) // still on Home
    }

    @Test
    fun newGroupIsFetchedAndStored() {
        val me = MainSession.newAccount("Joiner")
        val owner = MainSession.newAccount("Host")
        MainSession.messages(me) // the conversation list listens as well as MainActivity
        waitUntil { s.state.im.ws.online(me.imUserId) }
        // me is made a member at creation, so the message below reaches me's socket.
        val g = GroupRoutes.of(s).create(owner.userId, GroupRoutes.GROUP, "Hikers", listOf(me.userId))
        // The group's first message is how the app learns of a group it has no record of.
        s.state.im.post(g.groupId, owner.imUserId, 0, "welcome", null)
        waitUntil { AppStore.getInstance().groupInfoMap[g.groupId]?.groupName == "Hikers" } // from group/batch
        // Besides the in-memory map, the group must also be written to the local database.
        waitUntil { GroupInfoManager.getInstance().getAvailableGroups().any { it.groupId == g.groupId } }
    }
}
