/*
 * Drives the IM client against the stub server under Robolectric. Each test makes fresh accounts
 * through ImSession and starts a session for one of them. It then polls with waitUntil until a
 * listener, a raw client's notices or the local database shows what was sent. The voice test
 * follows signalling across three group members. The store tests post or save a message, switch
 * the logged-in user through the login helper, and check that each user's tables hide and restore
 * data, round-trip an image element and accept a raw SQL update.
 */
package com.android.twines.im

import app.config.AppConfig
import app.util.TuiHelper
import com.android.twines.TestServers.waitUntil
import com.android.twines.im.ImSession.conv
import com.android.twines.im.ImSession.text
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.bean.req.VoiceCallReceiverInfo
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.ImageElement
import com.im.imsdk.message.Message
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.TextElement
import com.im.imsdk.v1.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes
import stubserver.State
import java.util.concurrent.CopyOnWriteArrayList

/** Group voice signalling and the per-user local store of the app's IM client. */
@RunWith(RobolectricTestRunner::class)
class ImVoiceAndStoreTest {
    /**
     * Re-read from ImSession on every access rather than captured once when the test instance is
     * built.
     */
    private val im get() = ImSession.im

    @Test
    fun groupVoiceStartJoinAndInviteReachTheOtherMembers() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B"); val c = ImSession.newAccount("C")
        val g = ImSession.group(a, b, c)
        // A raw client for C whose received notices are read later; only A gets a full session
        // through start.
        val rc = ImSession.Raw(c, "1")
        ImSession.start(a)
        // A thread-safe list, since waitUntil reads it while the listener adds to it.
        val heard = CopyOnWriteArrayList<SystemMessageBean>()
        BaseManager.getInstance().registerSystemMessageListener { d, _ -> heard.add(d) }
        // The server sends an invitation from B that names A as receiver. The wait below passes
        // only when A's listener sees a notice of type 13 for this group that lists A among its
        // users.
        im.voiceInvite(b.imUserId, "", g, b.nickName, listOf(mapOf("imUserId" to a.imUserId, "nickName" to a.nickName)), true)
        waitUntil { heard.any { it.noticeType == 13 && it.groupId == g && it.userInfos.any { u -> u.userId == a.imUserId } } }
        // A joins the group voice; C's raw client must then receive a type-15 notice that mentions
        // A's id.
        MessageCenter.getInstance().joinGroupVoice(g, null)
        waitUntil { rc.notices().any { it["noticeType"].asInt == 15 && it.toString().contains(a.imUserId) } }
        V2TIMManager.getInstance().inviteVoice(g, a.nickName, listOf(VoiceCallReceiverInfo(c.imUserId, c.nickName)), null)
        // After A invites C, a second type-15 notice must reach C.
        waitUntil { rc.notices().count { it["noticeType"].asInt == 15 } == 2 }
        // The server's room for the group holds A and B only: the invite alone does not add C to
        // it.
        assertEquals(setOf(a.imUserId, b.imUserId), im.rooms[g])
    }

    /**
     * Issues a token for the account in the stub state, then runs TuiHelper.login with the app's
     * IM id and key and blocks until onSuccess sets ok. onError does nothing, so a refused login
     * shows up only as waitUntil running out.
     */
    private fun login(u: State.Account) {
        im.state.issueToken(u)
        var ok = false
        TuiHelper.login(u.userId.toString(), AppConfig.getImAppId(), AppConfig.getImAppKey(), "", "", object : com.im.imsdk.v1.V2TIMCallback {
            override fun onSuccess() { ok = true }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { ok }
    }

    @Test
    fun messagesAndConversationsSurviveReopeningTheUsersDatabase() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B"); val other = ImSession.newAccount("O")
        // For a two-person chat, the group id comes from privateChatId of the two user ids.
        val g = FriendRoutes.privateChatId(a.userId, b.userId)
        ImSession.start(b)
        // The server posts as A into the chat; B is logged in, receives it and keeps it locally.
        val id = im.post(g, a.imUserId, 0, "kept", null).messageId
        waitUntil { text(conv(g)?.lastMessage) == "kept" }
        // Switching to an unrelated user opens that user's own store, which holds neither the
        // conversation nor the message.
        login(other)
        assertNull(conv(g))
        assertNull(GroupMessageDbController.getInstance().searchMessageById(g, id))
        im.chats.remove(g)   // nothing left on the server: what comes back is the local store
        // Back as B, the conversation's last message and the stored row both read "kept" again.
        login(b)
        assertEquals("kept", text(conv(g)!!.lastMessage))
        assertEquals("kept", GroupMessageDbController.getInstance().searchMessageById(g, id)!!.message)
    }

    @Test
    fun aFailedTextWithImageComesBackFromTheStoreWithItsImage() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B")
        val g = FriendRoutes.privateChatId(a.userId, b.userId)
        ImSession.start(b)
        // Built by hand rather than sent: one text element and one image element, status value 3,
        // saved straight into the store.
        val m = Message().apply {
            groupID = g; msgID = "7001"; setClientTime(7001); messageStatus = 3; senderUserID = b.imUserId
            addElement(TextElement().apply { textContent = "look" })
            addElement(ImageElement().apply { originImageFilePath = "/sdcard/look.jpg"; originImageWidth = 640 })
        }
        GroupMessageDbController.getInstance().savaSendMessage(m, "")
        // Reads the row back by the numeric id 7001, which matches msgID, and maps it to a
        // message; single() fails if the image element is lost or duplicated.
        val image = MessageMapping.getTMessage(GroupMessageDbController.getInstance().searchMessageById(g, 7001))
            .messageBaseElements.filterIsInstance<ImageElement>().single()
        assertEquals("/sdcard/look.jpg", image.originImageFilePath)
        assertEquals(640, image.originImageWidth)
    }

    @Test
    fun anUpperCaseUpdateRunsOnTheStore() {
        val a = ImSession.newAccount("A"); val b = ImSession.newAccount("B")
        val g = FriendRoutes.privateChatId(a.userId, b.userId)
        ImSession.start(b)
        val id = im.post(g, a.imUserId, 0, "before", null).messageId
        // The received message must be stored before it is updated, or the UPDATE would match no
        // row.
        waitUntil { GroupMessageDbController.getInstance().searchMessageById(g, id) != null }
        // Raw SQL against the per-group table message_<groupId>, with its keywords in upper case;
        // the read that follows goes through the controller and must return "after".
        GroupMessageDbController.getInstance().getGroupMessageDaoByGroupId(g)
            .execSQL("UPDATE message_$g SET message = 'after' WHERE messageId = $id")
        assertEquals("after", GroupMessageDbController.getInstance().searchMessageById(g, id)!!.message)
    }
}
