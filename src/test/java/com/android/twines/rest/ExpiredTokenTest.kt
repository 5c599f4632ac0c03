/*
 * Signs in, removes the token from the stub server and then starts the app at StartActivity, so
 * its auto-login meets an unknown token. The test waits for the stored token and user to be
 * cleared and for the login entry screen to be started.
 */
package com.android.twines.rest

import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.login.PreLoginFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An expired token (code 4 on auto-login) logs out to the login screen. */
@RunWith(RobolectricTestRunner::class)
class ExpiredTokenTest {
    /**
     * A getter over the shared REST server's state.
     */
    private val st get() = TestServers.rest.state

    @Test
    fun expiredTokenEndsTheSessionAtStart() {
        Session.signIn()
        st.tokens.remove(SettingsStore.token) // the server no longer knows it
        TestServers.appStarted()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitUntil { SettingsStore.token.isNullOrEmpty() && SettingsStore.getUser() == null } // a cleared token is stored as ""
        // The login screen comes through a container activity that names PreLoginFragment's
        // canonical class in its "fragment" extra.
        waitUntil { shadowOf(start).nextStartedActivity?.getStringExtra("fragment") == PreLoginFragment::class.java.canonicalName }
    }
}
