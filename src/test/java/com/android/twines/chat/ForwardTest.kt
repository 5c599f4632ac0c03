/*
 * Forwards a message end to end. The pal posts it to the 1:1 chat, the signed-in user long-presses
 * it and picks forward, then selects a third account in the contact picker and confirms the send
 * dialog. The test then waits for the stub server to record the message in the chat with that
 * third account. Each screen is reached by turning the intent that the previous screen started
 * into a ContainerActivity.
 */
package com.android.twines.chat

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.main.MainSession
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.ForwardFragment
import com.android.twines.ui.fragment.chat.SelectFriendFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A message forwarded from its long-press menu through the contact picker arrives in the other chat. */
@RunWith(RobolectricTestRunner::class)
class ForwardTest {
    /**
     * Builds the ContainerActivity from the intent that a started for fragment F, and waits until
     * F has a view so its data binding can be used.
     */
    private inline fun <reified F : Fragment> next(a: Activity): F {
        val c = Robolectric.buildActivity(ContainerActivity::class.java, MainSession.startedFragment(a, F::class.java.canonicalName!!)).setup().get()
        waitUntil { c.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return c.supportFragmentManager.fragments.first { it is F } as F
    }

    @Test
    fun forwardToContact() {
        val (me, pal, id) = ChatSession.friends()
        // A second account with its own chat id2; contacts(other) below loads this account into
        // the friend list that the picker shows.
        val (other, id2) = MainSession.chatWith(me, "Other")
        ChatSession.im.post(id, pal.imUserId, 0, "pass it on", null)
        val m = MainSession.start(me)
        ChatSession.contacts(other)
        val f = ChatSession.open(m, id, 0, pal.nickName, pal.imUserId)
        waitUntil { ChatSession.texts(f).contains("pass it on") }
        ChatSession.menu(f, ChatSession.list(f).first { it.extra == "pass it on" }, 3) // forward, multi-select, delete
        val fw = next<ForwardFragment>(f.requireActivity())
        fw.mDatabind.selectFriend.performClick()
        val rv = next<SelectFriendFragment>(fw.requireActivity()).mDatabind.rvFriends
        // The list has no real size in the test, so it is measured and laid out by hand; without
        // this findViewHolderForAdapterPosition finds no holder.
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)
        // The other account's row is found by imUserId. If the account is absent, at is -1 and the
        // !! on the next line fails.
        val at = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as FriendInfoBean).imUserId == other.imUserId }
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirmation dialog must show Send and Cancel labels before the remark field and
        // confirm button are used.
        assertEquals(listOf("Send", "Cancel"), listOf(R.id.btn_confirm, R.id.btn_cancel).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.toString() })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_remark).onEditorAction(EditorInfo.IME_ACTION_DONE) // the keyboard's done key
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        // Success is checked on the server: a message from me that contains the original text must
        // appear in the second chat.
        waitUntil { ChatSession.im.chat(id2).msgs.any { it.fromId == me.imUserId && it.message.contains("pass it on") } }
    }
}
