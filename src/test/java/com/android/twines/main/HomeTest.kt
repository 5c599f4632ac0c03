/*
 * Signs a viewer in on MainSession's stub server and works the Home tab: the staggered grid of
 * users, a card's like button, the filter dialog's target tags, the recommendation header and the
 * advert popup. The grid is reached as the single HomeStaggeredAdapter inside the list's
 * ConcatAdapter. Rows are bound by giving the list a fixed size before looking up view holders.
 * Server-side effects are read back from the route objects and state on the same server.
 */
package com.android.twines.main

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.adapter.home.HomeStaggeredAdapter
import com.android.twines.ui.dialog.HomeDialogFragment
import com.android.twines.ui.dialog.HomeUserFilterBottomDialog
import com.android.twines.ui.dialog.SelectCountryBottomDialog
import com.android.twines.ui.fragment.home.HomeFragment
import com.zhy.view.flowlayout.TagFlowLayout
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes
import stubserver.MainRoutes
import stubserver.State

/** The Home tab's feed, like, filter (the target filter only for VIP) and online state. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use reads MainSession.server as it is at that moment.
     */
    private val s get() = MainSession.server

    private fun home(me: State.Account): HomeFragment {
        val m = MainSession.start(me)
        return MainSession.tab<HomeFragment>(m, 0)
    }

    /**
     * single() throws if the concatenated adapter holds no grid or more than one.
     */
    private fun grid(f: HomeFragment) = (f.mDatabind.rvMain.adapter as ConcatAdapter).adapters.filterIsInstance<HomeStaggeredAdapter>().single()

    /** Opens the filter, taps the third "target" tag (VIP) and confirms. */
    private fun filterVipOnly(f: HomeFragment): HomeUserFilterBottomDialog {
        f.ClickHandler().onRefreshClick()
        // The refresh button opens the filter as a dialog fragment, and the fragment and its view
        // appear asynchronously.
        waitUntil { f.parentFragmentManager.fragments.any { it is HomeUserFilterBottomDialog } }
        val d = f.parentFragmentManager.fragments.first { it is HomeUserFilterBottomDialog } as HomeUserFilterBottomDialog
        waitUntil { d.view != null }
        d.requireView().findViewById<TagFlowLayout>(R.id.flowTarget).getChildAt(2).performClick()
        d.requireView().findViewById<View>(R.id.tvOk).performClick()
        return d
    }

    @Test
    fun feedLikeOnlineStateAndVipFilter() {
        val me = MainSession.newAccount("Viewer")
        val plain = MainSession.newAccount("Plain")
        val vip = MainSession.newAccount("Vip").apply { isVIP = true }
        // Only plain gets a token, and the next two assertions expect that to make plain online
        // while vip stays offline.
        s.state.issueToken(plain)
        val f = home(me)
        val grid = grid(f)
        waitUntil { grid.items.any { it.userId == plain.userId } && grid.items.any { it.userId == vip.userId } }
        assertTrue(grid.items.first { it.userId == plain.userId }.isOnline)
        assertTrue(!grid.items.first { it.userId == vip.userId }.isOnline)
        // Like from the card's like button.
        val pos = grid.items.indexOfFirst { it.userId == plain.userId }
        f.mDatabind.rvMain.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); f.mDatabind.rvMain.layout(0, 0, 1080, 5000)
        // The grid's items start two positions into the concatenated list, so grid item pos sits
        // at adapter position pos + 2.
        val holder = f.mDatabind.rvMain.findViewHolderForAdapterPosition(pos + 2)!!
        holder.itemView.findViewById<View>(R.id.llLike).performClick()
        waitUntil { FriendRoutes.of(s).likes[me.userId]?.contains(plain.userId) == true }
        // The liked item's count reads 1 once the server has recorded the like.
        assertEquals(1, grid.items[pos].likeCount)
        // Not VIP: the target tags are masked, so the feed keeps non-VIP users.
        filterVipOnly(f)
        // There is no change to wait for, so pending work is settled before checking that plain is
        // still listed.
        MainSession.settle()
        assertTrue(grid.items.any { it.userId == plain.userId })
    }

    @Test
    fun recommendationsThatArriveAfterTheHeaderIsShownFillIt() {
        MainSession.newAccount("Star").apply { isVIP = true }
        val f = home(MainSession.newAccount("Looker"))
        val rv = f.mDatabind.rvMain
        // Position 0 is the header. Measuring and laying out first makes its view holder exist.
        fun header(): View { rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 5000); return rv.findViewHolderForAdapterPosition(0)!!.itemView }
        // Null until the request succeeds, then the list of recommended users.
        fun loaded() = (f.mViewModel.recommendUsers.value as? ResultState.Success)?.data
        waitUntil { loaded()?.isNotEmpty() == true }
        f.mViewModel.loadRecommendUsers("U", 0, 200, 200, 0, 0, 1, emptyList(), 0, 0) // nobody is 200: no recommendations
        waitUntil { loaded()?.isEmpty() == true }
        // An empty result hides the header's group.
        assertEquals(View.GONE, header().findViewById<View>(R.id.group).visibility)
        f.mViewModel.loadRecommendUsers("U", 0, 18, 30, 0, 0, 1, emptyList(), 0, 0)
        waitUntil { loaded()?.isNotEmpty() == true }
        // Results that arrive after the header was shown empty make the group visible again.
        assertEquals(View.VISIBLE, header().findViewById<View>(R.id.group).visibility)
    }

    @Test
    fun vipTargetFilterShowsOnlyVipUsers() {
        val me = MainSession.newAccount("VipViewer").apply { isVIP = true }
        val plain = MainSession.newAccount("Plain2")
        val f = home(me)
        val grid = grid(f)
        waitUntil { grid.items.any { it.userId == plain.userId } }
        filterVipOnly(f)
        // For a VIP viewer the target tag applies, so non-VIP plain drops out and only VIP
        // accounts remain.
        waitUntil { grid.items.none { it.userId == plain.userId } }
        assertTrue(grid.items.all { s.state.accounts[it.userId]!!.isVIP })
    }

    @Test
    fun advertPopupHasASizeAndCountryFilterListsTheServersCountries() {
        MainRoutes.of(s).adverts.add(MainRoutes.Advert().apply { id = 1; jumpType = 2; title = "Ad" })
        val f = home(MainSession.newAccount("AdViewer"))
        // A non-zero banner height shows the popup has been laid out with a size.
        waitUntil { f.parentFragmentManager.fragments.any { it is HomeDialogFragment && (it.view?.findViewById<View>(R.id.banner)?.height ?: 0) > 0 } }
        val ad = f.parentFragmentManager.fragments.first { it is HomeDialogFragment } as HomeDialogFragment
        assertTrue(ad.requireView().findViewById<View>(R.id.banner).width > 0)
        // The popup is dismissed and the advert removed before the filter is opened.
        ad.dismiss(); MainRoutes.of(s).adverts.clear()
        f.ClickHandler().onRefreshClick()
        waitUntil { f.parentFragmentManager.fragments.any { it is HomeUserFilterBottomDialog && it.view != null } }
        val d = f.parentFragmentManager.fragments.first { it is HomeUserFilterBottomDialog } as HomeUserFilterBottomDialog
        d.requireView().findViewById<View>(R.id.tvCountry).performClick()
        waitUntil { f.parentFragmentManager.fragments.any { it is SelectCountryBottomDialog && it.view != null } }
        val c = f.parentFragmentManager.fragments.first { it is SelectCountryBottomDialog } as SelectCountryBottomDialog
        val rv = c.requireView().findViewById<RecyclerView>(R.id.rvCountry)
        // The country list has one row per country on the server.
        assertEquals(s.state.countries.size, rv.adapter!!.itemCount)
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
    }
}
