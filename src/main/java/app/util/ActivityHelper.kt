/*
 * Sets bar colours and icon tints page by page through the window flags and an insets controller.
 * initStatusBar chooses the tint from NightModeManager, and setStatusBarTransparent builds on it
 * after letting the content draw under the bars. bars() makes a fresh WindowInsetsControllerCompat
 * on every call, so nothing is cached between pages.
 */
package app.util

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.strings.NightModeManager

/** Status bar and navigation bar set-up of the app's pages. */
object ActivityHelper {

    private fun bars(activity: Activity) = WindowInsetsControllerCompat(activity.window, activity.window.decorView)

    /** Default set-up of a page: status bar icons dark on the light day theme, light at night. */
    fun initStatusBar(activity: Activity) {
        if (NightModeManager.isNightMode(activity)) setDarkStatusBar(activity) else setLightStatusBar(activity)
    }

    /** The page is drawn behind a transparent status bar (its layout takes the insets); icons as initStatusBar. */
    fun setStatusBarTransparent(activity: Activity) {
        // With fitting turned off, the content extends under the system bars.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT)
        initStatusBar(activity)
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        // The window draws statusBarColor only while this flag is set.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** Dark icons, for a light status bar. */
    fun setLightStatusBar(activity: Activity) { bars(activity).isAppearanceLightStatusBars = true }

    /** Light icons, for a dark status bar. */
    fun setDarkStatusBar(activity: Activity) { bars(activity).isAppearanceLightStatusBars = false }

    /** Navigation bar buttons follow the day/night theme like the status bar icons. */
    fun setNavigationBarMode(activity: Activity) {
        // Light navigation bar appearance means dark buttons, so day gives dark buttons and night
        // gives light ones.
        bars(activity).isAppearanceLightNavigationBars = !NightModeManager.isNightMode(activity)
    }

    fun getStatusBarHeight(activity: Activity): Int {
        // Looks up the platform's dimension by name. An id of 0 means it was not found, and the
        // method then returns 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
