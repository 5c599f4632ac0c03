/*
 * Prepares signed-in users for the call tests on the shared stub server. start stores a token for
 * an account and runs the real launch path, StartActivity and then the MainActivity it starts. It
 * returns once the main page is shown and the account is online on the IM socket. friends creates
 * two fresh accounts, funds and befriends them before start, then opens the friend list so
 * AppStore holds the friend. settle and next let tests wait for the main looper and for started
 * activities.
 */
package com.android.twines.calls

import android.content.Intent
import android.os.Looper
import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.CallRoutes
import stubserver.FriendRoutes
import stubserver.State
import stubserver.WalletRoutes
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Two friends, the first signed in from the app's start (auto-login, IM socket), call permissions granted. */
object CallSession {
    /**
     * A counter shared by all tests gives every account a distinct suffix, so accounts made on the
     * same server state never share a login or name.
     */
    private val next = AtomicInteger(1)
    val server get() = TestServers.rest
    val calls: CallRoutes get() = CallRoutes.of(server)

    /**
     * With next at 1 and name "Caller", the account gets login c71, password pass1 and nickname
     * Caller1.
     */
    fun newAccount(name: String): State.Account { val n = next.getAndIncrement(); return server.state.addAccount("c7$n", "pass$n", "$name$n") }

    fun start(a: State.Account): MainActivity {
        // The call permissions are granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*TelephoneManger.getPermissions("message_videocall").toTypedArray())
        // The token is stored before StartActivity runs, which gives the auto-login described
        // above.
        SettingsStore.token = server.state.issueToken(a)
        TestServers.appStarted()
        val s = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // peekNextStartedActivity only looks, so the intent stays queued for the next line to
        // take.
        TestServers.waitUntil { shadowOf(s).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // MainActivity is built from the very intent StartActivity sent, so it gets whatever
        // extras the app passed.
        val m = Robolectric.buildActivity(MainActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        // Returns only once the main fragment is attached and the stub IM server counts the
        // account's socket as online.
        TestServers.waitUntil { m.supportFragmentManager.fragments.any { it is MainFragment } && server.state.im.ws.online(a.imUserId) }
        return m
    }

    /** Diamonds the caller of [friends] was given (a balance starts at 0). */
    const val DIAMONDS = 100

    /** [a] signed in with [b] as a friend in the app's friend list, [a] holding [DIAMONDS] diamonds. */
    fun friends(): Triple<State.Account, State.Account, MainActivity> {
        val a = newAccount("Caller"); val b = newAccount("Callee")
        // The balance and the friendship are set on the server before start, so they exist when
        // the app first loads.
        WalletRoutes.of(server).addDiamonds(a.userId, DIAMONDS)
        FriendRoutes.of(server).befriend(a.userId, b.userId, 0)
        val m = start(a)
        // The contacts page (MessageFragment's contacts button) loads the friends into the app's friend map.
        Robolectric.buildActivity(ContainerActivity::class.java, Intent(m, ContainerActivity::class.java).putExtra("fragment", FriendFragment::class.java.name)).setup()
        // The call and chat screens look the friend up in friendMap by imUserId, so this is the
        // point at which b can be called.
        TestServers.waitUntil { AppStore.getInstance().friendMap[b.imUserId] != null }
        return Triple(a, b, m)
    }

    /**
     * Twenty rounds of advancing the main looper 50 ms and sleeping 20 ms, about one second of
     * looper time, with real time for background threads to post their results.
     */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /**
     * Polls until the activity has started another one and returns that intent, taking it off the
     * activity's queue; i is set inside the condition so the found intent is kept.
     */
    fun next(a: android.app.Activity): Intent { var i: Intent? = null; TestServers.waitUntil { shadowOf(a).nextStartedActivity?.also { i = it } != null }; return i!! }
}
