/*
 * Drives the handlers every screen shares, with MyQRCodeActivity as the host. Values posted to
 * AppStore's LiveData must turn into dialogs, navigation, heartbeats or recreation. Each test
 * signs in a fresh MeSession account, builds the screen and sets a value. It then polls with
 * waitUntil or drains with MeSession.settle, because the screen reacts on a later turn of the main
 * loop.
 */
package com.android.twines.shared

import android.Manifest
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.im.imsdk.socket.IMWebSocketClient
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The global handlers every BaseActivity screen has. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {
    /**
     * Loads the English pack from the stub server's packs directory. The literal titles and button
     * labels asserted below depend on it.
     */
    @Before
    fun strings() = LocalizationManager.setLanguageFromPath(App.instance, "en", MeSession.server.state.packsDir.path)

    private fun screen() = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup()
    /**
     * Null both when no dialog was ever made and when the latest one has been dismissed, which is
     * how the tests wait for a dialog to go.
     */
    private fun shown(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun text(id: Int) = shown()!!.findViewById<TextView>(id).text.toString()

    @Test
    fun updateAndPermissionDialogs() {
        MeSession.signIn(MeSession.newAccount())
        val a = screen().get()
        // Round-trips the stub server's config through Gson and then Moshi to get the app's
        // ConfigResponse. The copy below then changes only the update fields.
        val cfg = JsonUtil.moshi.adapter(ConfigResponse::class.java).fromJson(MeSession.server.gson.toJson(MeSession.server.config()))!!
        AppStore.getEventStore().configLiveData.value = cfg.copy(isUpdate = 1, updateContent = "Version 2")
        waitUntil { shown() != null }
        assertEquals("Version 2", text(R.id.tv_content))
        assertEquals(listOf("New version available", "Update now", "Later"), listOf(R.id.tv_title, R.id.btn_confirm, R.id.btn_cancel).map(::text))
        shown()!!.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertEquals(cfg.appDownloadUrl, shadowOf(a).nextStartedActivity.dataString)
        shown()!!.findViewById<TextView>(R.id.btn_cancel).performClick()
        // The update dialog must be gone before the permission event, or shown() would still find
        // it.
        waitUntil { shown() == null }
        AppStore.getEventStore().permissionDeniedLiveData.value = listOf(Manifest.permission.BLUETOOTH_CONNECT)
        waitUntil { shown() != null }
        assertEquals(a.getString(R.string.bluetooth_permission_denied), text(R.id.tv_content))
        shown()!!.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertTrue(shadowOf(a).nextStartedActivity != null) // the app's permission settings
    }

    @Test
    fun pushTapRoutesToItsPageAndNeedsAToken() {
        MeSession.signIn(MeSession.newAccount())
        // Simulates a tap on a friend-request push. The extras sit in App.savedState before the
        // screen starts. The screen routes to FriendApplicationFragment inside ContainerActivity
        // and leaves savedState null, so the route runs once.
        App.savedState = Bundle().apply { putString("PushType", "${PushEnumType.FriendRequestMessage.type}"); putString("GroupId", "") }
        val a = screen().get()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertEquals(FriendApplicationFragment::class.java.canonicalName, next.getStringExtra("fragment"))
        assertNull(App.savedState)
    }

    @Test
    fun touchSendsHeartbeatAtMostEveryFourMinutes() {
        val me = MeSession.signIn(MeSession.newAccount())
        val a = screen().get()
        AppStore.getInstance().loginStatusLiveData.value = true
        // With the timestamp at zero, the first touch counts as overdue. It sends a heartbeat, and
        // userInfo is refreshed with the server's new nickname.
        IMWebSocketClient.lastRequestTimestamp = 0
        me.nickName = "Renamed${me.userId}"
        val down = { MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0) }
        a.dispatchTouchEvent(down())
        waitUntil { AppStore.getInstance().userInfo.value?.nickName == me.nickName }
        assertTrue(IMWebSocketClient.lastRequestTimestamp > 0)
        // The second touch comes right after the first, inside the four-minute gap. No refresh
        // happens, and userInfo keeps the first rename.
        me.nickName = "Again${me.userId}"
        a.dispatchTouchEvent(down())
        MeSession.settle()
        assertEquals("Renamed${me.userId}", AppStore.getInstance().userInfo.value?.nickName)
    }

    @Test
    fun nightModeSwitchRecreatesScreens() {
        MeSession.signIn(MeSession.newAccount())
        val c = screen()
        val a = c.get()
        // Choosing dark mode recreates the activity, so the controller's get() afterwards returns
        // a new instance.
        NightModeManager.reset(a) // the appearance setting's dark choice applies at once
        MeSession.settle()
        val b = c.get()
        assertNotSame(a, b)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, b.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Masked with UI_MODE_NIGHT_MASK, 0x21 reads as night yes and 0x11 as night no. A
        // configuration that matches the stored dark mode keeps the screen, and a light one
        // recreates it.
        b.onConfigurationChanged(Configuration(b.resources.configuration).apply { uiMode = 0x21 })
        MeSession.settle()
        assertTrue(c.get() === b) // the system agrees with the stored mode: stays
        b.onConfigurationChanged(Configuration(b.resources.configuration).apply { uiMode = 0x11 })
        MeSession.settle()
        assertNotSame(b, c.get())
        NightModeManager.followSystem(b)
    }

    @Test
    fun forceLogoutDialogsShowOnceAndConfirmSignsOut() {
        MeSession.signIn(MeSession.newAccount())
        screen()
        val ev = AppStore.getEventStore()
        // Pairs each forced-logout event with the pack key of its dialog text. All three must show
        // the same one-button dialog.
        for ((event, key) in listOf(ev.loginByAnotherLiveData to "splash_kickoff_content", ev.accountBannedLiveData to "splash_ban_content",
            ev.loginInfoInvalidLiveData to "splash_info_invalid_content")) {
            MeSession.settle() // events arrive in later turns of the main loop
            event.value = true
            waitUntil { shown() != null }
            assertEquals(LocalizationManager.translate(key), text(R.id.tv_content))
            assertEquals("Confirm", text(R.id.btn_confirm))
            val first = shown()
            MeSession.settle()
            // Fires a kick-off event while a dialog is already up. The latest dialog staying the
            // same object shows that no second one was made.
            ev.loginByAnotherLiveData.value = true // a second event does not stack a dialog
            MeSession.settle()
            assertTrue(ShadowDialog.getLatestDialog() === first)
            // Confirming clears the token and userInfo, so a new account is signed in before the
            // next event.
            first!!.findViewById<TextView>(R.id.btn_confirm).performClick()
            waitUntil { shown() == null }
            assertTrue(SettingsStore.token.isNullOrEmpty())
            assertNull(AppStore.getInstance().userInfo.value)
            MeSession.signIn(MeSession.newAccount())
        }
    }
}
