/*
 * Checks that a call dialled while the process reports itself as cached starts ForegroundService,
 * and that hanging up stops it. The background state is faked through ActivityManager's process
 * list before the dial. Between the two checks the test waits for the outgoing call to join its
 * channel, so the hang-up acts on a live call.
 */
package com.android.twines.calls

import android.app.ActivityManager
import android.content.Context
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.service.ForegroundService
import com.android.twines.data.model.enums.CallStatusType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A call screen opened while the app is in the background starts the keep-alive service; ending the call stops it. */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest : CallFlow() {
    @Test
    fun backgroundCallStartsForegroundServiceAndReleaseStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        val (a, b, m) = CallSession.friends()
        val f = chat(m, b)
        // Lists this app's only process with IMPORTANCE_CACHED so the app sees itself in the
        // background when the call screen opens; this has to precede dial.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        dial(f, 0)
        val v = screen(f)
        // nextStartedService pops one recorded start per call and yields null when none is left,
        // which ends the sequence; any() then searches all of them for the service.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == ForegroundService::class.java.name })
        waitUntil { status == CallStatusType.CALL_OUT.type && engine?.joined == true }
        later(); press(v.mDatabind.btnHangUp)
        waitUntil { status == CallStatusType.NOTHING.type && engine == null }
        // Drains the recorded service stops the same way the starts were drained.
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == ForegroundService::class.java.name })
    }
}
