/*
 * Reads a JVM system property on every call and falls back to the built-in default id when it is
 * unset.
 */
package push

/** Push settings: the id of the app's OneSignal Android notification channel (OneSignal names it "OS_" + id). */
object PushConfig {
    fun notificationChannelId(): String = System.getProperty("twines.pushChannelId", "twines_push")
}
