/*
 * Runs the app's start as a fresh install would, from StartActivity through the login screens,
 * against the stub server. Accounts come with phone and e-mail so each login path has something to
 * use. Helpers clear the stored token and login state first, because both outlive a test in the
 * JVM. They then find started screens by consuming the application's queue of started intents.
 * loggedIn checks the end state on the IM side and on the stub.
 */
package com.android.twines.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.login.LoginFragment
import com.tencent.qcloud.tuicore.TUILogin
import app.util.SettingsStore
import com.android.twines.app.AppStore
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import java.util.concurrent.atomic.AtomicInteger

/** The start as the app runs it (StartActivity, then the screens it starts), against the stub server. */
object LoginFlow {
    /**
     * Shared across tests in the JVM, so every account's name, phone and e-mail are unique.
     */
    private val n = AtomicInteger(1)
    val st: State get() = TestServers.rest.state

    /** A new account with account id, phone (in the first country's area) and e-mail. */
    fun account(): State.Account {
        val i = n.getAndIncrement()
        // For example, i = 3 gives login "lg3", password "pass123", nickname "L3" and phone
        // "88000003", in the first country's area code.
        return st.addAccount("lg$i", "pass12$i", "L$i").also { it.phoneNo = "8800000$i"; it.email = "lg$i@example.com"; it.areaCode = st.countries[0].areaCode }
    }

    /** StartActivity as a fresh install starts it (no stored session; AppStore outlives a test in the JVM). */
    fun launch(token: String? = null): StartActivity {
        TestServers.appStarted()
        // Null clears the stored session; a token simulates a returning user.
        SettingsStore.token = token
        AppStore.getInstance().loginStatusLiveData.value = false
        return Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    /**
     * Returns once the login button is visible, meaning StartActivity has reached its logged-out
     * layout.
     */
    fun start(): StartActivity = launch().also { a -> waitUntil { a.mDatabind.btnLogin.visibility == View.VISIBLE } }

    /** The next started intent that [ok] accepts (others are passed over). */
    fun started(ok: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // takeIf turns rejected intents into null, so polling keeps consuming the queue until one
        // matches; intents passed over are dropped.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf(ok)?.also { found = it } != null }
        return found!!
    }

    /** The next ContainerActivity started with fragment [F], built from its intent. */
    inline fun <reified F : Fragment> next(): F {
        val i = started { it.getStringExtra("fragment") == F::class.java.canonicalName }
        // Built from the intent so the fragment name and its arguments reach the container.
        val c = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()
        waitUntil { c.supportFragmentManager.fragments.any { it is F } }
        return c.supportFragmentManager.fragments.first { it is F } as F
    }

    /** StartActivity's "Log in" button, then the login hub. */
    fun hub(agree: Boolean = true): LoginFragment = start().let { it.mDatabind.btnLogin.performClick(); next<LoginFragment>() }
        .also { waitUntil { it.mViewModel.phone.get().isNotEmpty() }; if (agree) it.mDatabind.checkBox.performClick() }

    /** The login's end: the IM login of [a] and MainActivity started, with a live token. */
    fun loggedIn(a: State.Account) {
        started { it.component?.className == MainActivity::class.java.name }
        // The IM login must use the REST user id as a string.
        assertEquals(a.userId.toString(), TUILogin.getUserId())
        // The stored token must map to this account on the stub, which proves it is live.
        assertEquals(a.userId, st.byToken(SettingsStore.token).userId)
    }

    /**
     * Uses the toast's text when it is set, otherwise the first text found in its custom view.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> ShadowToast.getTextOfLatestToast() ?: text(t.view) }

    /**
     * Depth-first search that returns the first TextView's text, or null if there is none.
     */
    private fun text(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }
}
