/*
 * Runs purchase flows end to end against WalletRoutes on the stub REST server and the test
 * BillingClient. The flows are the quick recharge sheet, the H5 recharge and VIP pages driven
 * through httpCall, purchases left unreported until startup, and gifts. The store pays only when
 * payNextPurchase was given a token beforehand; otherwise the purchase comes back unpaid. Balances
 * are read from the server's state and compared with the value taken before each action.
 * storeCatalogue runs before every test but fills the shared catalogue only once.
 */
package com.android.twines.wallet

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import app.config.AppConfig
import app.api.ApiServiceHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.twines.data.model.bean.req.PlaceRechargeOrderReq
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import kotlinx.coroutines.runBlocking
import com.android.billingclient.api.ProductDetails
import com.android.twines.R
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.TestServers.waitUntilLoaded
import com.android.twines.app.widget.dialog.GiftDialog
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.GiftLabelEnum
import com.android.twines.rest.Session
import com.android.twines.ui.adapter.chat.GiftAdapter
import org.robolectric.shadows.ShadowDialog
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.WalletRoutes
import java.io.File

/** Recharge sheet, H5 recharge and VIP pages with the store stand-in, gifts, the H5 bridge, web pages. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Getters, so WalletRoutes.of and the application are looked up on every use.
     */
    private val w get() = WalletRoutes.of(TestServers.rest)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun storeCatalogue() {
        // The flag lives in the companion object, so it holds across test instances and across
        // WalletBridgeTest, which also calls this method.
        if (stocked) return
        stocked = true
        // Every distinct wallet product id becomes an in-app product at one price. vip is the
        // single subscription, with month and year items.
        w.products.map { it.productId }.distinct().forEach { BillingClient.addProduct(ProductDetails(it, BillingClient.ProductType.INAPP, "$1.99", "USD")) }
        BillingClient.addProduct(ProductDetails("vip", BillingClient.ProductType.SUBS, "$9.99", "USD", "month", "year"))
    }

    private fun h5(path: String): WebH5Activity {
        ApiConfig.setH5BaseUrl(TestServers.rest.baseUrl() + "/h5")
        val i = Intent(app, WebH5Activity::class.java).putExtra("path", WebH5Activity.buildH5Path(path))
        return Robolectric.buildActivity(WebH5Activity::class.java, i).setup().get()
    }

    /**
     * Ten rounds of draining the main looper, with short sleeps between them for work that other
     * threads post back.
     */
    private fun settle() = repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * The last URL loaded into the WebView, which is also how the activity calls the page's
     * JavaScript. Empty when nothing has loaded yet.
     */
    private fun js(a: WebH5Activity) = shadowOf(a.mDatabind.webView).lastLoadedUrl ?: ""

    /**
     * T is reified, so the is-check works at run time. This waits until such a fragment is
     * attached and returns the first one.
     */
    private inline fun <reified T> FragmentActivity.shown(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    private fun quickSheet(a: WebH5Activity): RechargeDialog {
        a.callQuickRecharge()
        // Returns only once the product list has loaded and a purchase is preselected.
        return a.shown<RechargeDialog>().also { d -> waitUntil { d.adapter.data.isNotEmpty() && d.selectedPurchase != null } }
    }

    @Test
    fun quickRechargeSheetPaidRaisesBalanceUnpaidDoesNot() {
        val me = Session.signIn()
        val before = w.diamondsOf(me.userId)
        val a = h5("myWallet")
        var d = quickSheet(a)
        // The quick sheet lists only the products with label 2, in server order.
        assertEquals(w.products.filter { it.label == 2 }.map { it.productId }, d.adapter.data.map { it.productId })
        d.binding.btnRecharge.performClick() // the store answers unpaid: the order is cancelled
        waitUntil { w.orders.values.any { it.userId == me.userId && it.state == WalletRoutes.CANCELLED } }
        assertEquals(before, w.diamondsOf(me.userId))
        // The unpaid attempt closes the sheet, so a fresh sheet is opened for the paid attempt.
        waitUntil { a.supportFragmentManager.fragments.none { it is RechargeDialog } }
        d = quickSheet(a)
        BillingClient.payNextPurchase("quick-${me.userId}")
        d.binding.btnRecharge.performClick()
        // The paid quick purchase adds 60 diamonds on the server.
        waitUntil { w.diamondsOf(me.userId) == before + 60 }
    }

    @Test
    fun h5RechargePageBuysDiamondsThroughTheBridge() {
        val me = Session.signIn()
        val before = w.diamondsOf(me.userId)
        val a = h5("recharge")
        assertTrue(js(a), js(a).startsWith("file:///${AppConfig.webDir}index.html#/recharge?"))
        // httpCall is the bridge entry point. callRechargeList answers by loading
        // javascript:getRechargeList, and the activity then holds 3 diamond settings.
        a.httpCall("callRechargeList", "")
        waitUntil { js(a).startsWith("javascript:getRechargeList") }
        assertEquals(3, a.diamondSettings.size)
        BillingClient.payNextPurchase("h5-${me.userId}")
        a.httpCall("recharge", """{"productId":"diamond_300","currencyCode":"USD","currencySymbol":"$","currencyAmount":1.99}""")
        // The diamond_300 purchase must credit 330. The page is then told to refresh through
        // updateWallet.
        waitUntil { w.diamondsOf(me.userId) == before + 330 }
        waitUntil { js(a) == "javascript:updateWallet()" }
    }

    @Test
    fun vipBoughtWithSubscriptionProduct() {
        val me = Session.signIn()
        val a = h5("memberCenter")
        a.httpCall("callVipList", "")
        waitUntil { js(a).startsWith("javascript:getVipList") }
        // The VIP list holds one entry per subscription item, month and year, taken from the
        // stocked vip product.
        assertEquals(listOf("month", "year"), a.vipPurchases.map { it.productItemId })
        BillingClient.payNextPurchase("vip-${me.userId}")
        a.httpCall("rechargeVip", """{"productId":"vip","productItemId":"year"}""")
        waitUntil { me.isVIP }
        waitUntilLoaded()
        // The year item must give more than 300 days of VIP from now, counted in milliseconds.
        assertTrue(me.vipUntil > System.currentTimeMillis() + 300 * 86_400_000L)
    }

    @Test
    fun pendingPurchaseConsumedAndVerifiedAtStart() {
        val me = Session.signIn()
        val before = w.diamondsOf(me.userId)
        // Places a real server order for diamond_60 first. Its transactionId is later passed to
        // the store as the profile id.
        val order = runBlocking { ApiServiceHolder.getService().placeRechargeOrder(PlaceRechargeOrderReq("diamond_60", "SG")) }.data!!.transactionId
        // A second client buys outside the app's own flow, so the server never hears of these
        // purchases until startup.
        val store = BillingClient.newBuilder(app).setListener { _, _ -> }.build() // paid in the store; the app ended before reporting it
        store.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(r: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val page = h5("recharge")
        fun buy(token: String, d: ProductDetails, o: String?) {
            BillingClient.payNextPurchase(token)
            store.launchBillingFlow(page, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(d).build())).setObfuscatedProfileId(o).build())
        }
        // An in-app purchase tied to the order and a subscription with no order. Both are bought
        // but not reported.
        buy("pending-${me.userId}", ProductDetails("diamond_60", BillingClient.ProductType.INAPP, "$1", "USD"), order)
        buy("sub-${me.userId}", ProductDetails("vip", BillingClient.ProductType.SUBS, "$9.99", "USD", "month", "year"), null)
        TestServers.appStarted()
        val s = Robolectric.buildActivity(StartActivity::class.java).setup()
        // StartActivity hands over to MainActivity. Building MainActivity from that intent is what
        // lets the balance rise below.
        waitUntil { shadowOf(s.get()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(s.get()).nextStartedActivity).setup()
        waitUntil { w.diamondsOf(me.userId) == before + 60 }
        // Queries the store asynchronously and waits for the callback's list.
        fun owned(type: String): List<Purchase> {
            var l: List<Purchase>? = null
            store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, r -> l = r }
            waitUntil { l != null }
            return l!!
        }
        assertTrue(owned(BillingClient.ProductType.INAPP).isEmpty()) // consumed
        assertTrue(owned(BillingClient.ProductType.SUBS).any { it.purchaseToken == "sub-${me.userId}" }) // a subscription is not consumed at start
    }

    @Test
    fun giftsListedSentPaidAndAnimated() {
        val me = Session.signIn()
        val to = Session.st.addAccount("gift${me.userId}", "p", "Receiver")
        val a = h5("myWallet")
        // The receiver is a second account, and the chat group id is built from the sender's id.
        val friend = FriendInfoBean().apply { userId = to.userId; imGroupId = "c2c${me.userId}"; avatar = "" }
        fun open() = GiftDialog(a, GiftLabelEnum.Calling.type, friend, "").also { it.show(a.supportFragmentManager, "gift") }
        val g = open()
        val rv = a.shown<GiftDialog>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        val gift = (rv.adapter as GiftAdapter).data[0]
        // The calling gift panel lists the gifts with label 10 or 90, in server order.
        assertEquals(w.gifts.filter { it.label == 10 || it.label == 90 }.map { it.id }, (rv.adapter as GiftAdapter).data.map { it.id })
        // Moves the balance to exactly the first gift's price, so one send leaves 0 and the next
        // is refused.
        w.addDiamonds(me.userId, gift.purMasonry.toInt() - w.diamondsOf(me.userId))
        // The first click selects and the second sends. The settle in between lets each click take
        // effect.
        repeat(2) { rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle() } // select, then send
        waitUntil { w.diamondsOf(me.userId) == 0 }
        assertTrue(g.isAdded)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // still selected: sent again, refused
        a.shown<RechargeDialog>() // 121: not enough diamonds opens the recharge sheet
        // Creates the gift directory and a rose.svga file before addGift names it.
        File(AppConfig.giftDir).mkdirs(); File(AppConfig.giftDir, "rose.svga").writeText("svga")
        // playing is set before show and addGift. progress reaching 1.0 shows the animation ran to
        // its end.
        val play = GiftPlayDialog(a).apply { playing = true; show(a.supportFragmentManager, "play"); addGift("rose.svga") }
        waitUntil { play.progress == 1.0 } // the SVGA stand-in ran the animation
    }

    /**
     * Shared by all instances in the run, so the catalogue is filled once.
     */
    companion object { private var stocked = false }
}
