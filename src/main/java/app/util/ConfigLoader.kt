/*
 * Merges key-value settings from an asset into the system properties without overriding any that
 * are already set. Properties set before load, such as those tests provide, therefore win over the
 * file.
 */
package app.util

import com.android.twines.app.App
import java.io.IOException
import java.util.Properties

object ConfigLoader {

    /**
     * Reads the optional asset twines.properties (lines such as twines.configUrl=http://host:port/)
     * into the system properties that are not set yet; AppConfig takes its config hosts from them.
     */
    fun load() {
        try {
            // use closes the asset stream even when parsing throws.
            App.instance.assets.open("twines.properties").use { input ->
                val settings = Properties().apply { load(input) }
                for (key in settings.stringPropertyNames()) {
                    // Only unset keys are written, so calling load again changes nothing.
                    if (System.getProperty(key) == null) System.setProperty(key, settings.getProperty(key))
                }
            }
        } catch (e: IOException) {
            // No settings file: AppConfig's defaults apply.
        }
    }
}
