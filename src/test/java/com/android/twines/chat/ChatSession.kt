/*
 * Test helpers that seed the stub server with two befriended accounts, sign the first one in, and
 * drive the chat screen as a user would. The usual order is friends, then MainSession.start, then
 * contacts so the friend list is in AppStore, then open. open returns the GroupChatFragment that
 * settings, send, menu, list and texts all take as their handle. s and im are getters that read
 * MainSession's server again on each access, so they always follow whichever server MainSession
 * holds.
 */
package com.android.twines.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog2.startChatActivity
import app.strings.LocalizationManager
import com.android.twines.TestServers.waitUntil
import com.android.twines.main.MainSession
import com.android.twines.app.AppStore
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.FriendRoutes
import stubserver.ImState
import stubserver.State

/** Two friends, the first signed in from the start; chats opened with the app's startChatActivity helper. */
object ChatSession {
    val s get() = MainSession.server
    val im: ImState get() = s.state.im

    /**
     * Creates two accounts and makes them friends on the stub server; the third value is the
     * private chat id that FriendRoutes derives from both user ids.
     */
    fun friends(): Triple<State.Account, State.Account, String> {
        val a = MainSession.newAccount("Me"); val b = MainSession.newAccount("Pal")
        FriendRoutes.of(s).befriend(a.userId, b.userId, 0)
        return Triple(a, b, FriendRoutes.privateChatId(a.userId, b.userId))
    }

    /** The contacts page, as the app loads the friend list into AppStore. */
    fun contacts(pal: State.Account) {
        MeSession.open<FriendFragment>()
        // Keyed by imUserId rather than userId, so it waits until the friend-list load has put the
        // pal into AppStore's friend map.
        waitUntil { AppStore.getInstance().friendMap[pal.imUserId] != null }
    }

    /** [friends] with the first signed in, its friend list loaded and their 1:1 chat opened. */
    fun friendChat(): FriendChat {
        // The 1:1 chat is opened as customGroupType 0, with the pal's nickname as title and the
        // pal's imUserId as leadId.
        val (me, pal, id) = friends(); val m = MainSession.start(me); contacts(pal)
        return FriendChat(me, pal, id, m, open(m, id, 0, pal.nickName, pal.imUserId))
    }
    data class FriendChat(val me: State.Account, val pal: State.Account, val id: String, val m: MainActivity, val f: GroupChatFragment)

    /** Opens chat [id] of customGroupType [type] from MainActivity as the app does, once the page shows. */
    fun open(m: MainActivity, id: String, type: Int, name: String = "chat", leadId: String = ""): GroupChatFragment {
        /**
         * Under Robolectric this call only records the intent. startedFragment picks out the
         * intent naming GroupChatFragment, and the ContainerActivity is built from it by hand.
         */
        m.startChatActivity(id, 2, type, name, "Public", false, leadId)
        val i = MainSession.startedFragment(m, GroupChatFragment::class.java.canonicalName!!)
        val c = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()
        /**
         * The fragment is added after setup, so the wait comes first; first would throw if it ran
         * before the fragment existed.
         */
        waitUntil { c.supportFragmentManager.fragments.any { it is GroupChatFragment } }
        /**
         * Returned only once the inner chatFragment is attached and has a presenter, because list,
         * clicks, send and menu all go through both.
         */
        return (c.supportFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment)
            .also { f -> waitUntil { f.chatFragment.isAdded && f.chatFragment.presenter != null } }
    }

    /** Taps the chat title bar's "more" icon; the settings page [F] it opens. */
    inline fun <reified F : Fragment> settings(f: GroupChatFragment): F {
        // The title bar's third child is its right-hand group and the "more" icon is that group's
        // last child, so a change to the title bar layout breaks these indexes.
        val right = f.chatFragment.chatView.titleBar.getChildAt(2) as ViewGroup
        right.getChildAt(right.childCount - 1).performClick()
        // The click only records a started intent; the fragment class F chooses which intent is
        // turned into the page that is returned.
        return MainSession.opened(MainSession.startedFragment(f.requireActivity(), F::class.java.canonicalName!!)) as F
    }

    /**
     * The adapter's item click listener, called directly to fire long-press, avatar and read-count
     * clicks without laying out rows.
     */
    fun clicks(f: GroupChatFragment) = f.chatFragment.chatView.messageLayout.adapter!!.onItemClickListener
    fun list(f: GroupChatFragment): List<TUIMessageBean> = f.chatFragment.presenter.loadedMessageInfoList
    /**
     * A message whose extra is null maps to an empty string, so contains checks on the result
     * never meet null.
     */
    fun texts(f: GroupChatFragment) = list(f).map { it.extra ?: "" }

    fun click(root: View, text: String) {
        // findViewsWithText also matches text that merely contains the argument, ignoring case,
        // hence the exact equality check. With no match, the error lists the texts of all
        // touchable views.
        val v = ArrayList<View>(); root.findViewsWithText(v, text, View.FIND_VIEWS_WITH_TEXT)
        v.firstOrNull { it is TextView && it.text.toString() == text }?.performClick() ?: error("no $text in " + ArrayList<View>().also { root.addTouchables(it) }.map { (it as? TextView)?.text })
    }

    /** Types [text] in the input and taps Send. */
    fun send(f: GroupChatFragment, text: String) {
        val input = f.chatFragment.chatView.inputLayout
        // Only the text is set; the send button is the fourth child of the input text's parent.
        input.inputText.setText(text)
        (input.inputText.parent as ViewGroup).getChildAt(3).performClick()
    }

    /** Long-presses [bean], picks the menu entry [fromEnd] places from the end (1 delete, 3 revoke of one's own) and gives the entries' labels. */
    fun menu(f: GroupChatFragment, bean: TUIMessageBean, fromEnd: Int): List<String> {
        // pos is the index in the presenter's list, and the long-click is given pos + 1 as the
        // adapter position.
        val pos = list(f).indexOf(bean)
        clicks(f).onMessageLongClick(f.chatFragment.chatView.messageLayout, pos + 1, bean)
        // The popup shows after the click is handled, so the wait comes before reading the
        // shadow's latest popup window.
        waitUntil { f.chatFragment.chatView.messageLayout.chatPopMenu?.isShowing == true }
        val root = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        // The entries sit in the popup content's last child. Labels are read before the click,
        // which may dismiss the menu.
        val items = root.getChildAt(root.childCount - 1) as ViewGroup
        val labels = (0 until items.childCount).map { (items.getChildAt(it) as TextView).text.toString() }
        items.getChildAt(items.childCount - fromEnd).performClick()
        return labels
    }
}
