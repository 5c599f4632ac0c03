package com.android.twines

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** The stub servers, started once per test JVM, and the app's config host pointed at them. */
object TestServers {
    val rest: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("twines.configUrl", it.baseUrl() + "/") }
    }

    /** Lets App.onCreate's first-run language set run out before a test opens its first screen: once the locale has
     *  changed it recreates every activity it finds, and a recreated StartActivity would start the app a second time.
     *  It also starts the stub servers, so that a test that runs first in its JVM finds the config host. */
    fun appStarted() = rest.let { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Runs the main looper (and its clock) until [done] holds, failing after [seconds]. */
    fun waitUntil(seconds: Long = 45, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Waits, as a user does before the next tap, until the loading dialog is gone. The app keeps one loading dialog
     *  for all screens: one left up at a test's end is dismissed by the next test, whose looper no longer knows it. */
    fun waitUntilLoaded() = waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.loading_tips) != null } }
}
