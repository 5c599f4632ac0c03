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
import stubserver.FriendRoutes
import stubserver.State

/** J3.1, J3.4: the Messages tab's conversation list and the system messages list. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val s get() = MainSession.server


    @Test
    fun conversationsPinMarkAllReadAndBadge() {
        val me = MainSession.newAccount("Reader")
        val (_, first) = MainSession.chatWith(me, "Ann", "hi", "there")
        val (_, second) = MainSession.chatWith(me, "Bob", "yo")
        val f = MainSession.messages(me)
        val layout = f.mDatabind.conversationLayout
        val list = { layout.conversationList.adapter!!.dataSource }
        waitUntil { list().map { it.conversation.groupID }.containsAll(listOf(first, second)) && layout.totalUnreadCount == 3 }
        f.onResume()
        assertEquals(3, AppStore.getEvents().unreadCount.value)
        // Pin the older conversation: it moves to the top.
        layout.setConversationTop(list().first { it.conversation.groupID == first }, null)
        waitUntil { list()[0].conversation.groupID == first && list()[0].conversation.isPinned }
        f.ClickHandler().markAllRead()
        waitUntil { layout.totalUnreadCount == 0 && s.state.im.chat(first).read[me.imUserId] != null }
        assertEquals(0, AppStore.getEvents().unreadCount.value)
    }

    @Test
    fun systemMessagesListFromTheHeader() {
        val me = MainSession.newAccount("Notified")
        MainSession.routes.addSystemMessage("Welcome aboard", "", 0, me.userId)
        val f = MainSession.messages(me)
        val header = f.mDatabind.conversationLayout.rootView.findViewById<android.view.View>(com.android.twines.R.id.flSystemMessage)
        header.performClick()
        val sys = MainSession.opened(MainSession.startedFragment(f.requireActivity(), SystemMessageFragment::class.java.canonicalName!!))
        val rv = sys.requireView().findViewById<RecyclerView>(com.android.twines.R.id.recyclerView)
        waitUntil { (rv.adapter as SystemMessageAdapter).data.any { it.content == "Welcome aboard" } }
    }
}
