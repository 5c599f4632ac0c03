/*
 * Gates android.util.Log calls by one mutable threshold. A message prints when logLevel is at
 * least that message's level, so the default LEVEL_VERBOSE prints everything and LEVEL_OFF prints
 * nothing.
 */
package app.strings

import android.util.Log

object Logger {
    const val LEVEL_OFF = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_WARN = 3
    const val LEVEL_ERROR = 4
    const val LEVEL_VERBOSE = 5

    /**
     * Verbose output needs exactly 5, so LEVEL_ERROR (4) still shows debug through error but hides
     * verbose.
     */
    var logLevel = LEVEL_VERBOSE

    fun debug(tag: String?, msg: String?) {
        if (logLevel >= LEVEL_DEBUG) {
            // A null msg throws NullPointerException here, but only when the level lets the call
            // through.
            Log.d(tag, msg!!)
        }
    }

    fun info(tag: String?, msg: String?) {
        if (logLevel >= LEVEL_INFO) {
            Log.i(tag, msg!!)
        }
    }

    fun warn(tag: String?, msg: String?) {
        if (logLevel >= LEVEL_WARN) {
            Log.w(tag, msg!!)
        }
    }

    fun error(tag: String?, msg: String?) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, msg!!)
        }
    }

    fun errorWithException(tag: String?, msg: String?, e: Exception?) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, msg, e)
        }
    }

    fun verbose(tag: String?, msg: String?) {
        if (logLevel >= LEVEL_VERBOSE) {
            Log.v(tag, msg!!)
        }
    }
}
