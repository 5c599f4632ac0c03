/*
 * Opens FriendFragment in several type modes for a user with exactly two friends, and runs one
 * flow through them: the plain list (1), creating a group (2), adding to an existing group (3) and
 * deleting a friend (6). Rows are picked through the fragment's static item child click handler,
 * and each mode's action is started with the title bar's right button. Results are checked in the
 * stub server's FriendRoutes and GroupRoutes records.
 */
package com.android.twines.friend

import android.os.Bundle
import android.view.View
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.friend.FriendFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes
import stubserver.GroupRoutes
import stubserver.State

/** The contacts list and its picker modes (create group, join group, manage and delete). */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val s get() = MeSession.server

    /**
     * Waits until both friends are listed, so the helper only fits users who have exactly two
     * friends; groupId may be null for modes that take none.
     */
    private fun contacts(type: Int, groupId: String? = null) = Ui.open<FriendFragment>(Bundle().apply {
        putInt("type", type); putString("groupId", groupId)
    }).also { f -> waitUntil { f.friendsAdapter.data.size == 2 } }

    /**
     * Finds the friend's row by userId and calls the click handler with a throwaway View; if the
     * friend is not listed, indexOfFirst passes -1.
     */
    private fun pick(f: FriendFragment, a: State.Account) =
        FriendFragment.onFriendItemChildClick(f, f.friendsAdapter, View(f.requireContext()), f.friendsAdapter.data.indexOfFirst { it.userId.toLong() == a.userId })

    @Test
    fun contactsListAndPickerModes() {
        val a = MeSession.newAccount("Me"); val b = MeSession.newAccount("Bea"); val c = MeSession.newAccount("Cal")
        // Both friendships are stored on the server before a signs in, so the lists load them on
        // their first fetch.
        FriendRoutes.of(s).befriend(a.userId, b.userId, 0); FriendRoutes.of(s).befriend(a.userId, c.userId, 0)
        MeSession.signIn(a)
        contacts(1)
        val create = contacts(2)
        pick(create, b)
        create.mDatabind.titleLayout.rightBtn.performClick()
        waitUntil { GroupRoutes.of(s).groups.values.any { it.ownerId == a.userId && it.isIn(b.userId) } }
        // a owns no other group here, so the first group a owns is the one just created.
        val g = GroupRoutes.of(s).groups.values.first { it.ownerId == a.userId }
        val join = contacts(3, g.groupId)
        pick(join, c)
        join.mDatabind.titleLayout.rightBtn.performClick()
        waitUntil { g.isIn(c.userId) }
        val manage = contacts(6)
        pick(manage, b)
        manage.mDatabind.titleLayout.rightBtn.performClick()
        // Deleting a friend asks for confirmation first, and the manage screen finishes once the
        // friendship is gone.
        Ui.confirm()
        waitUntil { !FriendRoutes.of(s).areFriends(a.userId, b.userId) }
        waitUntil { manage.requireActivity().isFinishing }
        TestServers.waitUntilLoaded()
    }
}
