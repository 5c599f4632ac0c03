/*
 * Exercises the chat input. Long-pressing a member's avatar and typing "@" both put a mention into
 * the input, and the emoji panel inserts an emoji and sends it. Each test ends by waiting for the
 * stub server's chat to hold a message from me, which is how a send is proven. Views are reached
 * by child index and resource id, so a layout change in the input panel breaks these tests first.
 */
package com.android.twines.chat

import com.android.twines.TestServers.waitUntil
import com.android.twines.main.MainSession
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.SteadyEmojiFragment
import com.android.twines.R
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.friend.Ui
import com.android.twines.ui.adapter.chat.AtUserAdapter
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** The emoji panel; mentioning a member in a group chat (avatar long-press) sends an @ message naming them. */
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
        // Calls the adapter's avatar long-click directly with the pal's message, as a long-press
        // on the pal's avatar would.
        ChatSession.clicks(f).onUserIconLongClick(f.view, 0, ChatSession.list(f).first { it.extra == "hey" })
        // The mention lands in the input asynchronously, so the send waits until the text starts
        // with "@".
        waitUntil { input.inputText.text.toString().startsWith("@") }
        ChatSession.send(f, input.inputText.text.toString() + "look")
        // The sent message must contain the pal's imUserId, not only the nickname shown in the
        // input.
        waitUntil { im.chat(g.groupId).msgs.any { it.fromId == me.imUserId && it.message.contains(pal.imUserId) } }
    }

    /** "@" typed in a group chat lists its members; the one picked is inserted and mentioned. */
    @Test
    fun typedAtListsMembers() {
        val (me, pal, _) = ChatSession.friends()
        val g = GroupRoutes.of(ChatSession.s).create(me.userId, GroupRoutes.GROUP, "at", listOf(pal.userId))
        val f = ChatSession.open(MainSession.start(me), g.groupId, 1, g.groupName, me.imUserId)
        val input = f.chatFragment.chatView.inputLayout
        // The text is set first and "@" is appended separately, so the "@" arrives as its own edit
        // after "hi ".
        input.inputText.setText("hi ")
        input.inputText.text.append("@")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_friends)
        // Waits for the member list to hold the pal. Row 0 is then clicked, and the assertion on
        // the inserted name checks that it was the pal.
        waitUntil { (rv.adapter as AtUserAdapter).data.any { it.imUserId == pal.imUserId } }
        Ui.row(rv, 0).performClick()
        // The picked member follows the typed text as @nickname with a trailing space.
        assertEquals("hi @${pal.nickName} ", input.inputText.text.toString())
        ChatSession.send(f, input.inputText.text.toString() + "look")
        waitUntil { im.chat(g.groupId).msgs.any { it.fromId == me.imUserId && it.message.contains(pal.imUserId) } }
    }

    /**
     * Every fragment of fm and of its child managers, depth first, so a fragment nested at any
     * depth is found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun emojiPanel() {
        val (me, pal, id) = ChatSession.friends()
        val f = ChatSession.open(MainSession.start(me), id, 0, pal.nickName, pal.imUserId)
        val input = f.chatFragment.chatView.inputLayout
        (input.inputText.parent as ViewGroup).getChildAt(1).performClick() // the face button
        waitUntil { all(f.requireActivity().supportFragmentManager).any { it is SteadyEmojiFragment && it.view != null } }
        val page = all(f.requireActivity().supportFragmentManager).first { it is SteadyEmojiFragment }.requireView()
        val grid = page.findViewById<GridView>(R.id.chart_face_gv)
        // The grid's third item; the test only needs a string it can find again in the input and
        // in the sent message.
        val emoji = grid.adapter.getItem(2) as String
        // performItemClick with a freshly made view for position 2 fires the grid's item listener
        // without any layout.
        grid.performItemClick(grid.adapter.getView(2, null, grid), 2, 2)
        assertEquals(emoji, input.inputText.text.toString())
        // The send button inside the emoji page, not the input's own send button.
        page.findViewById<View>(R.id.btn_send).performClick()
        waitUntil { im.chat(id).msgs.any { it.fromId == me.imUserId && it.message.contains(emoji) } }
    }
}
