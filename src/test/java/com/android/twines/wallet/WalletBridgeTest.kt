/*
 * Runs WebH5Activity under Robolectric with the REST stub as H5 base and calls its bridge methods
 * directly. Each call is checked by its visible effect: the title bar, scripts loaded or evaluated
 * in the WebView, started activities and dialogs. Every test first stores the wallet catalogue
 * through WalletTest and signs in, and h5() builds the activity on the setting page. The recharge
 * sheet's agreement link is followed into WebActivity, URL routing is checked through the WebView
 * client, and upload callbacks are checked by the JavaScript they evaluate.
 */
package com.android.twines.wallet

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import app.config.ApiConfig
import app.config.AppConfig
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.android.twines.rest.Session
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.activity.h5.MediaUploadCallback
import com.android.twines.ui.activity.h5.UploadIdCardCallback
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The H5 container's `android` bridge methods reach their handlers; WebActivity opens the recharge agreement. */
@RunWith(RobolectricTestRunner::class)
class WalletBridgeTest {
    @Before
    fun store() = WalletTest().storeCatalogue()

    @Test
    fun bridgeMethodsReachTheirHandlersAndWebPagesOpen() {
        Session.signIn()
        ApiConfig.setH5BaseUrl(TestServers.rest.baseUrl() + "/h5")
        val app = RuntimeEnvironment.getApplication()
        TestServers.appStarted()
        val i = Intent(app, WebH5Activity::class.java).putExtra("path", WebH5Activity.buildH5Path("setting?version=1.0.6"))
        val a = Robolectric.buildActivity(WebH5Activity::class.java, i).setup().get()
        val b = a.mDatabind
        // The page loads from the local web dir: index.html, then the path after #/, then
        // needGoBackApp=1. Everything from &config_url on is cut off before comparing.
        assertEquals("file:///${AppConfig.webDir}index.html#/setting?version=1.0.6&needGoBackApp=1", shadowOf(b.webView).lastLoadedUrl!!.substringBefore("&config_url"))
        a.setTitle("Wallet"); a.setNavRightBtn("1", "Edit"); a.showNavLeftCloseBtn(true, "user")
        // The title, right button and close icon are checked with waitUntil rather than at once.
        waitUntil { b.title.text.toString() == "Wallet" && b.rightText.text.toString() == "Edit" && b.imgClose.visibility == View.VISIBLE }
        // Back is handed to the page by loading the userLeftBackClick script.
        a.goBack()
        waitUntil { shadowOf(b.webView).lastLoadedUrl == "javascript:userLeftBackClick()" }
        a.hideNavRightBtn()
        waitUntil { b.rightBtn.visibility == View.GONE }
        // goPage maps datingDetail to ScheduleDetailFragment and passes the JSON's scheduleId in a
        // bundle.
        a.goPage("datingDetail", """{"scheduleId":3}""")
        val page = shadowOf(a).nextStartedActivity
        assertEquals(ScheduleDetailFragment::class.java.canonicalName, page.getStringExtra("fragment"))
        assertEquals(3, page.getBundleExtra("bundle")!!.getInt("scheduleId"))
        // Kept so that the wait below recognises a newly shown dialog rather than an older one.
        val before = ShadowDialog.getLatestDialog()
        a.accountError(10) // banned: the forced-logout dialog
        waitUntil { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        a.callQuickRecharge()
        waitUntil { a.supportFragmentManager.fragments.any { it is RechargeDialog && it.adapter.data.isNotEmpty() } }
        val sheet = a.supportFragmentManager.fragments.first { it is RechargeDialog } as RechargeDialog
        // The first clickable span in the agreement text; clicking it must start WebActivity,
        // which then loads the recharge agreement URL.
        val span = (sheet.binding.tvAgreement.text as android.text.Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0] }
        span.onClick(sheet.binding.tvAgreement)
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val wa = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals(AppConfig.rechargeAgreementUrl(), shadowOf(wa.mDatabind.webView).lastLoadedUrl)
    }

    /**
     * Shared setup: sign in, point H5 at the stub, mark the app started and build the activity on
     * the setting page.
     */
    private fun h5(): WebH5Activity {
        Session.signIn()
        ApiConfig.setH5BaseUrl(TestServers.rest.baseUrl() + "/h5")
        val app = RuntimeEnvironment.getApplication()
        TestServers.appStarted()
        val i = Intent(app, WebH5Activity::class.java).putExtra("path", WebH5Activity.buildH5Path("setting"))
        return Robolectric.buildActivity(WebH5Activity::class.java, i).setup().get()
    }

    /** The app's own H5 pages open in the bridged view; another site goes to the system's viewer. */
    @Test
    fun onlyOwnPagesOpenWithTheBridge() {
        val a = h5()
        val w = a.mDatabind.webView
        val client = shadowOf(w).webViewClient
        // false keeps the load inside the WebView, both for the local bundle and for the stub's
        // /h5 pages; another site returns true and is handed to an activity with that URI.
        assertFalse(client.shouldOverrideUrlLoading(w, "file:///${AppConfig.webDir}index.html#/wallet"))
        assertFalse(client.shouldOverrideUrlLoading(w, TestServers.rest.baseUrl() + "/h5/#/wallet"))
        assertTrue(client.shouldOverrideUrlLoading(w, "https://example.com/news"))
        assertEquals(Uri.parse("https://example.com/news"), shadowOf(a).nextStartedActivity.data)
    }

    /** An upload answer and its tag reach the page as JSON string literals. */
    @Test
    fun uploadAnswersReachThePageAsStringLiterals() {
        val a = h5()
        // The upload result is serialized to JSON and passed as a quoted string with its inner
        // quotes escaped, after the tag.
        MediaUploadCallback(a).invoke(listOf(MediaUploadResp(null, 0, "f1", 1)), "cover")
        assertEquals("""uploadSuccessIdCard("cover","{\"duration\":0,\"fileId\":\"f1\",\"mediaType\":1}")""", shadowOf(a.mDatabind.webView).lastEvaluatedJavascript)
        // A file name containing an apostrophe is passed unchanged inside double quotes.
        UploadIdCardCallback(a).invoke("Ann's card.png", "front")
        assertEquals("""uploadSuccessIdCard("front","Ann's card.png")""", shadowOf(a.mDatabind.webView).lastEvaluatedJavascript)
    }
}
