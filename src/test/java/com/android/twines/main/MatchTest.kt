/*
 * Runs the random-match flow from the Home tab's match card to MatchFragment and through the stub
 * server's match routes. Tests first prime routes.recharged, a diamond balance and routes.waiting,
 * then open the page. matchPage lays out the home list, clicks its second row, builds
 * ContainerActivity from the started intent, and grants call permissions before returning the
 * fragment. Each test then taps a match button and follows the result: MatchingFragment and a
 * voice call, the waiting entry removed on back, or a paywall dialog.
 */
package com.android.twines.main

import android.view.View
import android.content.Intent
import app.strings.LocalizationManager
import android.widget.TextView
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.home.HomeFragment
import com.android.twines.ui.fragment.home.MatchFragment
import com.android.twines.ui.fragment.home.MatchingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.CallRoutes
import stubserver.MainRoutes
import stubserver.State
import stubserver.WalletRoutes

/** Random match setup behind its paywall, and two waiting users matched into one call. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    /**
     * Getters, so each access reads the current shared server and routes from MainSession.
     */
    private val s get() = MainSession.server
    private val routes get() = MainSession.routes

    /** From the Home tab's match card to MatchFragment in its ContainerActivity. */
    private fun matchPage(me: State.Account): MatchFragment {
        val m = MainSession.start(me)
        val home = MainSession.tab<HomeFragment>(m, 0)
        val rv = home.mDatabind.rvMain
        // An exact 1080x5000 size lets the list lay out enough rows for position 1 to have a view
        // holder; without layout the holder is null and the `!!` below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The fragment's canonical name is what the intent's "fragment" extra carries, which is
        // how the match page's start is picked out.
        val c = container(MainSession.startedFragment(m, MatchFragment::class.java.canonicalName!!))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*TelephoneManger.getPermissions("message_videocall").toTypedArray()) // the user allows the microphone and camera
        // Lets the page finish its startup work before the test taps anything.
        MainSession.settle()
        return c.supportFragmentManager.fragments.first { it is MatchFragment } as MatchFragment
    }

    private fun container(i: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()

    /**
     * Returns the text of the last showing dialog that has tv_content, or null when none is shown,
     * which the tests poll on.
     */
    private fun dialogText() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null }?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test
    fun twoWaitingUsersAreMatchedIntoOneCall() {
        val me = MainSession.newAccount("Matcher")
        val other = MainSession.newAccount("Waiter")
        // Both a recharge record and diamonds are set; matchNeedsOneRechargeAndDiamonds shows that
        // either one missing stops the match with a dialog.
        routes.recharged.add(me.userId)
        WalletRoutes.of(s).addDiamonds(me.userId, 100)
        // other is already in the queue, so me's request can be paired with it at once.
        routes.waiting[other.userId] = MainRoutes.Waiting().apply { userId = other.userId }
        val f = matchPage(me)
        f.MatchClickHandler().onVoiceMatchClick()
        val matching = MainSession.startedFragment(f.requireActivity(), MatchingFragment::class.java.canonicalName!!)
        val c = container(matching)
        // The match ends with VoiceTelephoneActivity being started from the matching screen.
        waitUntil { shadowOf(c).peekNextStartedActivity()?.component?.className == VoiceTelephoneActivity::class.java.name }
        // What the server handed the other side; the call batch and IM group must equal what
        // TelephoneManger holds on this side.
        val theirs = routes.matches[other.userId]!!
        assertEquals(theirs["callBatchNumber"], TelephoneManger.instance.batchNumber)
        assertEquals(theirs["imGroupId"], TelephoneManger.instance.groupId)
        assertEquals(other.imUserId, TelephoneManger.instance.fromId)
        // Passes when the queue is empty or holds no entry for me.
        assertTrue(routes.waiting.isEmpty() || !routes.waiting.containsKey(me.userId))
    }

    @Test
    fun toolbarBackLeavesTheMatchOnTheServer() {
        val me = MainSession.newAccount("Leaver")
        routes.recharged.add(me.userId)
        WalletRoutes.of(s).addDiamonds(me.userId, 100)
        val f = matchPage(me)
        f.MatchClickHandler().onVoiceMatchClick()
        val c = container(MainSession.startedFragment(f.requireActivity(), MatchingFragment::class.java.canonicalName!!))
        // With nobody else waiting, me stays in the queue until the back tap.
        waitUntil { routes.waiting.containsKey(me.userId) }
        c.findViewById<View>(R.id.ivLeft).performClick()
        waitUntil(5) { !routes.waiting.containsKey(me.userId) }
    }

    @Test
    fun matchNeedsOneRechargeAndDiamonds() {
        val me = MainSession.newAccount("Poor")
        // Neither recharged nor given diamonds, so the first tap meets the recharge prompt.
        val f = matchPage(me)
        val a = shadowOf(f.requireActivity())
        f.MatchClickHandler().onVoiceMatchClick()
        waitUntil { dialogText() != null }
        assertEquals(LocalizationManager.translate("please_recharge_first"), dialogText())
        // The first dialog is dismissed, because dialogText returns the last showing one and a
        // leftover prompt could be read again.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        routes.recharged.add(me.userId)
        // Recharged now, but with a balance of zero through CallRoutes, so the second tap meets
        // the no-money prompt.
        CallRoutes.of(s).diamonds[me.userId] = 0
        MainSession.settle()
        f.MatchClickHandler().onVideoMatchClick()
        waitUntil { dialogText() != null }
        assertEquals(LocalizationManager.translate("no_money_for_match"), dialogText())
        MainSession.settle()
        // Drains every intent started so far and checks that none opened MatchingFragment.
        assertTrue(generateSequence { a.nextStartedActivity }.none { it.getStringExtra("fragment") == MatchingFragment::class.java.canonicalName })
        assertTrue(routes.waiting[me.userId] == null)
    }
}
