/*
 * Holds one process-wide value, which stays 0 until setCountdownSecond is called.
 */
package app.chat

/** Seconds before the end of paid call time from which the call page shows the countdown (from the config answer). */
object CallCountDownConfig {

    private var countdownSecond = 0

    fun setCountdownSecond(seconds: Int) { countdownSecond = seconds }

    fun maxSeconds() = countdownSecond
}
