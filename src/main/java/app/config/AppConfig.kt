/*
 * Collects the app's settings. The config hosts are read from system properties on every access,
 * the IM ids and API version are filled at runtime, and the folder paths are built under the app's
 * files directory. Every getter that builds a path reads App.instance, so it works only once the
 * application object exists, and init depends on the same object.
 */
package app.config

import app.download.DownloadManager
import com.android.twines.app.App
import java.io.File

/**
 * The app's own settings: config hosts, keys, local folders and values taken from the config answer.
 * The config hosts come from the system properties twines.configUrl / twines.apiConfigUrl (tests set
 * them to the stub server on this machine); without them they are this machine, port 8080.
 */
object AppConfig {

    enum class Environment { Debug, Release }

    /** Keeps the stores of the environments apart (SettingsStore's store id). */
    @JvmField val environment = if (App.DEBUG) Environment.Debug else Environment.Release

    private fun host(key: String, default: String) = System.getProperty(key, default).removeSuffix("/") + "/"

    /** Config host of site 1 (the interceptor sends it with CountryCode CN). */
    val configUrl: String get() = host("twines.configUrl", "http://127.0.0.1:8080/")

    /** Config host of site 2 (CountryCode SG) and the API host until the config names one. */
    val apiConfigUrl: String get() = host("twines.apiConfigUrl", configUrl)

    /** Address checked before the config answer gives its checkIPUrl. */
    val defaultCheckIpUrl: String get() = configUrl + "checkip"

    /** The config request's customHost of site 2 (StartActivity.requestConfig): the SG config host. */
    fun getAppKey() = apiConfigUrl
    /** The config request's customHost of site 1, the CN config host that BaseUrlInterceptor compares; also the RTC app id of the call managers. */
    fun getSdkAppKey() = configUrl
    // The remaining keys: the tree holds no value for them, so these are placeholders (the stand-ins do not check them).
    fun buglyAppId() = "twines-bugly-app-id"
    /** OneSignal app id (placeholder). */
    @JvmField val secondarySecret = "twines-onesignal-app-id"
    /** H5 "viewPaper" path of the random-match rules (placeholder). */
    @JvmField val matchRulesPath = "matchRules"

    /** Debug toasts for unknown error codes follow the app's debug flag. */
    fun isDebugEnabled() = App.DEBUG

    /** Recharge straight through the server instead of Google Play; this build uses Google Play. */
    fun isDirectRecharge() = false

    private var imAppId = ""
    private var imAppKey = ""
    /**
     * Stays "1" until the config answer sets another value.
     */
    private var apiVersion = "1"
    fun setImAppId(id: String) { imAppId = id }
    fun getImAppId() = imAppId
    fun setImAppKey(key: String) { imAppKey = key }
    fun getImAppKey() = imAppKey
    /** Sent as the x-api-version header. */
    fun setApiVersion(version: String) { apiVersion = version }
    fun getApiVersion() = apiVersion

    /** Resource packs unzip here: common/ (translations, countries, emoji), h5/ (local H5 pages), gift/ (gift animations). */
    fun getSteadyDownloadDir(): String = File(App.instance.filesDir, "steady").absolutePath

    /** The local H5 bundle, without the leading "/" so that "file:///" + webDir is a file URL. */
    val webDir: String get() = getSteadyDownloadDir().removePrefix("/") + "/h5/"

    val giftDir: String get() = getSteadyDownloadDir() + "/gift/"

    /**
     * While userProtocolBaseUrl is still "", these three return just the file names.
     */
    fun getUserAgreementUrl() = ApiConfig.userProtocolBaseUrl + "userAgreement.html"
    fun getPrivacyPolicyUrl() = ApiConfig.userProtocolBaseUrl + "privacyPolicy.html"
    fun rechargeAgreementUrl() = ApiConfig.userProtocolBaseUrl + "rechargeAgreement.html"

    /** Downloads (resource packs) go to the app's cache, not to shared storage. */
    fun init() {
        // The path ends in "/".
        DownloadManager.setDownloadDir(File(App.instance.cacheDir, "download").absolutePath + "/")
    }
}
