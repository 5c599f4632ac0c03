/*
 * Drives the app through a full auto-login in Robolectric against the shared stub REST server.
 * start stores a server-issued token and builds StartActivity. It waits for StartActivity to ask
 * for MainActivity, builds MainActivity from that same intent, and keeps its controller in main.
 * remember seeds the stored user and the local friend and group tables, so it must run before
 * start. tab, startedFragment and opened then walk from the tab host into pages and
 * ContainerActivity screens, each polling with TestServers.waitUntil because data arrives
 * asynchronously.
 */
package com.android.twines.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import org.robolectric.android.controller.ActivityController
import app.dao.FriendInfoManager
import app.dao.GroupInfoManager
import app.util.SettingsStore
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import stubserver.FriendRoutes
import com.android.twines.TestServers
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.MainFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.MainRoutes
import stubserver.State
import java.util.concurrent.atomic.AtomicInteger

/** The app from its start: a stored token auto-logs in, StartActivity starts MainActivity, which hosts MainFragment. */
object MainSession {
    /**
     * Shared by every test in the JVM, so each new account gets its own suffix: 1 on the first
     * call, 2 on the next, and so on.
     */
    private val next = AtomicInteger(1)
    /**
     * A getter rather than a stored value, so each access reads TestServers.rest afresh.
     */
    val server get() = TestServers.rest
    val routes: MainRoutes get() = MainRoutes.of(server)

    /**
     * Login, password and nickname share one number; for example, the second call with "Pal" gives
     * password "pass2" and nickname "Pal2".
     */
    fun newAccount(name: String = "User"): State.Account { val n = next.getAndIncrement(); return server.state.addAccount("m7$n", "pass$n", "$name$n") }

    /** Logs [a] in from the start and returns MainActivity once its tab host is shown. */
    fun start(a: State.Account, link: Uri? = null): MainActivity {
        // Set before StartActivity is built, so its setup already finds a stored token.
        SettingsStore.token = server.state.issueToken(a)
        app.util.ClickGuard.mLastClickTime = 0 // a fresh process: no click yet
        TestServers.appStarted()
        // setup() runs create, start and resume; with a null link the VIEW intent simply carries
        // no data.
        val sc = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup(); val s = sc.get()
        // peek does not consume the intent, so the next line can still take it with
        // nextStartedActivity.
        TestServers.waitUntil { shadowOf(s).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // Kept in main so tests can later recreate the same MainActivity through its controller.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(s).nextStartedActivity).setup()
        sc.pause().stop().destroy()   // StartActivity finished itself
        val m = main.get()
        // tabs returns null until MainFragment is attached, so this wait ends once the tab host
        // exists.
        TestServers.waitUntil { tabs(m) != null }
        return m
    }

    /**
     * Assigned only by start; reading it before start throws UninitializedPropertyAccessException.
     */
    lateinit var main: ActivityController<MainActivity>

    /** What an earlier session of [me] left in its local database: [friends] (synced by the contacts page) and [groups]. */
    fun remember(me: State.Account, friends: List<State.Account>, vararg groups: SGroupInfoBean) {
        // The account is written to JSON with the server's gson and read back with the app's moshi
        // adapter, so the stored UserInfo uses the app's own field mapping.
        SettingsStore.setUser(JsonUtil.moshi.adapter(UserInfo::class.java).fromJson(server.gson.toJson(me.toUserInfo())))
        for (f in friends) FriendInfoManager.getInstance().insert(FriendInfoBean(f.avatar, f.nickName, f.uid, f.userId).apply {
            // imGroupId is set to the same private chat id the server uses, so the stored friend
            // points at the 1:1 chat that chatWith posts into.
            imUserId = f.imUserId; gender = f.gender; imGroupId = FriendRoutes.privateChatId(me.userId, f.userId); setIsFriend(true)
        })
        for (g in groups) GroupInfoManager.getInstance().insertGroup(g)
    }

    /** Taps bottom tab [index] and returns its page once created. */
    inline fun <reified F : androidx.fragment.app.Fragment> tab(m: MainActivity, index: Int): F {
        // Fails with a NullPointerException if no MainFragment is attached yet.
        val t = tabs(m)!!
        // Selecting the bottom item switches the pager; the pager is then given an exact 1080x1920
        // size and laid out, so it has room to create the selected page.
        t.mDatabind.mainBottom.selectedItemId = index
        t.mDatabind.mainViewpager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        t.mDatabind.mainViewpager.layout(0, 0, 1080, 1920)
        // F is reified so the `is F` checks work at run time; the first attached F whose view
        // exists is returned.
        TestServers.waitUntil { t.childFragmentManager.fragments.any { it is F && it.view != null } }
        return t.childFragmentManager.fragments.first { it is F } as F
    }

    fun tabs(m: MainActivity) = m.supportFragmentManager.fragments.firstOrNull { it is MainFragment } as MainFragment?

    /** Waits until [a] has started ContainerActivity with [fragment], skipping other starts, and returns that intent. */
    fun startedFragment(a: Activity, fragment: String): Intent {
        var i: Intent? = null
        // Each poll consumes one started intent, and `?: i` keeps the last one once the queue is
        // empty. For example, if an unrelated activity is started before ContainerActivity with
        // the fragment, the first poll takes and drops it and a later poll takes the match.
        TestServers.waitUntil { i = shadowOf(a).nextStartedActivity ?: i; i?.getStringExtra("fragment") == fragment }
        return i!!
    }

    /** The first fragment of ContainerActivity started with [i]. */
    fun opened(i: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get().supportFragmentManager.fragments.first()

    /** Lets the main looper and the server finish what is in flight (for checks that something did not happen). */
    fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }

    /** A new friend [name] of [me] who has sent [texts] into their 1:1 chat; returns the friend and the chat id. */
    fun chatWith(me: State.Account, name: String, vararg texts: String): Pair<State.Account, String> {
        val pal = newAccount(name)
        // Makes the pair friends on the server only; the local database is untouched unless
        // remember is called.
        FriendRoutes.of(server).befriend(me.userId, pal.userId, 0)
        val chat = FriendRoutes.privateChatId(me.userId, pal.userId)
        // Sent as pal's IM user, so each text reaches me as an incoming message; MessagesTest
        // counts them as unread.
        for (t in texts) server.state.im.post(chat, pal.imUserId, 0, t, null)
        return pal to chat
    }

    /** The Messages tab of [me], from the start. */
    fun messages(me: State.Account): com.android.twines.ui.fragment.message.MessageFragment = tab(start(me), 1)

}
