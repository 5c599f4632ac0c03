package com.android.twines

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The stub servers, started once per test JVM, and the app's config host pointed at them. */
object TestServers {
    val rest: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("twines.configUrl", it.baseUrl() + "/") }
    }

    /** Runs the main looper (and its clock) until [done] holds, failing after [seconds]. */
    fun waitUntil(seconds: Long = 45, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
