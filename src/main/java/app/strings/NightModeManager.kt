/*
 * Persists the app's day/night choice in private shared preferences and applies it through
 * AppCompatDelegate. Each setter applies its mode at once and then stores it. initialize reapplies
 * the stored value at startup, and isNightMode answers from the stored value, falling back to the
 * device configuration.
 */
package app.strings

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object NightModeManager {
    private const val PREFS_NAME = "night_mode_state_sp"

    /** Applies the stored mode at start. */
    fun initialize(application: Application) {
        AppCompatDelegate.setDefaultNightMode(getNightModeState(application))
    }

    /** Switches to night (dark) mode and stores it. */
    fun reset(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        saveNightModeState(context, AppCompatDelegate.MODE_NIGHT_YES)
    }

    /** Switches to day (light) mode and stores it. */
    fun init(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        saveNightModeState(context, AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun followSystem(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        saveNightModeState(context,AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * The preference file name doubles as the key. apply writes asynchronously, so the value may
     * not be on disk yet when this returns.
     */
    private fun saveNightModeState(context: Context,state:Int){
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(PREFS_NAME,state)
            .apply()
    }

    private fun getNightModeState(context: Context) : Int{
        // With nothing stored, the result is MODE_NIGHT_FOLLOW_SYSTEM, so a fresh install follows
        // the device setting.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(PREFS_NAME,AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @JvmStatic
    fun isNightMode(context: Context): Boolean {
        // The stored mode decides; following the system reads the current configuration.
        return when (getNightModeState(context)) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
