// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack only): keeps persistent
// cookies in SharedPreferences as Set-Cookie strings.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|').toHttpUrlOrNull() ?: return@mapNotNull null
        Cookie.parse(url, value as? String ?: return@mapNotNull null)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val edit = prefs.edit()
        // Stores Cookie.toString text; the library stores a hex-encoded serialized cookie under
        // the same key.
        cookies.forEach { edit.putString(SetCookieCache.key(it), it.toString()) }
        edit.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val edit = prefs.edit()
        cookies.forEach { edit.remove(SetCookieCache.key(it)) }
        edit.apply()
    }
}
