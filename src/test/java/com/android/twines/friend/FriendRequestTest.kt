/*
 * Covers friend requests from both sides against the stub server's FriendRoutes. The card helper
 * opens the scanned-user profile with the arguments a scan would pass, and its add button sends a
 * request once the dialog is confirmed. The recipient then works through the request inbox.
 * Requests, friendships and the daily quota are read or set directly on the shared routes, and
 * signing in as another account switches the sender or the receiver. Tests that lower the quota
 * restore it in finally, because the routes object is shared with later tests.
 */
package com.android.twines.friend

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.util.ClickGuard
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.TestServers.waitUntilLoaded
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.friend.Ui.args
import com.android.twines.friend.Ui.screen
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.friend.AddFriendFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.FriendRoutes
import stubserver.State

/** Add a friend by UID, the request inbox (accept, delete), the scanned card's request and its daily quota. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {
    private val s get() = MeSession.server
    /**
     * A getter, so the routes always belong to the current MeSession.server.
     */
    private val routes get() = FriendRoutes.of(s)

    /** The scanned user card, as ScanQRCodeActivity opens it (the click guard's last time is static: the clock restarts per test). */
    private fun card(to: State.Account) = Ui.open<OthersHomePageFragment>(Bundle().apply {
        // The reset happens while the arguments are built, so it runs every time a card is opened,
        // including the several opens inside one test.
        ClickGuard.mLastClickTime = 0
        putBoolean("isFriend", false); putInt("friendSourceType", 0)
        // The card is built from the target's avatar, nickname, internal userId and public uid.
        putParcelable("searchUserInfo", SearchUserInfo(to.avatar, to.nickName, to.userId, to.uid))
    })

    @Test
    fun addFriendByUidOpensTheProfile() {
        val a = MeSession.signIn(MeSession.newAccount("Finder")); val b = MeSession.newAccount("Found")
        val f = Ui.open<AddFriendFragment>()
        f.mDatabind.searchTitle.editText.setText(b.uid)
        // Searching is started with the keyboard's search action, just as pressing search would.
        f.mDatabind.searchTitle.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val i = Ui.next(f.requireActivity())
        assertEquals(PersonalHomepageFragment::class.java.canonicalName, i.screen())
        // The profile is opened with the internal userId as a Long, not with the uid that was
        // typed.
        assertEquals(b.userId, i.args().getLong("userId"))
    }

    @Test
    fun scannedCardSendsARequest_inboxAcceptsAndDeletes() {
        val a = MeSession.newAccount("Asker"); val b = MeSession.newAccount("Asked"); val c = MeSession.newAccount("Other")
        MeSession.signIn(a)
        card(b).mDatabind.btnAddFriend.performClick()
        Ui.confirm()
        waitUntil { routes.requests.any { it.fromUserId == a.userId && it.toUserId == b.userId } }
        // Loads started by the first request settle before the session switches to c.
        waitUntilLoaded()
        MeSession.signIn(c)
        card(b).mDatabind.btnAddFriend.performClick()
        Ui.confirm()
        // b now has two pending requests, one from a and one from c.
        waitUntil { routes.requests.count { it.toUserId == b.userId } == 2 }

        MeSession.signIn(b)
        val inbox = Ui.open<FriendApplicationFragment>()
        val rv = inbox.mDatabind.rvFriendApplication
        waitUntil { rv.adapter!!.itemCount == 2 }
        // The adapter's row order is not assumed; the ids are read in display order so indexOf can
        // find c's row.
        val ids = (0..1).map { (rv.adapter as com.android.twines.ui.adapter.friend.FriendsApplicationAdapter).data[it].userId.toLong() }
        // delete first, then agree: the agreed row shows once
        Ui.row(rv, ids.indexOf(c.userId), R.id.btn_delete).performClick()
        // Deleting must remove c's request on the server and leave a single row.
        waitUntil { routes.requests.none { it.fromUserId == c.userId } && rv.adapter!!.itemCount == 1 }
        // After the delete, the only row left is a's, at index 0.
        Ui.row(rv, 0, R.id.btn_agree).performClick()
        waitUntil { routes.areFriends(a.userId, b.userId) }
        MeSession.settle()
        val rows = (rv.adapter as com.android.twines.ui.adapter.friend.FriendsApplicationAdapter).data.map { it.userId.toLong() }
        // The agreed request is still listed, and it appears exactly once.
        assertEquals(listOf(a.userId), rows)
        assertTrue(!routes.areFriends(c.userId, b.userId))
    }

    @Test
    fun noRequestWhenTheDailyQuotaIsUsedUp() {
        val a = MeSession.signIn(MeSession.newAccount("Keen")); val b = MeSession.newAccount("Target")
        val quota = routes.dailyRequestQuota
        // With a quota of zero the card may only show its notice, and no request may reach the
        // server.
        routes.dailyRequestQuota = 0
        try {
            card(b).mDatabind.btnAddFriend.performClick()
            Ui.confirm()   // "no times left": only an OK button
            MeSession.settle()
            assertTrue(routes.requests.none { it.fromUserId == a.userId })
            // The dialog with the remark field, the one that sends a request, must never have been
            // shown.
            assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<android.view.View>(R.id.et_remark) != null })
        } finally {
            routes.dailyRequestQuota = quota
        }
    }

    /** Agreeing the first of two requests leaves the other one pending. */
    @Test
    fun agreeingOneRequestLeavesTheOtherPending() {
        val a = MeSession.newAccount("Asker"); val b = MeSession.newAccount("Asked"); val c = MeSession.newAccount("Other")
        // Two different senders each send a request to b; each request is waited for before the
        // next sign-in.
        for (x in listOf(a, c)) {
            MeSession.signIn(x)
            card(b).mDatabind.btnAddFriend.performClick()
            Ui.confirm()
            waitUntil { routes.requests.any { it.fromUserId == x.userId && it.toUserId == b.userId } }
            waitUntilLoaded()
        }
        MeSession.signIn(b)
        val rv = Ui.open<FriendApplicationFragment>().mDatabind.rvFriendApplication
        val adapter = rv.adapter as com.android.twines.ui.adapter.friend.FriendsApplicationAdapter
        val ids = listOf(a.userId, c.userId)   // agreed rows of earlier tests stay in the shared store
        waitUntil { adapter.data.count { it.userId.toLong() in ids } == 2 }
        // The last matching row is taken as the other one, since the agree click below goes to the
        // first matching row.
        val other = adapter.data.last { it.userId.toLong() in ids }.userId
        Ui.row(rv, adapter.data.indexOfFirst { it.userId.toLong() in ids }, R.id.btn_agree).performClick()
        // The wait ends once any of the two rows is agreed, and the check after settling makes
        // sure the other row has not been agreed.
        waitUntil { adapter.data.any { it.userId.toLong() in ids && it.isAgreed } }
        MeSession.settle()
        assertTrue(adapter.data.none { it.userId == other && it.isAgreed })
    }
}
