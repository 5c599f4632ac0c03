/*
 * Exercises the group settings and member-removal screens against the stub server's GroupRoutes.
 * The settings helper puts a local SGroupInfoBean carrying the owner's imUserId into AppStore
 * before it opens GroupChatMoreFragment, so the screen treats that account as the owner whoever is
 * signed in. The first test runs the owner's mute, rename and announcement as one account, then
 * signs in the member, who leaves through the same settings screen. The removal-list tests open
 * GroupAllUserFragment in type 2 with and without members stored locally, and expect only the
 * non-owner to be offered.
 */
package com.android.twines.friend

import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import app.dao.GroupUserManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.me.MeSession
import com.android.twines.ui.adapter.chat.GroupAllUserAdapter
import com.android.twines.ui.fragment.chat.AddMemberFromUserInfoAction
import com.android.twines.ui.fragment.chat.GroupAllUserFragment
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment
import com.android.twines.ui.fragment.chat.UpdateGroupAnnouncementFragment
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes
import stubserver.State

/** Group settings: members, mute, rename, announcement, a member's exit. */
@RunWith(RobolectricTestRunner::class)
class GroupSettingsTest {
    private val s get() = MeSession.server

    /**
     * The local bean gives the group type 1 and the owner's imUserId; it is written before the
     * screen opens, so the screen finds it on its first lookup.
     */
    private fun settings(g: GroupRoutes.Group, owner: State.Account): GroupChatMoreFragment {
        AppStore.getInstance().groupInfoMap[g.groupId] = SGroupInfoBean().apply { groupId = g.groupId; groupName = g.groupName; imUserId = owner.imUserId; groupType = 1 }
        return Ui.open<GroupChatMoreFragment>(Bundle().apply { putString("groupId", g.groupId) })
    }

    @Test
    fun ownerRenamesAnnouncesMutes_memberExits() {
        val a = MeSession.newAccount("Owner"); val b = MeSession.newAccount("Member")
        val g = GroupRoutes.of(s).create(a.userId, GroupRoutes.GROUP, "Team", listOf(b.userId))
        MeSession.signIn(a)
        val f = settings(g, a)
        // groupUsers is private, so it is read through reflection to learn when the member list
        // has loaded.
        val users = GroupChatMoreFragment::class.java.getDeclaredField("groupUsers").apply { isAccessible = true }
        // Two members: the owner and b.
        waitUntil { (users.get(f) as List<*>).size == 2 }
        f.ClickHandler().onMuteToggle()
        waitUntil { g.members[a.userId]!!.isNoDisturb }

        val n = Ui.open<UpdateGroupNameFragment>(Bundle().apply {
            // The rename screen is told the user is the leader, and it starts from the current
            // name.
            putString("groupId", g.groupId); putString("groupName", "Team"); putBoolean("isGroupLeader", true)
        })
        n.mDatabind.etContent.setText("Renamed")
        n.mDatabind.titleLayout.rightText.performClick()
        waitUntil { g.groupName == "Renamed" }
        val an = Ui.open<UpdateGroupAnnouncementFragment>(Bundle().apply {
            // The announcement screen starts from an empty announcement and is opened as the
            // leader.
            putString("groupId", g.groupId); putBoolean("isLeader", true); putString("groupAnnouncement", "")
        })
        an.mDatabind.etContent.setText("Hello all")
        an.mDatabind.titleLayout.rightText.performClick()
        waitUntil { g.announcement == "Hello all" }

        MeSession.signIn(b)
        // The settings are rebuilt with a still as owner while b is the current user.
        val m = settings(g, a)
        // The action is invoked with index 0 for the signed-in user b, and the wait below shows
        // that this takes b out of the group.
        AddMemberFromUserInfoAction(AppStore.getInstance().userInfo.value!!, m)(0)
        waitUntil { !g.isIn(b.userId) }
        // Only the owner is left.
        assertEquals(1, g.count())
    }

    /** The owner's removal list offers every member but the owner, wherever the server lists the owner. */
    @Test
    fun removalListLeavesOutOwner() {
        var b = MeSession.newAccount("Member")
        if (b.userId % 16 == 15L) b = MeSession.newAccount("Member") // the server lists members by userId % 16: the owner after b
        // The owner is created after b, so the owner's userId is the larger of the two.
        val a = MeSession.newAccount("Owner")
        val g = GroupRoutes.of(s).create(a.userId, GroupRoutes.GROUP, "Team", listOf(b.userId))
        MeSession.signIn(a)
        // Only b is written to the local member store, so the local list and the server's list
        // differ in whether the owner is present.
        GroupUserManager.getInstance().insertAll(g.groupId, false, listOf(SGroupUserInfoBean().apply { imUserId = b.imUserId; userId = b.userId })) // as stored before
        val f = Ui.open<GroupAllUserFragment>(Bundle().apply {
            // Type 2 opens the removal list, and leaderImUserId names the member to leave out.
            putString("groupId", g.groupId); putInt("type", 2); putString("leaderImUserId", a.imUserId)
        })
        // The comparison is to a whole list, so an extra row for the owner, or a duplicate of b,
        // fails the wait.
        waitUntil { (f.mDatabind.rvGroup.adapter as GroupAllUserAdapter).data.map { it.imUserId } == listOf(b.imUserId) }
    }

    /** With no members stored yet, the removal list opens and offers the fetched members. */
    @Test
    fun removalListOpensWithNoStoredMembers() {
        // Nothing is inserted into GroupUserManager here, so the list can only come from the
        // server fetch.
        val b = MeSession.newAccount("Member"); val a = MeSession.newAccount("Owner")
        val g = GroupRoutes.of(s).create(a.userId, GroupRoutes.GROUP, "Team", listOf(b.userId))
        MeSession.signIn(a)
        val f = Ui.open<GroupAllUserFragment>(Bundle().apply {
            putString("groupId", g.groupId); putInt("type", 2); putString("leaderImUserId", a.imUserId)
        })
        waitUntil { (f.mDatabind.rvGroup.adapter as GroupAllUserAdapter).data.map { it.imUserId } == listOf(b.imUserId) }
    }
}
