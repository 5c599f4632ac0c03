package app.strings

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object NightModeManager {
    /**
     * Used both as the preferences file name and as the key of the stored mode.
     */
    private const val PREFS_NAME = "night_mode_state_sp"

    fun initialize(application: Application) {
    }

    fun reset(context: Context) {
    }

    fun init(context: Context) {
    }

    fun followSystem(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // The mode takes effect before it is stored; apply() writes asynchronously.
        saveNightModeState(context,AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun saveNightModeState(context: Context,state:Int){
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(PREFS_NAME,state)
            .apply()
    }

    private fun getNightModeState(context: Context) : Int{
        // Falls back to follow-system when nothing has been stored yet.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(PREFS_NAME,AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @JvmStatic
    fun isNightMode(context: Context): Boolean {
        return false
    }
}
