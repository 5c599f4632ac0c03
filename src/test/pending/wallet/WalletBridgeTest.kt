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

/** J10.7, J10.8 (pending: first run timed out on the title check, fixed with toString, not re-run): recharge sheet, H5 recharge and VIP pages with the store stand-in, gifts, the H5 bridge, web pages. */
@RunWith(RobolectricTestRunner::class)
class WalletBridgeTest {
    private val w get() = WalletRoutes.of(TestServers.rest)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun storeCatalogue() {
        if (stocked) return
        stocked = true
        w.products.map { it.productId }.distinct().forEach { BillingClient.addProduct(ProductDetails(it, BillingClient.ProductType.INAPP, "$1.99", "USD")) }
        BillingClient.addProduct(ProductDetails("vip", BillingClient.ProductType.SUBS, "$9.99", "USD", "month", "year"))
    }

    private fun h5(path: String): WebH5Activity {
        ApiConfig.setH5BaseUrl(TestServers.rest.baseUrl() + "/h5")
        val i = Intent(app, WebH5Activity::class.java).putExtra("path", WebH5Activity.buildH5Path(path))
        val c = Robolectric.buildActivity(WebH5Activity::class.java, i)
        val l = shadowOf(android.os.Looper.getMainLooper())
        fun p(s: String) { l.idle(); println("DBGS $s ${Integer.toHexString(System.identityHashCode(c.get()))} fin=${c.get().isFinishing}") }
        c.create(); p("create"); c.start(); p("start"); c.postCreate(null); p("postCreate"); c.resume(); p("resume"); c.visible(); p("visible")
        return c.get()
    }

    private fun settle() = repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun js(a: WebH5Activity) = shadowOf(a.mDatabind.webView).lastLoadedUrl ?: ""

    private inline fun <reified T> FragmentActivity.shown(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    private fun quickSheet(a: WebH5Activity): RechargeDialog {
        a.callQuickRecharge()
        return a.shown<RechargeDialog>().also { d -> waitUntil { d.adapter.data.isNotEmpty() && d.selectedPurchase != null } }
    }

    @Test
    fun bridgeMethodsReachTheirHandlersAndWebPagesOpen() {
        Session.signIn()
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("DBGR ${com.android.twines.app.AppStore.getEventStore().recreateEvent.value} ${androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()}")
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(p0: android.app.Activity) { Exception("DBGP").printStackTrace(System.out) }
            override fun onActivityCreated(p0: android.app.Activity, p1: android.os.Bundle?) {}
            override fun onActivityStarted(p0: android.app.Activity) {}
            override fun onActivityResumed(p0: android.app.Activity) {}
            override fun onActivityStopped(p0: android.app.Activity) {}
            override fun onActivitySaveInstanceState(p0: android.app.Activity, p1: android.os.Bundle) {}
            override fun onActivityDestroyed(p0: android.app.Activity) {}
        })
        val a = h5("setting?version=1.0.6")
        println("DBG0 fin=${a.isFinishing}")
        a.setTitle("Wallet"); a.setNavRightBtn("1", "Edit"); a.showNavLeftCloseBtn(true, "user")
        settle(); println("DBG fin=${a.isFinishing} title=[${a.mDatabind.title.text}] right=[${a.mDatabind.rightText.text}] close=${a.mDatabind.imgClose.visibility} login=${com.android.twines.app.AppStore.getInstance().loginStatusLiveData.value}")
        waitUntil { a.mDatabind.title.text.toString() == "Wallet" && a.mDatabind.rightText.text.toString() == "Edit" && a.mDatabind.imgClose.visibility == View.VISIBLE }
        a.goBack()
        waitUntil { js(a) == "javascript:userLeftBackClick()" }
        a.hideNavRightBtn()
        waitUntil { a.mDatabind.rightBtn.visibility == View.GONE }
        a.goPage("datingDetail", """{"scheduleId":3}""")
        val page = shadowOf(a).nextStartedActivity
        assertEquals(ScheduleDetailFragment::class.java.canonicalName, page.getStringExtra("fragment"))
        val before = ShadowDialog.getLatestDialog()
        a.accountError(10) // banned: the forced-logout dialog
        waitUntil { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        val sheet = quickSheet(a)
        val span = (sheet.binding.tvAgreement.text as android.text.Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0] }
        span.onClick(sheet.binding.tvAgreement)
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val wa = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals(AppConfig.rechargeAgreementUrl(), shadowOf(wa.mDatabind.webView).lastLoadedUrl)
    }

    companion object { private var stocked = false }
}
