/*
 * Drives a 1:1 chat room through the stub IM server, reading both the server's message store and
 * what the room shows. A sent message must reach the server and be shown, and a blank one is
 * dropped. A reply posted for pal must appear in the drawn rows with no layout sample texts. The
 * long-press menu's labels are checked, and one entry removes pal's message for me. Reopening the
 * chat shows neither message.
 */
package com.android.twines.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.me.MeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat room of each conversation type, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    private val im get() = ChatSession.im

    @Test
    fun friendChatHistorySendReceiveRevokeDelete() {
        val (me, pal, id, m, f) = ChatSession.friendChat()
        ChatSession.send(f, "hello pal")
        waitUntil { im.chat(id).msgs.any { it.fromId == me.imUserId } }
        waitUntil { ChatSession.texts(f).contains("hello pal") && ChatSession.list(f).all { it.status == 2 } }
        // Whitespace only; the server still holds just the one message afterwards.
        ChatSession.send(f, "   ")
        MeSession.settle()
        assertEquals(1, im.chat(id).msgs.size)

        // Posts as pal straight into the stub server, as if pal had sent it.
        im.post(id, pal.imUserId, 0, "hi back", null)
        waitUntil { ChatSession.texts(f).contains("hi back") }
        // The drawn rows show the messages and nothing of the layouts' own (no sample texts, no unread dot).
        val rv = f.chatFragment.chatView.messageLayout
        waitUntil { shown(rv).contains("hi back") }
        // Any drawn text other than the two messages must contain a digit; the shown list is the
        // failure message.
        assertTrue(shown(rv).toString(), shown(rv).all { it in listOf("hello pal", "hi back") || it.any(Char::isDigit) })

        // Every entry of the long-press menu has its word.
        assertEquals(listOf("Copy", "Reply", "Forward", "Recall", "Select", "Delete"), ChatSession.menu(f, ChatSession.list(f).first { it.extra == "hello pal" }, 3))
        waitUntil { im.chat(id).msgs[0].status == 2 }
        // Entry 1 of the menu on pal's message marks it deleted for me on the server and takes it
        // out of the room.
        ChatSession.menu(f, ChatSession.list(f).first { it.extra == "hi back" }, 1)
        waitUntil { im.chat(id).msgs[1].deletedFor.contains(me.imUserId) }
        waitUntil { !ChatSession.texts(f).contains("hi back") }

        // Opening the same conversation again gives a fresh room to check.
        val g = ChatSession.open(m, id, 0, pal.nickName, pal.imUserId)
        waitUntil { ChatSession.list(g).isNotEmpty() }
        assertTrue(!ChatSession.texts(g).contains("hi back") && !ChatSession.texts(g).contains("hello pal"))
    }

    /** The texts of the visible text views of [v]. */
    private fun shown(v: View): List<String> = when {
        // A hidden view and everything inside it add nothing.
        v.visibility != View.VISIBLE -> emptyList()
        // An empty text counts only when its view has a background, so an empty bubble still shows
        // up as an entry.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotEmpty() || v.background != null })
        // Groups are walked depth-first in child order, so texts come out in drawing order.
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }
}
