/*
 * Persists app settings and cached data in MMKV key-value stores, each opened by ID on every call.
 * Values shared by all environments go in the "app" store. The image-size cache, base URL, font
 * scale and btnType go in a store whose ID adds AppConfig.environment's name, and account settings
 * go in a store per user ID. Objects are kept as JSON through Gson or GsonUtil, and the call cache
 * as a Parcelable. Most reads catch exceptions, log them through Logger and return a default, and
 * storing a user or token also sets the login flag.
 */
package app.util

import android.text.TextUtils
import app.config.AppConfig
import app.strings.Logger
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.blankj.utilcode.util.LanguageUtils
import com.im.imsdk.gson.GsonUtil
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale

object SettingsStore {
    /**
     * Simple class name of this object, used as the tag for every Logger.error call here.
     */
    val TAG: String = javaClass.getSimpleName()
    private const val USER = "user"
    private const val IS_FIRST = "first"
    private const val IS_LOGIN = "login"
    private const val LANGUAGE = "language"
    private const val NIGHT_MODE = "darkMode"
    private const val TOKEN = "token"
    private const val FONT_SCALE = "fontScale"
    private const val FONT_SCALE_FOLLOW_SYSTEM = "fontScaleFollowSystem"
    private const val STATUS_LIST = "statusList"
    private const val LAST_TIME_STAMP = "lastTimeStamp"
    private const val LOCATION_COUNTRY_CODE = "LocationCountryCode"
    private const val CHECK_IP_URL = "CheckIPUrl"
    private const val CONFIG_RESPONSE = "configResponse"
    private const val CONFIG_SITE = "configSite"

    /**
     * app多套环境数据隔离
     */
    private val STORE_ID: String = "app" + AppConfig.environment.name
    /**
     * Environment-specific store ID, so values written under one AppConfig environment are not
     * read under another.
     */
    val storeId: String
        get() = STORE_ID

    /**
     * 记录ImageSize
     */
    fun setPostImageSize(imageUrl: String, size: Long) {
        try {
            // The image URL itself is the key, so these entries share the environment store's key
            // space with baseUrl, fontScale and btnType.
            MMKV.mmkvWithID(STORE_ID)
                .encode(imageUrl, size)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setPostImageSize:" + e.message)
        }
    }

    /**
     * 获取图片CacheSize
     */
    fun getPostImageSize(imageUrl: String): Long {
        try {
            // MMKV returns 0 for a missing key, so a stored size of 0 and no entry look alike
            // here; hasPostImageSize tells them apart.
            return MMKV.mmkvWithID(STORE_ID)
                .decodeLong(imageUrl)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getPostImageSize:" + e.message)
        }
        return 0
    }

    /**
     * 是否存在ImageSize
     */
    fun hasPostImageSize(imageUrl: String): Boolean {
        try {
            return MMKV.mmkvWithID(STORE_ID)
                .containsKey(imageUrl)
        } catch (e: Exception) {
            Logger.error(TAG, "hasPostImageSize:" + e.message)
        }
        return false
    }

    /**
     * 是否第一次打开
     */
    fun isFirst(): Boolean {
        // Defaults to true until setFirst(false) has been stored.
        return MMKV.mmkvWithID("app")
            .decodeBool(IS_FIRST, true)
    }

