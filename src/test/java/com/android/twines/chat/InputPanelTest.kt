package com.android.twines.chat

import com.android.twines.TestServers.waitUntil
import com.android.twines.main.MainSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** J5.9: mentioning a member in a group chat (avatar long-press) sends an @ message naming them. */
@RunWith(RobolectricTestRunner::class)
class InputPanelTest {
    private val im get() = ChatSession.im

    @Test
    fun mentionFromGroupChat() {
        val (me, pal, _) = ChatSession.friends()
        val g = GroupRoutes.of(ChatSession.s).create(me.userId, GroupRoutes.GROUP, "panel", listOf(pal.userId))
        im.post(g.groupId, pal.imUserId, 0, "hey", null)
        val m = MainSession.start(me)
        val f = ChatSession.open(m, g.groupId, 1, g.groupName, me.imUserId)
        waitUntil { ChatSession.texts(f).contains("hey") }
        val input = f.chatFragment.chatView.inputLayout
        ChatSession.clicks(f).onUserIconLongClick(f.view, 0, ChatSession.list(f).first { it.extra == "hey" })
        waitUntil { input.inputText.text.toString().startsWith("@") }
        ChatSession.send(f, input.inputText.text.toString() + "look")
        waitUntil { im.chat(g.groupId).msgs.any { it.fromId == me.imUserId && it.message.contains(pal.imUserId) } }
    }
}
