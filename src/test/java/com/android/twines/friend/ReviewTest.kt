/*
 * Exercises the report, blacklist and join-application review screens against the stub's
 * FriendRoutes and GroupRoutes records. Accounts are created on the stub, and the app session is
 * started or signed in. Screens then open in ContainerActivity, and each action is confirmed by
 * polling the stub's records rather than the UI. Seeding the stub directly (a blacklist entry,
 * applications) before a screen opens lets that screen's first load show the rows the test clicks.
 */
package com.android.twines.friend

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.main.MainSession
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.friend.BlacklistFragment
import com.android.twines.ui.fragment.friend.GroupInviteManageFragment
import com.android.twines.ui.fragment.friend.ReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.FriendRoutes
import stubserver.GroupRoutes
import java.util.concurrent.ConcurrentHashMap

/** Report a user, take a user off the blacklist, review members' join applications. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private val s get() = MeSession.server
    private val friends get() = FriendRoutes.of(s)

    @Test
    fun reportAndUnblock() {
        val a = MeSession.newAccount("Reporter"); val c = MeSession.newAccount("Rude")
        MainSession.start(a) // from the start: the screens are labelled by the downloaded English pack
        // ContainerActivity picks its fragment from the "fragment" extra and hands over the
        // "bundle" extra as arguments; here the report targets c.
        val r = MainSession.opened(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("fragment", ReportFragment::class.java.canonicalName)
            .putExtra("bundle", Bundle().apply { putLong("userId", c.userId) })) as ReportFragment
        assertEquals("Submit", r.mDatabind.toolbar.rightTextView.text.toString())
        r.mDatabind.toolbar.rightTextView.performClick()   // no reason chosen: nothing is sent
        // Chooses the first reason. The check below expects that first row to be sent as report
        // type 10.
        Ui.row(r.mDatabind.rvReason, 0).performClick()
        // The photo grid (below the fold of this small screen) draws its add cell once given room.
        r.mDatabind.rvPic.apply { measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)); layout(0, 0, 320, 400) }
        // Only waits until the add cell exists; the test never taps it, so no photo is attached.
        Ui.row(r.mDatabind.rvPic, 0, R.id.img_add)
        r.mDatabind.toolbar.rightTextView.performClick()
        waitUntil { friends.reports.any { it.reporterId == a.userId && it.targetId == c.userId && it.reportType == 10 } }
        // Exactly one report from a, which shows the earlier submit with no reason chosen added
        // nothing to the stub.
        assertTrue(friends.reports.count { it.reporterId == a.userId } == 1)

        // computeIfAbsent creates a's set on first use. Adding c there blocks c for a before the
        // blacklist screen loads.
        friends.blacklist.computeIfAbsent(a.userId) { ConcurrentHashMap.newKeySet() }.add(c.userId)
        val b = Ui.open<BlacklistFragment>()
        // Row 0 is c, the only blocked user, and its delete button lifts the block.
        Ui.row(b.mDatabind.rvFriends, 0, R.id.btn_delete).performClick()
        waitUntil { !friends.blocked(a.userId, c.userId) }
    }

    @Test
    fun ownerAcceptsAndRefusesInvites() {
        val owner = MeSession.newAccount("Owner"); val m = MeSession.newAccount("Inviter")
        val x = MeSession.newAccount("Guest"); val y = MeSession.newAccount("Refused")
        val g = GroupRoutes.of(s).create(owner.userId, GroupRoutes.GROUP, "Club", listOf(m.userId))
        // Each application is numbered "A" plus the guest's user id, so a guest's row can be found
        // by that number later. Both applications come through member m.
        for (u in listOf(x, y)) GroupRoutes.of(s).applications.add(GroupRoutes.Application().apply {
            applicationNo = "A" + u.userId; groupId = g.groupId; inviterId = m.userId; userIds.add(u.userId)
        })
        // Signs in only after seeding, so the list's first load already holds both applications.
        MeSession.signIn(owner)
        val f = Ui.open<GroupInviteManageFragment>()
        val rv = f.mDatabind.rvList
        waitUntil { rv.adapter!!.itemCount >= 2 }
        // Row indices are looked up by application number, because the test does not control the
        // order the adapter shows.
        val nos = (rv.adapter as com.android.twines.ui.adapter.friend.GroupInviteManageAdapter).data.map { it.groupNo }
        Ui.row(rv, nos.indexOf("A" + x.userId), R.id.img_agreed).performClick()
        waitUntil { g.isIn(x.userId) }
        Ui.row(rv, nos.indexOf("A" + y.userId), R.id.btn_delete).performClick()
        waitUntil { GroupRoutes.of(s).applications.none { it.applicationNo == "A" + y.userId } }
        // Refusing removes the application and must not add the refused user to the group.
        assertTrue(!g.isIn(y.userId))
    }
}