    /**
     * 是否第一次打开
     *
     * @param first 是否第一次打开
     */
    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app")
            .encode(IS_FIRST, first)
    }

    /**
     * 是否登陆
     */
    fun isLogin(): Boolean {
        // Defaults to false; setUser and the token setter also write this flag.
        return MMKV.mmkvWithID("app")
            .decodeBool(IS_LOGIN, false)
    }

    /**
     * 设置登录
     *
     * @param login 是否登陆
     */
    fun setLogin(login: Boolean) {
        MMKV.mmkvWithID("app")
            .encode(IS_LOGIN, login)
    }

    /**
     * 获取当前用户
     */
    fun getUser(): UserInfo? {
        try {
            // A missing key and the empty string written by setUser(null) both fall through to
            // null, as does malformed JSON after being logged.
            val strUserInfo: String? = MMKV.mmkvWithID("app")
                .decodeString(USER)
            if (!TextUtils.isEmpty(strUserInfo)) {
                return Gson().fromJson(strUserInfo, UserInfo::class.java)
            }
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getUser:" + e.message)
        }
        return null
    }

    /**
     * 记录当前用户
     *
     * @param userInfo 编辑用户信息
     */
    fun setUser(userInfo: UserInfo?) {
        try {
            val preferences: MMKV = MMKV.mmkvWithID("app")
            // Clearing writes an empty string rather than removing the key. The login flag follows
            // the user in both branches, so callers need not call setLogin themselves.
            if (userInfo == null) {
                preferences.encode(USER, "")
                setLogin(false)
            } else {
                preferences.encode(USER, Gson().toJson(userInfo))
                setLogin(true)
            }
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setUser:" + e.message)
        }
    }

    /**
     * 获取账号配置信息
     */
    fun getAccountSetting(): MyAccountSettingResp {
        try {
            // The store ID joins "app" with the current user's ID from AppStore, while
            // setAccountSetting builds it from the saved object's userId, so a read finds the data
            // only when the two IDs match.
            val userInfo: UserInfo? = AppStore.getInstance().userInfo.getValue()
            val strAccountSetting: String? = MMKV.mmkvWithID("app" + userInfo?.userId)
                .decodeString("accountSetting")
            return if (TextUtils.isEmpty(strAccountSetting)) {
                MyAccountSettingResp()
            } else GsonUtil.jsonToBean(strAccountSetting, MyAccountSettingResp::class.java)!!
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setConfigSite:" + e.message)
        }
        return MyAccountSettingResp()
    }

    /**
     * 记录账号配置信息
     *
     * @param accountSetting 后端User账号配置
     */
    fun setAccountSetting(accountSetting: MyAccountSettingResp?) {
        // A null argument leaves any stored settings untouched.
        if (accountSetting == null) {
            return
        }
        try {
            val preferences: MMKV = MMKV.mmkvWithID("app" + accountSetting.userId)
            preferences.encode(
                "accountSetting",
                Gson().toJson(accountSetting)
            )
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setAccountSetting:" + e.message)
        }
    }

    /**
     * 获取IP检测线路
     */
    val checkIpUrl: String
        get() = MMKV.mmkvWithID("app")
            .decodeString(CHECK_IP_URL, AppConfig.defaultCheckIpUrl)

    /**
     * 设置IP检测线路
     */
    fun setCheckIpUrl(checkIpUrl: String): Boolean {
        try {
            // Later reads of checkIpUrl fall back to AppConfig.defaultCheckIpUrl only while
            // nothing has been stored; this returns false after logging a failure.
            return MMKV.mmkvWithID("app")
                .encode(CHECK_IP_URL, checkIpUrl)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setCheckIPUrl:" + e.message)
        }
        return false
    }

    /**
     * 语言
     */
    val language: String
        get() = try {
            // An empty string means no language has been chosen, and failures also return it.
            MMKV.mmkvWithID("app")
                .decodeString(LANGUAGE, "")
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getLanguage:" + e.message)
            ""
        }

    val languageType: String
        get() {
            // Derived from the locale LanguageUtils reports as applied, not from the stored
            // language. Locale equality compares every field, so a locale such as en_US does not
            // equal Locale.ENGLISH and, like any other unmatched locale, maps to the simplified
            // Chinese type.
            val locale: Locale = LanguageUtils.getAppliedLanguage()
            return if (locale == Locale.ENGLISH) {
                LanguageEnum.ENGLISH.type
            } else if (locale == Locale.SIMPLIFIED_CHINESE) {
                LanguageEnum.SIMPLIFIED_CHINESE.type
            } else if (locale == Locale.TRADITIONAL_CHINESE) {
                LanguageEnum.TRADITIONAL_CHINESE.type
            } else {
                LanguageEnum.SIMPLIFIED_CHINESE.type
            }
        }

    /** The key the config was fetched with (the host SDK switch). */
    fun saveAppKey(appKey: String): Boolean = MMKV.mmkvWithID("app").encode("appKey", appKey)

    /**
     * 设置语言
     */
    fun setLanguage(language: String): Boolean {
        return MMKV.mmkvWithID("app")
            .encode(LANGUAGE, language)
    }

    /**
     * 系统样式
     */
    val darkMode: Int
        get() = MMKV.mmkvWithID("app")
            .decodeInt(NIGHT_MODE, SystemStyleType.FollowSystem.type)

    /**
     * 设置系统样式
     */
    fun setDarkMode(darkType: Int): Boolean {
        // Read back through darkMode, which falls back to SystemStyleType.FollowSystem's type when
        // nothing is stored.
        return MMKV.mmkvWithID("app")
            .encode(NIGHT_MODE, darkType)
    }

    /**
     * The getter returns the stored string, or null when absent. The setter treats null and empty
     * alike, storing an empty string and clearing the login flag; any other value is stored and
     * sets the flag.
     */
    var token: String?
        get() = MMKV.mmkvWithID("app")
            .decodeString(TOKEN)
        set(token) {
            val preferences: MMKV = MMKV.mmkvWithID("app")
            if (TextUtils.isEmpty(token)) {
                preferences.encode(TOKEN, "")
                setLogin(false)
            } else {
                preferences.encode(TOKEN, token)
                setLogin(true)
            }
        }

    /**
     * 获取baseUrl
     */
    val baseUrl: String
        get() = try {
            // The environment store is read first, with AppConfig.apiConfigUrl as the fallback for
            // both a missing key and a failure.
            MMKV.mmkvWithID(STORE_ID)
                .decodeString("baseUrl", AppConfig.apiConfigUrl)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getBaseUrl:" + e.message)
            AppConfig.apiConfigUrl
        }

    /**
     * 设置baseUrl
     */
    fun setBaseUrl(baseUrl: String) {
        try {
            MMKV.mmkvWithID(STORE_ID)
                .encode("baseUrl", baseUrl)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setBaseUrl:" + e.message)
        }
    }

    /**
     * 获取字体缩放
     */
    val fontScale: Float
        get() = try {
            // 1 is the fallback when the value is unset or unreadable.
            MMKV.mmkvWithID(STORE_ID)
                .decodeFloat(FONT_SCALE, 1f)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getFontScale:" + e.message)
            1f
        }
    val isFontScaleFollowSystem: Boolean
        get() = try {
            // Defaults to false when unset or on failure.
            MMKV.mmkvWithID(STORE_ID)
                .decodeBool(FONT_SCALE_FOLLOW_SYSTEM, false)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getFontScaleFollowSystem:" + e.message)
            false
        }

    /**
     * 设置字体缩放
     */
    fun setFontScale(fontScale: Float) {
        try {
            MMKV.mmkvWithID(STORE_ID)
                .encode(FONT_SCALE, fontScale)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setFontScale:" + e.message)
        }
    }

    fun setFontScaleFollowSystem(fontScale: Boolean) {
        try {
            MMKV.mmkvWithID(STORE_ID)
                .encode(FONT_SCALE_FOLLOW_SYSTEM, fontScale)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setFontScaleFollowSystem:" + e.message)
        }
    }

    // 获取最后时间戳
    val lastTimeStamp: Long
        get() = MMKV.mmkvWithID("app").decodeLong(LAST_TIME_STAMP, 0)

    // 设置最后时间戳
    fun setLastTimeStamp(lastTimeStamp: Long): Boolean {
        // Stored in the shared "app" store, unlike the font values, so it is the same across
        // environments. It is read back through lastTimeStamp with 0 as the default.
        try {
            return MMKV.mmkvWithID("app")
                .encode(LAST_TIME_STAMP, lastTimeStamp)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setFriendLastTimeStamp:" + e.message)
        }
        return false
    }

    val locationCountryCode: String
        get() = try {
            // An empty string stands for no code stored, or a failed read.
            MMKV.mmkvWithID("app")
                .decodeString(LOCATION_COUNTRY_CODE, "")
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getLocationCountryCode:" + e.message)
            ""
        }

    // 空字符串不保存，返回false
    fun setLocationCountryCode(locationCountryCode: String): Boolean {
        try {
            val mmkv: MMKV = MMKV.mmkvWithID("app")
            // Because empty input is skipped, the previously stored code stays and the getter
            // keeps returning it.
            return if (locationCountryCode.length != 0) {
                mmkv.encode(LOCATION_COUNTRY_CODE, locationCountryCode)
            } else false
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setLocationCountryCode:" + e.message)
        }
        return false
    }

    /**
     * 获取btnType
     */
    val btnType: Int
        get() = try {
            val mmkv: MMKV = MMKV.mmkvWithID(STORE_ID)
            // The key check is needed because MMKV's plain decodeInt returns 0 for a missing key,
            // while the default here is 1.
            if (mmkv.containsKey("btnType")) {
                mmkv.decodeInt("btnType")
            } else 1
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getBtnType:" + e.message)
            1
        }

    /**
     * 设置btnType
     *
     * @param btnType
     */
    fun setBtnType(btnType: Int) {
        try {
            MMKV.mmkvWithID(STORE_ID)
                .encode("btnType", btnType)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setBtnType:" + e.message)
        }
    }

    val statusList: List<MyStatusListBean>
        get() {
            try {
                val mmkv: MMKV = MMKV.mmkvWithID("app")
                // The result starts as an empty mutable list, so a missing key or the empty string
                // from setStatusList(null) gives an empty list. A null from jsonToList throws at
                // !! and is logged, which also yields an empty list.
                var statusList: MutableList<MyStatusListBean> = ArrayList()
                val strStatusList: String? = mmkv.decodeString(STATUS_LIST)
                if (!TextUtils.isEmpty(strStatusList)) {
                    statusList = GsonUtil.jsonToList(strStatusList, MyStatusListBean::class.java)!!
                }
                return statusList
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "getStatusList:" + e.message)
            }
            return ArrayList()
        }

    fun setStatusList(statusList: List<MyStatusListBean>?) {
        try {
            val mmkv: MMKV = MMKV.mmkvWithID("app")
            if (statusList == null) {
                // Null is stored as an empty string rather than removing the key, and statusList
                // reads that back as an empty list.
                mmkv.encode(STATUS_LIST, "")
            } else {
                mmkv.encode(STATUS_LIST, Gson().toJson(statusList))
            }
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setStatusList:" + e.message)
        }
    }

    val callCacheInfo: CallCacheInfo?
        get() {
            var callCacheInfo: CallCacheInfo? = null
            try {
                val mmkv: MMKV = MMKV.mmkvWithID("app")
                // Stored as a Parcelable, so it must be written with setCallCacheInfo, not as
                // JSON; absent entries and failed reads give null.
                if (mmkv.containsKey("callCacheInfo")) {
                    callCacheInfo = mmkv.decodeParcelable(
                        "callCacheInfo",
                        CallCacheInfo::class.java
                    )
                }
                return callCacheInfo
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "getCallCacheInfo:" + e.message)
            }
            return null
        }

    // 传入null时删除缓存
    fun setCallCacheInfo(info: CallCacheInfo?): Boolean {
        try {
            val mmkv: MMKV = MMKV.mmkvWithID("app")
            if (info == null) {
                // Returns true even when nothing was cached; removal goes through MMKV's
                // SharedPreferences-style editor.
                if (mmkv.containsKey("callCacheInfo")) {
                    mmkv.edit().remove("callCacheInfo").apply()
                }
                return true
            }
            // Returns MMKV's own success flag for the write.
            return mmkv.encode("callCacheInfo", info)
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setCallCacheInfo:" + e.message)
        }
        return false
    }

    var configSite: Int
        get() {
            try {
                // Defaults to 2 both when unset and when the read fails.
                return MMKV.mmkvWithID("app")
                    .decodeInt(CONFIG_SITE, 2)
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "getConfigSite:" + e.message)
            }
            return 2
        }
        set(siteId) {
            try {
                MMKV.mmkvWithID("app")
                    .encode(CONFIG_SITE, siteId)
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "setConfigSite:" + e.message)
            }
        }

    val configResponse: ConfigResponse?
        get() {
            try {
                val config: String? = MMKV.mmkvWithID("app")
                    .decodeString(CONFIG_RESPONSE)
                // Null, empty and malformed stored JSON all yield null; only the malformed case is
                // logged.
                if (config != null && config.length != 0) {
                    return GsonUtil.jsonToBean(config, ConfigResponse::class.java)
                }
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "getConfigResponse:" + e.message)
            }
            return null
        }

    fun setConfigResponse(config: ConfigResponse) {
        try {
            // Written with GsonUtil.toJsonString so the configResponse getter can read it back
            // with GsonUtil.jsonToBean.
            MMKV.mmkvWithID("app")
                .encode(CONFIG_RESPONSE, GsonUtil.toJsonString(config))
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "setConfigResponse:" + e.message)
        }
    }

    var phoneUiMode: Int
        get() {
            try {
                val mmkv: MMKV = MMKV.mmkvWithID("app")
                // Defaults to 17 when unset or on failure.
                return mmkv.decodeInt("phoneUiMode", 17)
            } catch (e: java.lang.Exception) {
                Logger.error(TAG, "getPhoneUiMode:" + e.message)
            }
            return 17
        }
        set(mode) {
            // Unlike the getter, the setter catches nothing, so an MMKV failure propagates to the
            // caller.
            MMKV.mmkvWithID("app").encode("phoneUiMode", mode)
        }

    fun setHash(name: String, hash: String): Boolean {
        // The caller's name is the key itself, in the same "app" store as every other shared
        // setting.
        return MMKV.mmkvWithID("app").encode(name, hash)
    }

    /**
     * @return true更新，false未更新
     */
    fun hasResUpdate(name: String, hash: String): Boolean {
        return try {
            // A missing entry reads as "default", so for a new name any other hash counts as
            // updated; for example, no entry and hash "abc" gives true. This only compares and
            // does not store, so call setHash afterwards to record the new value. Failures are
            // logged and return false.
            val old: String? = MMKV.mmkvWithID("app")
                .decodeString(name, "default")
            !old?.equals(hash)!!
        } catch (e: java.lang.Exception) {
            Logger.error(TAG, "getResUpdate:" + e.message)
            false
        }
    }

    fun getHash(name: String): String {
        // A missing name returns "xxx", a different fallback than hasResUpdate's "default".
        return MMKV.mmkvWithID("app")
            .decodeString(name, "xxx")
    }
}
