/*
 * Keeps app settings and session data in MMKV key-value stores, opening each store by ID on every
 * call instead of holding a handle. Most values live in the store named "app". The base URL,
 * button type, font settings and per-URL timestamps go to a store whose ID adds the build
 * environment name, and account settings go to a store keyed by user ID. The login flag is written
 * by setToken and setUser as well as setLogin, so it reflects whichever of these ran last. Missing
 * keys fall back to per-key defaults, and objects are stored as JSON text or as a Parcelable.
 */
package app.support

import android.text.TextUtils
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.app.AppState
import config.AppConfig
import json.JsonUtil
import com.im.imsdk.gson.GsonUtil
import com.tencent.mmkv.MMKV
import java.util.Locale

object AppPrefs {
    /**
     * Appending the environment name gives each environment its own store, so values written under
     * one environment are not read under another.
     */
    private val mmkvId: String = "app" + AppConfig.getEnvironment().name

    // 按钮类型，默认 1
    fun setBtnType(i: Int) {
        MMKV.mmkvWithID(mmkvId).encode("btnType", i)
    }

    val btnType: Int
        get() {
            // The key check is needed because decodeInt without a default yields 0 for a missing
            // key; this way an unset value reads as 1, while a stored 0 still reads as 0.
            if (!MMKV.mmkvWithID(mmkvId).containsKey("btnType")) return 1
            return MMKV.mmkvWithID(mmkvId).decodeInt("btnType")
        }

