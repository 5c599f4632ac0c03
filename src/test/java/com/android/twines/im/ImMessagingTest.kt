/*
 * Checks message delivery through the app's IM client, with the other users acting through raw
 * sockets or direct posts to the stub server. One test sends a private text to the listener and
 * the conversation, then its read report and a revoke. Another sends a group text to every member,
 * and the read detail page splits readers from non-readers. A third posts messages while the app
 * is stopped and expects them, and the history, after resume. The last checks that a receive
 * option reads back as set.
 */
package com.android.twines.im

import androidx.core.os.bundleOf
import com.android.twines.TestServers.waitUntil
import com.android.twines.im.ImSession.conv
import com.android.twines.im.ImSession.text
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.chat.ChatReadDetailFragment
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.v1.V2TIMAdvancedMsgListener
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMReceiveMessageOptInfo
import com.im.imsdk.v1.V2TIMSendCallback
import com.im.imsdk.v1.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes
import java.util.concurrent.CopyOnWriteArrayList

/** Messaging between the app's client and other users' sockets through the stub IM server. */
@RunWith(RobolectricTestRunner::class)
class ImMessagingTest {
    /**
     * Getters, so each access reads the current stub server and message manager.
     */
    private val im get() = ImSession.im
    private val mm get() = V2TIMManager.getMessageManager()

    @Test
    fun textReachesListenerAndConversationThenReadAckAndRevoke() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B")
        val g = FriendRoutes.privateChatId(a.userId, b.userId)
        // A raw socket for a that captures the frames the app's client sends toward a.
        val ra = ImSession.Raw(a, "2")
        ImSession.start(b)
        val got = CopyOnWriteArrayList<V2TIMMessage>(); val revoked = CopyOnWriteArrayList<String>()
        mm.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { got.add(msg) }
            override fun onRecvMessageRevoked(msgID: String) { revoked.add(msgID) }
        })
        // Posted straight into the stub as a, so b's client receives it only over its socket; the
        // returned message supplies the id used for the read and revoke steps.
        val m = im.post(g, a.imUserId, 0, "hello B", null)
        waitUntil { got.any { it.groupID == g && text(it.message) == "hello B" } }
        // The fresh message leaves one unread in the conversation and becomes its last message.
        assertEquals(1, conv(g)!!.unreadMessageCount)
        assertEquals("hello B", text(conv(g)!!.lastMessage))
        mm.markGroupMessageAsRead(g, m.messageId.toString(), true, null)
        // Marking the message read must make the client send a frame that reaches a's socket with
        // readNum 1.
        waitUntil { ra.frames.any { it.contains("\"cmd\":2") && it.contains("\"readNum\":1") } }
        im.revoke(a.imUserId, "", g, m.messageId, null)
        // The revoke listener gets the message id as a string.
        waitUntil { revoked.contains(m.messageId.toString()) }
    }

    @Test
    fun groupTextReachesEveryMemberAndReadListShowsWhoRead() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B"); val c = ImSession.newAccount("C")
        val g = ImSession.group(a, b, c)
        val rb = ImSession.Raw(b, "1"); val rc = ImSession.Raw(c, "1")
        ImSession.start(a)
        var sent: V2TIMMessage? = null
        mm.sendMessage(mm.createTextMessage("hi all"), null, g, 0, false, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) { sent = t }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { sent != null && listOf(rb, rc).all { r -> r.msgs().any { it["message"].asString == "hi all" } } }
        // The id comes from the stub's stored chat, the last message, which is the one just sent.
        val id = im.chat(g).msgs.last().messageId
        // b reports having read up to id, and the client's local database row must then count one
        // reader.
        rb.send("{\"cmd\":2,\"data\":{\"groupId\":\"$g\",\"endMessageId\":$id}}")
        waitUntil { GroupMessageDbController.getInstance().searchMessageById(g, id)?.readNumber == 1 }
        val f = MeSession.open<ChatReadDetailFragment>(bundleOf("groupId" to g, "messageId" to id.toString(), "readCount" to 1))
        waitUntil { f.readListFragment.readList.isNotEmpty() }
        // The exact lists put b among readers and c among non-readers, and the sender a appears in
        // neither.
        assertEquals(listOf(b.imUserId), f.readListFragment.readList.map { it.imUserId })
        assertEquals(listOf(c.imUserId), f.unreadListFragment.readList.map { it.imUserId })
    }

    @Test
    fun offlineMessagesAndHistoryComeBackAfterBackground() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B")
        val g = FriendRoutes.privateChatId(a.userId, b.userId)
        val ctl = ImSession.start(b)
        ctl.pause().stop()
        // Waiting until the server shows b offline ensures both posts are queued for b and do not
        // arrive live.
        waitUntil { !im.ws.online(b.imUserId) }
        im.post(g, a.imUserId, 0, "one", null); im.post(g, a.imUserId, 0, "two", null)
        ctl.start().resume()
        // A longer limit than the default, because the messages come back only after the
        // reconnect.
        waitUntil(40) { conv(g)?.unreadMessageCount == 2 }
        assertEquals("two", text(conv(g)!!.lastMessage))
        var history: List<V2TIMMessage>? = null
        mm.getGroupHistoryMessageList(g, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { history = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // Compared as a set, so the order of history does not matter; mapNotNull drops entries
        // with no text.
        waitUntil { history?.mapNotNull { text(it.message) }?.toSet() == setOf("one", "two") }
        MessageCenter.getInstance().setGroupMessageRead(g, "", 0, true, null)   // the chat is left
    }

    @Test
    fun aReceiveOptionReadsBackAsSet() {
        val o = V2TIMReceiveMessageOptInfo()
        // The value 2 is written through the property and read back unchanged.
        o.c2CReceiveMessageOpt = 2
        assertEquals(2, o.c2CReceiveMessageOpt)
    }
}
