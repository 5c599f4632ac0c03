/*
 * Builds one entry from the epoch milliseconds, the thread name and the full stack trace, sends it
 * to Logger and appends it to files/crash.log, so the file keeps every crash.
 */
package app.crash

import android.content.Context
import app.strings.Logger
import java.io.File

/** Notes each uncaught crash, with its time, thread, exception and stack trace, in the log and in files/crash.log. */
object CrashLogger {
    fun onCrash(context: Context, thread: Thread, e: Throwable) {
        val line = "crash at ${System.currentTimeMillis()} in thread ${thread.name}: ${e.stackTraceToString()}"
        Logger.error("CrashLogger", line)
        File(context.filesDir, "crash.log").appendText(line + "\n")
    }
}
