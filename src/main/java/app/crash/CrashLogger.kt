package app.crash

import android.content.Context
import app.strings.Logger
import java.io.File

/** Notes each uncaught crash, with its time, in the log and in files/crash.log. */
object CrashLogger {
    fun onCrash(context: Context) {
        val line = "crash at ${System.currentTimeMillis()}"
        Logger.error("CrashLogger", line)
        File(context.filesDir, "crash.log").appendText(line + "\n")
    }
}
