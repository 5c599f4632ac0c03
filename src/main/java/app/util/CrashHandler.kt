/*
 * Forwards any uncaught exception to CrashLogger with the app instance, and prints the error
 * instead if logging throws.
 */
package app.util

import app.crash.CrashLogger
import com.android.twines.app.App

class CrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            CrashLogger.onCrash(App.instance, t, e)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
