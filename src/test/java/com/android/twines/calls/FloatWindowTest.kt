/*
 * Follows an incoming call through the EasyFloat windows tagged call_in and call. Overlay
 * permission is granted first, so b's invite shows call_in. A touch swipe turns it into call. A
 * click on call removes it and starts the call screen flagged as opened from the mini window, and
 * the screen's close button finishes that screen and brings call back.
 */
package com.android.twines.calls

import android.view.MotionEvent
import android.widget.TextView
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings

/** With overlay permission an incoming call shows the float window; swiped up it becomes the mini window, which
 *  restores the call screen; the screen's close button minimises it back to the mini window. */
@RunWith(RobolectricTestRunner::class)
class FloatWindowTest : CallFlow() {
    @Test
    fun incomingFloatWindowMinimiseAndRestore() {
        // Granted before the invite arrives, so the float window path is taken.
        ShadowSettings.setCanDrawOverlays(true)
        val (_, b, _) = CallSession.friends()
        // b's video invite goes into the 1:1 conversation the app holds for b, found through
        // friendMap.
        signal(AppStore.getInstance().friendMap[b.imUserId]!!.imGroupId, b, 0)
        waitUntil { EasyFloat.getFloatView("call_in") != null }
        val w = EasyFloat.getFloatView("call_in")!!
        assertEquals(b.nickName, w.findViewById<TextView>(R.id.tv_name).text.toString())
        // A down at y 500 and a move to y 100 at x 10 form a 400 px drag upward on the float view.
        for ((e, y) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 100f)) w.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, 10f, y, 0))
        // The swipe removes call_in; the mini window under call replaces it.
        assertNull(EasyFloat.getFloatView("call_in"))
        EasyFloat.getFloatView("call")!!.performClick()   // restore
        assertNull(EasyFloat.getFloatView("call"))
        val i = started(VoiceTelephoneActivity::class.java.name)
        assertTrue(i.getBooleanExtra("openByMinWindow", false))
        val v = Robolectric.buildActivity(VoiceTelephoneActivity::class.java, i).setup().get()
        // Restoring does not answer: the status is still CALL_IN.
        assertEquals(CallStatusType.CALL_IN.type, status)
        later(); v.mDatabind.btnClose.performClick()   // minimise
        // Closing finishes the screen but keeps the call, shown again as the mini window.
        assertTrue(v.isFinishing && EasyFloat.getFloatView("call") != null)
    }
}
