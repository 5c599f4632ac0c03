/*
 * Debounces taps by comparing SystemClock.elapsedRealtime() with the last accepted tap time.
 * isFastClick keeps one global timestamp, and isFastViewClick keeps a map keyed by view id. Only
 * accepted taps update the stored time, so a burst of rejected taps does not stretch the window.
 */
package app.util

import android.os.SystemClock
import android.util.Log
import android.view.View

object ClickGuard {
    const val TAG = "ClickUtil"
    const val CLICK_INTERVAL_MS = 300
    const val VIEW_CLICK_INTERVAL_MS = 2000
    var mLastClickTime: Long = 0

    val mLastClickTimes = HashMap<Int, Long>()

    fun isFastClick(): Boolean {
        val time: Long =SystemClock.elapsedRealtime()
        // With the 300 ms interval, taps at 1000 then 1200 reject the second, and a tap at 1350 is
        // accepted because 1000 is still the stored time.
        return if (time - mLastClickTime < CLICK_INTERVAL_MS) {
            Log.i(TAG, "点击太快了")
            true
        } else {
            mLastClickTime = time
            false
        }
    }

    fun isFastViewClick(view: View, mIntervalMilliSeconds: Int): Boolean {
        val time: Long =SystemClock.elapsedRealtime()

        if(mLastClickTimes.containsKey(view.id)){
            val lastTime = mLastClickTimes[view.id];
            if(lastTime == null){
                mLastClickTimes[view.id] = time
                return false
            }
            if(time - lastTime < mIntervalMilliSeconds){

                Log.i(TAG, view.id.toString()+"点击太快了")
                return true
            }else{
                mLastClickTimes[view.id] = time
                return false
            }
        }else{
            mLastClickTimes[view.id] = time
            return false
        }

    }

}
