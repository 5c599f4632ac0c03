/*
 * Checks gift playback. A gift file is written into AppConfig.giftDir, and the fragment's private
 * gift dialog is obtained by reflection. The dialog's progress reaching 1.0 marks a finished play,
 * first for the incoming gift message and again after the progress is reset and the row is tapped.
 */
package com.android.twines.chatmedia

import android.view.View
import app.config.AppConfig
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.chat.ChatSession
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.twines.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A gift sent into the chat plays on arrival, shows as a gift row, and plays again when tapped. */
@RunWith(RobolectricTestRunner::class)
class GiftInChatTest {
    @Test
    fun incomingGiftPlaysAndItsRowReplays() {
        val (me, pal, id, m, f) = ChatSession.friendChat()
        File(AppConfig.giftDir).mkdirs(); File(AppConfig.giftDir, "rose.svga").writeText("svga")
        // getGiftDialog is private, so it is called by reflection to get the dialog in which the
        // chat plays gifts.
        val play = GroupChatFragment::class.java.getDeclaredMethod("getGiftDialog").apply { isAccessible = true }.invoke(f) as GiftPlayDialog
        val gs = ChatSession.s.gson
        // the message the gift endpoint posts (WalletRoutes "rest/api/gift")
        val c = mapOf("businessID" to "Twinse_CustomMessage_Gift", "giftId" to 7, "giftName" to "rose", "giftProductUrl" to "${ChatSession.s.baseUrl()}/files/gift/rose.svga", "giftProductCover" to "rose.png", "receiveUserId" to "${me.userId}")
        // Posted as message type 99. customContent is the gift map encoded as a JSON string,
        // nested inside the outer JSON.
        ChatSession.im.post(id, pal.imUserId, 99, gs.toJson(mapOf("customContent" to gs.toJson(c))), mapOf("nickName" to pal.nickName, "faceUrl" to "", "platform" to "0"))
        waitUntil { play.progress == 1.0 }
        val gift = ChatSession.list(f).last { !it.isSelf }
        // Reset to 0.0 so the second wait can only pass after a fresh play started by the row tap.
        play.progress = 0.0
        ChatMediaSession.row(f, gift).findViewById<View>(R.id.msg_content_fl).performClick()
        waitUntil { play.progress == 1.0 }
    }
}
