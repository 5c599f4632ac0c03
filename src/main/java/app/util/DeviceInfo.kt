/*
 * Gathers device and app facts for the running App instance and caches each value in a field once
 * it is non-empty, so later reads skip the system lookup. The version and total-memory fields are
 * public vars, so a value set from outside is returned as is. The object also cleans strings for
 * use as header values and reports whether audio is in call mode.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.android.twines.app.App
import com.android.twines.data.model.bean.CountryBean
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat

object DeviceInfo {
    var totalMemory = ""
    private var deviceName = ""
    var appVersion = ""

    /**
     * Reads versionName from the package manager; on failure it returns an empty string and leaves
     * the cache empty, so the next read retries.
     */
    val fetchAppVersion: String
        get() {
            if (!TextUtils.isEmpty(appVersion)) {
                return appVersion
            }
            try {
                val packageName = App.instance.packageName
                val info = App.instance.packageManager.getPackageInfo(packageName, 0)
                appVersion = info.versionName
                return appVersion
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    fun findCountryByCode(code: String): CountryBean? {
        return CountryRepository.findCountry(code)
    }

    /**
     * The global device name is read second, so it wins when both names exist. If both are null
     * the cache stays empty and is retried, while an exception stores "unknown", which is then
     * kept for good.
     */
    val fetchDeviceName: String
        get() {
            if (TextUtils.isEmpty(deviceName)) {
                try {
                    var dN: String? = Settings.Secure.getString(
                        App.instance.contentResolver,
                        "bluetooth_name"
                    )
                    if (dN != null) {
                        deviceName = dN
                    }
                    dN = Settings.Global.getString(
                        App.instance.contentResolver,
                        Settings.Global.DEVICE_NAME
                    )
                    if (dN != null) {
                        deviceName = dN
                    }
                } catch (e: Exception) {
                    deviceName = "unknown"
                }
            }
            return deviceName
        }

    /**
     * Total RAM in GiB with four decimals, for example 8589934592 bytes gives 8.0000. The pattern
     * "#.0000" drops a leading zero, so 0.5 GiB gives .5000. On failure "0" is cached and, being
     * non-empty, is never retried.
     */
    fun loadTotalMemory(context: Context): String? {
        if (TextUtils.isEmpty(totalMemory)) {
            var mem = "0"

            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val value = memoryInfo.totalMem / 1024.0 / 1024.0 / 1024.0
                val decimalFormat = DecimalFormat("#.0000")
                mem = decimalFormat.format(value)
            } catch (ignored: Exception) {
            }

            totalMemory = mem
        }
        return totalMemory
    }

    /**
     * Strips only \n, then URL-encodes the whole value as UTF-8 if any character falls outside
     * 32..126, for example "café" becomes "caf%C3%A9"; a \r also triggers encoding. Values that
     * are already plain ASCII come back unchanged.
     */
    fun sanitizeHeaderValue(value: String?): String {
        if (value == null) {
            return "unknown"
        }

        val sanitizedValue = value.replace("\n", "")
        val length = sanitizedValue.length
        for (i in 0 until length) {
            val c = sanitizedValue[i]
            if (c.code <= 31 || c.code >= 127) {
                try {
                    return URLEncoder.encode(sanitizedValue, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        return sanitizedValue
    }



    /**
     * True only when an AudioManager is available and in MODE_IN_CALL; a missing service or any
     * exception yields false.
     */
    fun isInCallMode(context: Context): Boolean {
        return try {
            val audioManager = ContextCompat.getSystemService(context, AudioManager::class.java)
            audioManager?.mode == AudioManager.MODE_IN_CALL
        } catch (e: Exception) {
            false
        }
    }
}
