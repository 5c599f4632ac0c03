/*
 * Walks the app's screens in one Robolectric run and saves each one as a PNG: the launcher
 * activity once Login shows, then every activity started by Login and by its successors, then a
 * second start with a stored token that leads into MainActivity, captured on three bottom tabs.
 * shot() numbers files through count in call order, so the folder lists screens in the order they
 * were reached.
 */
package com.android.twines

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.util.SettingsStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the launcher activity of the manifest against
 * the stub servers, taps Login, and writes a PNG of each screen shown to app/target/screens/; then starts again as a
 * returning user (a stored token: auto-login) and writes MainActivity with each of its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppScreens {
    /**
     * The screens.dir system property chooses the folder, which is created before any shot.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    private var count = 0

    private fun shot(a: Activity) {
        val v = a.window.decorView
        // Measuring and laying out the decor view at exactly 1080 by 1920 gives every shot the
        // same size, whatever Robolectric's display reports.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        val b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        // count is raised before formatting, so the first file is 01-StartActivity.png and the
        // next starts with 02.
        File(dir, "%02d-%s.png".format(++count, a.javaClass.simpleName)).outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun run() {
        // Touching rest starts the stub server and sets the config URL before the app starts.
        TestServers.rest
        TestServers.appStarted()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val start = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val login = (start as com.android.twines.ui.activity.StartActivity).mDatabind.btnLogin
        TestServers.waitUntil { login.visibility == View.VISIBLE }
        shot(start)
        login.performClick()
        var next = shadowOf(start).nextStartedActivity
        // Follows the chain of started activities for at most 10 shots in all, the first included,
        // and stops when an activity starts nothing.
        while (next != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val a = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            TestServers.waitUntil(5) { true }
            // Twenty 100 ms steps give the new screen two seconds of looper time to load before it
            // is drawn.
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            shot(a)
            next = shadowOf(a).nextStartedActivity
        }
        // Adds two accounts, each with its name as password and nickname and the lower-case name
        // as login, then stores a token for the account whose uid is 10001.
        SettingsStore.token = TestServers.rest.state.let { st -> listOf("Ann", "Ben").forEach { st.addAccount(it.lowercase(), it, it) }; st.issueToken(st.accounts.values.first { it.uid == "10001" }) } // the server's demo account
        val again = Robolectric.buildActivity(com.android.twines.ui.activity.StartActivity::class.java).setup().get()
        // With a valid token StartActivity moves on without a tap; its started intent is used to
        // build MainActivity.
        TestServers.waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(com.android.twines.ui.activity.MainActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        for (tab in 0..2) {
            TestServers.waitUntil { main.supportFragmentManager.fragments.any { it is com.android.twines.ui.fragment.MainFragment && it.view != null } }
            (main.supportFragmentManager.fragments.first { it is com.android.twines.ui.fragment.MainFragment } as com.android.twines.ui.fragment.MainFragment).mDatabind.mainBottom.selectedItemId = tab
            // Thirty 100 ms steps let the selected tab load before its shot.
            repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            shot(main)
        }
        println("screens written to ${dir.absolutePath}")
    }
}
