/*
 * Signs an account in through LoginFlow with a server-issued token, opens the H5 settings page and
 * confirms logout. It then checks each place the session lived: the pre-login screen, the server's
 * token table, the stored token and the IM login.
 */
package com.android.twines.login

import android.widget.TextView
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.login.LoginFlow.account
import com.android.twines.login.LoginFlow.loggedIn
import com.android.twines.login.LoginFlow.next
import com.android.twines.login.LoginFlow.started
import com.android.twines.login.LoginFlow.st
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.login.PreLoginFragment
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logout from the settings page (H5 "logout"): server logout, token cleared, IM logout, pre-login screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logoutEndsSessionOnServerAndImAndLandsOnPreLogin() {
        val a = account()
        val start = LoginFlow.launch(st.issueToken(a))
        loggedIn(a)
        // Kept to check afterwards that the server no longer knows this token.
        val live = SettingsStore.token
        WebH5Activity.startH5Activity(start, "setting?version=1.0.6")
        // Robolectric only records started activities, so the H5 activity is built from the
        // recorded intent, matched by class name.
        val h5 = Robolectric.buildActivity(WebH5Activity::class.java, started { it.component?.className == WebH5Activity::class.java.name }).setup().get()
        h5.logout()
        // logout asks for confirmation first. The cancel label shows it is that dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Cancel", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_cancel).text.toString())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        next<PreLoginFragment>()
        assertNull(st.byToken(live))
        assertTrue(SettingsStore.token.isNullOrEmpty()) // a cleared token is stored as ""
        waitUntil { TUILogin.getUserId() == null } // the IM logout ends on its own thread
    }
}
