/*
 * Starts the app under Robolectric against one shared stub server and checks each outcome of the
 * start screen: login buttons once the config and language packs are loaded, a refetch of a stale
 * pack, a config host per site, retry when the host is unreachable, the maintenance page, the
 * forced-update dialog and auto-login with a stored token, plus the crash log of a worker thread.
 * Each test lets startup settle, builds a fresh StartActivity and polls the main looper until the
 * expected view, dialog or activity shows. Config flags and the config URL property outlive a
 * test, so they are reset after each one.
 */
package com.android.twines

import android.view.View
import app.config.AppConfig
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.ui.activity.MaintainActivity
import com.android.twines.ui.activity.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** The app's start: App.onCreate, then StartActivity against the stub REST server. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val server = TestServers.rest

    @After
    fun resetServer() {
        server.state.config.maintenance = false
        server.state.config.isUpdate = 0
        // Puts back the config host that unreachableConfigServerShowsRetry points at a dead port.
        System.setProperty("twines.configUrl", server.baseUrl() + "/")
    }

    /**
     * appStarted runs first, so the startup language change has already recreated activities
     * before this StartActivity is built.
     */
    private fun start() = TestServers.appStarted().let { Robolectric.buildActivity(StartActivity::class.java).setup().get() }

    /**
     * Reads the view through the activity's data binding, so a test names the button by its
     * binding field.
     */
    private fun visible(a: StartActivity, view: (com.android.twines.databinding.ActivityStartBinding) -> View) = view(a.mDatabind).visibility == View.VISIBLE

    @Test
    fun startFetchesConfigAndPacksThenShowsLoginAndSignUp() {
        val a = start()
        TestServers.waitUntil { visible(a) { it.btnLogin } }
        assertTrue(visible(a) { it.btnSignUp })
        // The packs named in the config were downloaded and unzipped, and their strings are served.
        assertTrue(File(AppConfig.getSteadyDownloadDir(), "common/android-en.json").isFile)
        assertEquals("Log in", LocalizationManager.translate("login"))
        assertEquals(server.baseUrl(), app.config.ApiConfig.apiUrl.removeSuffix("/"))
    }

    @Test
    fun downloadTriggerAfterConfigFetchesAStalePackAgain() {
        val a = start()
        TestServers.waitUntil { visible(a) { it.btnLogin } }
        val pack = SettingsStore.configResponse!!.resources[0]
        // Marks the first configured pack's stored hash as outdated, so that raising
        // downloadTrigger has a pack to fetch again.
        SettingsStore.setHash(pack.resourceName, "stale")
        AppStore.appState().downloadTrigger.value = true
        // Passes once hasResUpdate reports no update for the pack's hash, that is, once the pack
        // was fetched and its hash stored again.
        TestServers.waitUntil(10) { !SettingsStore.hasResUpdate(pack.resourceName, pack.resourceHash) }
    }

    @Test
    fun eachConfigSiteFetchesTheConfigFromItsOwnHost() {
        val sg = StubServer.start(0)
        System.setProperty("twines.apiConfigUrl", sg.baseUrl() + "/")
        try {
            // Site 2 reads its config from the second stub and site 1 from the shared server, in
            // that order.
            for ((site, host) in listOf(2 to sg, 1 to server)) {
                SettingsStore.configSite = site
                val a = start()
                TestServers.waitUntil { visible(a) { it.btnLogin } }
                assertEquals(host.baseUrl(), app.config.ApiConfig.apiUrl.removeSuffix("/")) // the config answer names the host that gave it
                assertEquals(site, SettingsStore.configSite)
            }
        } finally {
            System.clearProperty("twines.apiConfigUrl")
            sg.stop()
        }
    }

    @Test
    fun crashOnWorkerThreadLeavesItsStackTraceInTheLog() {
        TestServers.appStarted()
        // join() returns only after the thread has died, and an uncaught exception goes through
        // the default handler before that, so the log is complete when read.
        Thread({ throw IllegalStateException("worker broke") }, "worker-7").apply { start(); join() }
        val log = File(App.instance.filesDir, "crash.log").readText()
        // The text is the assertion message, so a failure names the line that is missing from the
        // log.
        for (text in listOf("worker-7", "IllegalStateException: worker broke", "at com.android.twines.StartActivityTest")) assertTrue(text, log.contains(text))
    }

    @Test
    fun unreachableConfigServerShowsRetry() {
        // A loopback port that the stub does not serve, so the config fetch fails.
        System.setProperty("twines.configUrl", "http://127.0.0.1:9/")
        val a = start()
        TestServers.waitUntil { visible(a) { it.btnRetry } }
        assertTrue(!visible(a) { it.btnLogin })
    }

    @Test
    fun maintenanceOpensMaintainPageWithEndDate() {
        server.state.config.maintenance = true
        server.state.config.maintenanceEndDate = "2030-01-02T03:04:05.000+0000"
        val a = start()
        TestServers.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MaintainActivity::class.java.name, next.component!!.className)
        val m = Robolectric.buildActivity(MaintainActivity::class.java, next).setup().get()
        // Only the prefix is checked, because the shown date depends on the local time zone: the
        // UTC time can appear as the 1st, 2nd or 3rd.
        assertTrue(m.findViewById<android.widget.TextView>(R.id.tvFinishTime).text.startsWith("2030-01-0"))
    }

    @Test
    fun forcedUpdateShowsDialogAndStops() {
        server.state.config.isUpdate = 2
        server.state.config.updateContent = "New version"
        val a = start()
        TestServers.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(!visible(a) { it.btnLogin })
    }

    @Test
    fun storedTokenAutoLogsInAndStoresNewTokenAndUser() {
        val account = server.state.addAccount("start1", "secret", "Starter")
        // A token issued for the account, so the app can log in without showing the login screen.
        val old = server.state.issueToken(account)
        SettingsStore.token = old
        start()
        TestServers.waitUntil { AppStore.getInstance().userInfo.value?.userId == account.userId }
        // The app must have stored the new token from the auto-login answer, which the server
        // still maps to the same account.
        assertNotEquals(old, SettingsStore.token)
        assertEquals(account.userId, server.state.byToken(SettingsStore.token).userId)
        assertEquals(account.userId, SettingsStore.getUser()!!.userId)
    }
}
