/*
 * Drives the channel screens under Robolectric against the stub server behind MeSession.server,
 * then checks the records that GroupRoutes and QrRoutes keep. The first test follows the owner:
 * the create form posts a channel, and the screen it opens next is the contacts list for the new
 * group. The publisher settings screen then opens the rename, type and QR screens, each found
 * through Ui.next on the hosting activity. The second test seeds a channel and a plain group
 * through GroupRoutes and checks that each list screen holds only its own kind. The subscriber
 * then mutes and leaves. Server and UI state are polled with waitUntil rather than read at once.
 */
package com.android.twines.friend

import android.os.Bundle
import android.widget.TextView
import app.util.ClickGuard
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.friend.Ui.args
import com.android.twines.friend.Ui.screen
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.activity.chat.SGGroupListActivity
import com.android.twines.ui.activity.chat.SGSubscriptionListActivity
import com.android.twines.ui.adapter.chat.SubscriptionListAdapter
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment
import com.android.twines.ui.fragment.subscription.SubscriptionTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes
import stubserver.QrRoutes

/** Create a channel, its owner's and a subscriber's settings, its QR code, my groups and my channels. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    /**
     * A getter, so every read fetches MeSession.server again instead of keeping the instance seen
     * when the test object was built.
     */
    private val s get() = MeSession.server
    /**
     * A getter over the live value view of the server's group map, so waitUntil lambdas also see
     * groups created after the test began.
     */
    private val groups get() = GroupRoutes.of(s).groups.values

    /**
     * The guard's last click time is shared between tests, so zeroing it keeps a click from an
     * earlier test from blocking this test's first click.
     */
    @Before fun reset() { ClickGuard.mLastClickTime = 0 }

    @Test
    fun ownerCreatesChannel_setsType_showsQr() {
        val a = MeSession.signIn(MeSession.newAccount("Pub"))
        val c = Ui.open<CreateSubscriptionFragment>()
        c.mDatabind.etSubscriptionName.setText("News")
        c.mDatabind.etSubscriptionProfile.setText("Daily")
        c.mDatabind.titleLayout.titleLayout.findViewById<TextView>(R.id.right_text).performClick()
        // Groups from other tests share the server, so the new channel is told apart by its owner
        // being the account signed in here.
        waitUntil { groups.any { it.ownerId == a.userId } }
        val g = groups.first { it.ownerId == a.userId }
        // Both values are compared in one assertion: the stored group must be a CHANNEL, with the
        // channelType the create form sent.
        assertEquals(listOf(GroupRoutes.CHANNEL, 2), listOf(g.groupType, g.channelType))
        assertEquals(listOf("News", "Daily"), listOf(g.groupName, g.announcement))
        // Saving starts a new screen; Ui.next reads the intent the activity started, and the pair
        // compares that screen's name and its groupId argument together.
        val next = Ui.next(c.requireActivity())
        assertEquals(FriendFragment::class.java.canonicalName to g.groupId, next.screen() to next.args().getString("groupId"))

        val p = Ui.open<PublisherMoreFragment>(Bundle().apply { putString("groupId", g.groupId) })
        // The ID row is filled once the settings load, and it shows the channel's channelId, not
        // its groupId, so this wait also checks which id is displayed.
        waitUntil { p.mDatabind.bvGroupId.findViewById<TextView>(R.id.tv_right).text == g.channelId }
        p.ClickHandler().editGroupName()
        // The rename screen gets the arguments of the intent that editGroupName started, so it
        // edits this group exactly as the real navigation would.
        val n = Ui.open<UpdateGroupNameFragment>(Ui.next(p.requireActivity()).args())
        assertTrue(n.mDatabind.etContent.isEnabled)
        n.mDatabind.etContent.setText("Headlines")
        n.mDatabind.titleLayout.rightText.performClick()
        waitUntil { g.groupName == "Headlines" }
        p.ClickHandler().openSubscriptionType()
        val t = Ui.open<SubscriptionTypeFragment>(Ui.next(p.requireActivity()).args())
        // Tapping the first radio row saves a new type; the wait needs both the server value to
        // become 1 and the type screen to finish.
        Ui.row(t.mDatabind.rvRadio, 0).performClick()
        waitUntil { g.channelType == 1 && t.requireActivity().isFinishing }

        p.ClickHandler().openQrCode()
        // The QR activity is built from the intent that openQrCode started, and setup() runs it
        // through its lifecycle up to resumed.
        val q = Robolectric.buildActivity(SubscriptionQRCodeActivity::class.java, Ui.next(p.requireActivity())).setup().get()
        // The image view has a drawable only once the code has been fetched and drawn.
        waitUntil { q.mDatabind.imgMyQrCode.drawable != null }
        // single() fails unless exactly one stored QR code points at this group, so a second code
        // created by the screen would fail the test.
        assertEquals(g.groupId, QrRoutes.of(s).groupCodes.values.single { it.groupId() == g.groupId }.groupId())
    }

    @Test
    fun myGroupsAndChannels_subscriberMutesAndUnsubscribes() {
        val a = MeSession.newAccount("Pub"); val b = MeSession.newAccount("Sub")
        // The channel is created while b is not yet signed in.
        val g = GroupRoutes.of(s).create(a.userId, GroupRoutes.CHANNEL, "Feed", listOf(b.userId))
        MeSession.signIn(b)
        // The plain group is created after b signs in, and both list screens are opened after
        // that.
        val gr = GroupRoutes.of(s).create(a.userId, GroupRoutes.GROUP, "Club", listOf(b.userId))
        val mine = Robolectric.buildActivity(SGGroupListActivity::class.java).setup().get().groupAdapter
        val subs = (Robolectric.buildActivity(SGSubscriptionListActivity::class.java).setup().get().mDatabind.rvGroup.adapter as SubscriptionListAdapter)
        // Each list must first show its own item, so the negative checks below are not made
        // against lists that are still empty.
        waitUntil { mine.data.any { it.groupId == gr.groupId } && subs.data.any { it.groupId == g.groupId } }
        // Channels must not appear among my groups, and plain groups must not appear among my
        // channels.
        assertTrue(mine.data.none { it.groupId == g.groupId } && subs.data.none { it.groupId == gr.groupId })
        val f = Ui.open<SubscriberMoreFragment>(Bundle().apply { putString("groupId", g.groupId) })
        f.ClickProxy().toggleNoDisturb()
        // Muting must reach both the server's member record for b and the app's local group map;
        // ?. == true turns a missing local entry into false.
        waitUntil { g.members[b.userId]!!.isNoDisturb && AppStore.getInstance().groupInfoMap[g.groupId]?.isNoDisturb == true }
        f.ClickProxy().showUnsubscribeDialog()
        Ui.confirm()
        // Ui.confirm accepts the unsubscribe dialog; b then leaves the member list.
        waitUntil { !g.isIn(b.userId) }
        // Only the owner is left after b unsubscribes.
        assertEquals(1, g.count())
    }
}