    /** 当前 Call 的缓存，传 null 时清除 */
    fun setCallCacheInfo(info: CallCacheInfo?): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return if (info == null) {
            // Clearing returns true whether or not a cached entry existed, and the result of the
            // remove commit is not passed back.
            if (kv.containsKey("callCacheInfo")) kv.edit().remove("callCacheInfo").commit()
            true
        } else {
            // The object is written as a Parcelable, matching decodeParcelable in the getter, and
            // the write result is returned.
            kv.encode("callCacheInfo", info)
        }
    }

    fun getCallCacheInfo(): CallCacheInfo? {
        val kv = MMKV.mmkvWithID("app")
        return if (kv.containsKey("callCacheInfo")) {
            kv.decodeParcelable("callCacheInfo", CallCacheInfo::class.java)
        } else null
    }

    fun getMmkvId(): String {
        return mmkvId
    }

    //深色模式，默认跟随系统
    fun setDarkMode(i: Int): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("darkMode", i)
    }

    fun getDarkMode(): Int {
        val kv = MMKV.mmkvWithID("app")
        // An unset mode reads as the follow-system value from SystemStyleType.
        return kv.decodeInt("darkMode", SystemStyleType.FollowSystem.type)
    }


    //设置站点
    fun setConfigSite(i: Int) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("configSite", i)
    }

    //站点配置，默认 2
    fun getConfigSite(): Int {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeInt("configSite", 2)
    }

    //是否是登录状态
    fun setLogin(b: Boolean) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("login", b)
    }

    val isLogin: Boolean
        get() {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeBool("login", false)
        }

    // 设置是否首次进入应用
    fun setFirst(b: Boolean): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("first", b)
    }

    val isFirst: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("first", true)

    //token 设置
    fun setToken(s: String?) {
        val kv = MMKV.mmkvWithID("app")
        // Null and "" both count as empty, so either one clears the stored token to "" and marks
        // the session logged out.
        if (TextUtils.isEmpty(s)) {
            kv.encode("token", "")
            setLogin(false)
        } else {
            kv.encode("token", s)
            setLogin(true)
        }
    }

    /**
     * Reads "" after a clear, and reads null only if no token was ever written.
     */
    val token: String?
        get() = MMKV.mmkvWithID("app").decodeString("token")

    //当前用户信息 设置
    fun setUser(info: UserInfo?) {
        val kv = MMKV.mmkvWithID("app")
        if (info == null) {
            // Clearing writes "" rather than removing the key, and the getter maps an empty string
            // back to null.
            kv.encode("user", "")
            setLogin(false)
        } else {
            kv.encode("user", JsonUtil().toJson(info))
            setLogin(true)
        }
    }

    val user: UserInfo?
        get() {
            val json = MMKV.mmkvWithID("app").decodeString("user")
            // The !! cannot fail here, because TextUtils.isEmpty is true for null.
            return if (TextUtils.isEmpty(json)) null else JsonUtil().fromJson(
                json!!, UserInfo::class.java
            )
        }

    //上一次的时间戳
    fun setLastTimeStamp(l: Long): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("lastTimeStamp", l)
    }

    val lastTimeStamp: Long
        get() {
            val kv = MMKV.mmkvWithID("app")
            return kv.decodeLong("lastTimeStamp", 0)
        }

    //当前ui模式
    fun setPhoneUiMode(s: Int) {
        val kv = MMKV.mmkvWithID("app")
        kv.encode("phoneUiMode", s)
    }

    val phoneUiMode: Int
        get() {
            val kv = MMKV.mmkvWithID("app")
            //当前默认是17
            return kv.decodeInt("phoneUiMode", 17)
        }

    //按 url 缓存时间戳
    fun getTimestampForUrl(url: String): Long {
        // A missing URL reads as 0, the same as a stored 0, so hasUrl is the way to tell the two
        // apart. URLs are used directly as keys in the same store as baseUrl and btnType.
        return MMKV.mmkvWithID(mmkvId).decodeLong(url)
    }

    fun setTimestampForUrl(url: String, timestamp: Long) {
        MMKV.mmkvWithID(mmkvId).encode(url, timestamp)
    }

    fun hasUrl(url: String): Boolean {
        // 检查是否包含指定URL
        return MMKV.mmkvWithID(mmkvId).containsKey(url)
    }

    val appLanguage: String
        get() {
            // The returned locale must equal one of the three Locale constants exactly, and any
            // other locale falls back to simplified Chinese.
            val defaultLocale = com.blankj.utilcode.util.a_2.j()

            // 根据默认区域获取语言代码
            return if (defaultLocale == Locale.ENGLISH) {
                LanguageEnum.ENGLISH.type
            } else if (defaultLocale == Locale.SIMPLIFIED_CHINESE) {
                LanguageEnum.SIMPLIFIED_CHINESE.type
            } else if (defaultLocale == Locale.TRADITIONAL_CHINESE) {
                LanguageEnum.TRADITIONAL_CHINESE.type
            } else {
                LanguageEnum.SIMPLIFIED_CHINESE.type
            }
        }

    //设置语言
    fun setLanguage(language: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("language", language)
    }

    fun getLanguage(): String {
        val kv = MMKV.mmkvWithID("app")
        // An unset language reads as "", not as the value derived by appLanguage.
        return kv.decodeString("language", "")
    }

    // 缓存地区代码，空值不保存
    fun setLocationCountryCode(locationCountryCode: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        // An empty code is not written and returns false, so the previously cached code stays in
        // place.
        return if (locationCountryCode.isNotEmpty()) {
            kv.encode("LocationCountryCode", locationCountryCode)
        } else {
            false
        }
    }

    fun getLocationCountryCode(): String {
        val kv = MMKV.mmkvWithID("app")
        return kv.decodeString("LocationCountryCode", "")
    }

    fun setCheckIpUrl(url: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        return kv.encode("CheckIPUrl", url)
    }

    fun getCheckIpUrl(): String {
        val kv = MMKV.mmkvWithID("app")
        // Until a URL is saved, this reads the default from AppConfig.
        return kv.decodeString("CheckIPUrl", AppConfig.getDefaultCheckIpUrl())
    }

    var baseUrl: String
        get() {
            val kv = MMKV.mmkvWithID(mmkvId)
            return kv.decodeString("baseUrl", AppConfig.getDefaultBaseUrl())
        }
        set(url) {
            val kv = MMKV.mmkvWithID(mmkvId)
            kv.encode("baseUrl", url)
        }

    // 读取 hash，默认 "xxx"
    fun getHash(name: String): String {
        // Hash names are used directly as keys in the shared "app" store.
        return MMKV.mmkvWithID("app").decodeString(name, "xxx")
    }

    // 检查是否发生变化
    fun isHashChanged(name: String, hash: String): Boolean {
        // An unstored name compares "default" against the given hash, so it reports a change for
        // any hash other than "default".
        return MMKV.mmkvWithID("app").decodeString(name, "default") != hash
    }

    // 设置赋值
    fun setHash(name: String, hash: String): Boolean {
        return MMKV.mmkvWithID("app").encode(name, hash)
    }

    fun getStatusList(): MutableList<MyStatusListBean> {
        val kv = MMKV.mmkvWithID("app")
        // Starts as an empty mutable list, so a missing key or a stored "" yields an empty list
        // rather than null.
        var list: MutableList<MyStatusListBean> = mutableListOf()
        val jsonString = kv.decodeString("statusList")
        if (!jsonString.isNullOrEmpty()) {
            list = GsonUtil.jsonToList(jsonString, MyStatusListBean::class.java)
        }
        return list
    }

    fun setStatusList(list: MutableList<MyStatusListBean>?) {
        val kv = MMKV.mmkvWithID("app")
        if (list == null) {
            // A null list is stored as "", which getStatusList reads back as an empty list.
            kv.encode("statusList", "")
        } else {
            kv.encode("statusList", JsonUtil().toJson(list))
        }
    }


    //字体大小 默认1.0f
    fun getFontScale(): Float {
        val kv = MMKV.mmkvWithID(mmkvId)
        return kv.decodeFloat("fontScale", 1.0f)
    }

    fun setFontScale(fontScale: Float) {
        val kv = MMKV.mmkvWithID(mmkvId)
        kv.encode("fontScale", fontScale)
    }

    //字体大小是否跟随系统，默认不跟随
    fun setFontScaleFollowSystem(isfollowSystem: Boolean) {
        val kv = MMKV.mmkvWithID(mmkvId)
        kv.encode("fontScaleFollowSystem", isfollowSystem)
    }

    fun isFontScaleFollowSystem(): Boolean {
        val kv = MMKV.mmkvWithID(mmkvId)
        return kv.decodeBool("fontScaleFollowSystem", false)
    }

    //我的设置

    fun getAccountSetting(): MyAccountSettingResp {
        // The store ID uses the current user's userId. With no current user, the string template
        // turns the null into the text "null", giving the store "appnull".
        val accountSetting = MMKV.mmkvWithID("app" + AppState.getInstance().getCurrentUser().value?.userId).
        decodeString("accountSetting")
        if (TextUtils.isEmpty(accountSetting)) {
            // A missing or empty entry yields a default-constructed MyAccountSettingResp instead
            // of null.
            return MyAccountSettingResp()
        }
        return GsonUtil.jsonToBean<MyAccountSettingResp>(
            accountSetting, MyAccountSettingResp::class.java
        )
    }

    fun setAccountSetting(resp: MyAccountSettingResp?) {
        if (resp != null) {
            // The store is chosen by resp.userId, so getAccountSetting finds this entry only while
            // that userId is the current user's. A null resp writes nothing.
            MMKV.mmkvWithID("app" + resp.userId)
                .encode("accountSetting", JsonUtil().toJson(resp))
        }
    }

}
