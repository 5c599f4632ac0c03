/*
 * Holds the server addresses for the whole process. Every field starts as "" until a setter or a
 * direct write fills it, so a URL built before the config answer arrives consists of its path
 * alone. The fields are @JvmField, so Java code reads and writes them directly, and the setter and
 * getter functions reach the same fields. stationList is built anew on each read from AppConfig's
 * current hosts.
 */
package app.config

/**
 * Server addresses from the config answer (StartActivity sets them; ConfigLoader restores the saved
 * ones at start). The file hosts end in "?fileid=", so callers append only the id.
 */
object ApiConfig {

    /** A config site the H5 settings page can switch to (SettingsStore.configSite). */
    data class Station(val siteId: Int = 0, val name: String = "", val url: String = "")

    @JvmField var apiUrl = ""
    @JvmField var imageUrl = ""
    @JvmField var fileUrl = ""
    @JvmField var videoUrl = ""
    @JvmField var avatarUrl = ""
    @JvmField var appResourceUrl = ""
    @JvmField var moodStatusUrl = ""
    @JvmField var docUrl = ""
    @JvmField var supportEmail = ""
    /** Prefix of the user links in QR codes; the user id follows it. */
    @JvmField var steadyShareUrl = ""
    /** Base of the H5 pages, ending in "/#/". */
    @JvmField var h5BaseUrl = ""
    @JvmField var userProtocolBaseUrl = ""

    fun setApiUrl(url: String) { apiUrl = url }
    fun setImageUrl(url: String) { imageUrl = url }
    fun setFileUrl(url: String) { fileUrl = url }
    fun setVideoUrl(url: String) { videoUrl = url }
    fun setAvatarUrl(url: String) { avatarUrl = url }
    fun setAppResourceUrl(url: String) { appResourceUrl = url }
    fun setMoodStatusUrl(url: String) { moodStatusUrl = url }
    fun setDocUrl(url: String) { docUrl = url }
    fun setSupportEmail(email: String) { supportEmail = email }
    fun setSteadyShareUrl(url: String) { steadyShareUrl = url }
    fun setH5BaseUrl(url: String) { h5BaseUrl = url }
    fun setUserProtocolBaseUrl(url: String) { userProtocolBaseUrl = url }
    fun getImageUrl() = imageUrl
    fun getFileUrl() = fileUrl
    fun getAvatarUrl() = avatarUrl
    fun getAppResourceUrl() = appResourceUrl
    fun getMoodStatusUrl() = moodStatusUrl

    /** Site 1 is the config host sent as CN, site 2 the one sent as SG (BaseUrlInterceptor). */
    val stationList: List<Station>
        get() = listOf(Station(1, "CN", AppConfig.configUrl), Station(2, "SG", AppConfig.apiConfigUrl))

    /** Extra headers of the config request (the interceptors add the common ones). */
    fun buildHeaders(): Map<String, String> = mapOf("Accept" to "application/json")
}
