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

/** Pending (fails): force-logout dialogs stack (forceLogoutShowing never turns true); recreate on night-mode change not seen. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenPendingTest {
    @Before
    fun strings() = LocalizationManager.setLanguageFromPath(App.instance, "en", MeSession.server.state.packsDir.path)

    private fun screen() = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup()
    private fun shown(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun text(id: Int) = shown()!!.findViewById<TextView>(id).text.toString()

    @Test
    fun forceLogoutDialogsShowOnceAndConfirmSignsOut() {
        MeSession.signIn(MeSession.newAccount())
        screen()
        val ev = AppStore.getEventStore()
        for ((event, key) in listOf(ev.loginByAnotherLiveData to "splash_kickoff_content", ev.accountBannedLiveData to "splash_ban_content",
            ev.loginInfoInvalidLiveData to "splash_info_invalid_content")) {
            MeSession.settle() // events arrive in later turns of the main loop
            event.value = true
            waitUntil { shown() != null }
            assertEquals(LocalizationManager.translate(key), text(R.id.tv_content))
            val first = shown()
            MeSession.settle()
            ev.loginByAnotherLiveData.value = true // a second event does not stack a dialog
            MeSession.settle()
            assertTrue(ShadowDialog.getLatestDialog() === first)
            first!!.findViewById<TextView>(R.id.btn_confirm).performClick()
            waitUntil { shown() == null }
            assertNull(SettingsStore.token)
            assertNull(AppStore.getInstance().userInfo.value)
            MeSession.signIn(MeSession.newAccount())
        }
    }
}
