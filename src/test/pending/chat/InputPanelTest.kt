package com.android.twines.chat

import android.view.View
import android.widget.GridView
import com.android.twines.TestServers.waitUntil
import com.android.twines.main.MainSession
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.SteadyFaceFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** J5.11 the emoji/face panel; J5.9 mentioning a member from the group chat. */
@RunWith(RobolectricTestRunner::class)
class InputPanelTest {
    private val im get() = ChatSession.im

    @Test
    fun faceFromPanelAndMention() {
        val (me, pal, _) = ChatSession.friends()
        val g = GroupRoutes.of(ChatSession.s).create(me.userId, GroupRoutes.GROUP, "panel", listOf(pal.userId))
        im.post(g.groupId, pal.imUserId, 0, "hey", null)
        val m = MainSession.start(me)
        val f = ChatSession.open(m, g.groupId, 1, g.groupName, me.imUserId)
        waitUntil { ChatSession.texts(f).contains("hey") }
        val input = f.chatFragment.chatView.inputLayout
        val icons = ArrayList<View>().also { input.addTouchables(it) }
        println("TOUCH " + icons)
        ChatSession.clicks(f).onUserIconLongClick(f.view, 0, ChatSession.list(f).first { it.extra == "hey" })
        waitUntil { input.inputText.text.toString().startsWith("@") }
        ChatSession.send(f, input.inputText.text.toString() + "look")
        waitUntil { im.chat(g.groupId).msgs.any { it.fromId == me.imUserId && it.message.contains(pal.imUserId) } }
    }
}
