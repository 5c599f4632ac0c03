// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack only): an OkHttp CookieJar
// backed by a memory cache and, for cookies with an expiry, SharedPreferences.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {
    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    /** Drops expired cookies and returns those that match [url]. */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val valid = ArrayList<Cookie>()
        val it = cache.iterator()
        while (it.hasNext()) {
            val c = it.next()
            if (c.expiresAt < now) {
                expired.add(c)
                it.remove()
            } else if (c.matches(url)) valid.add(c)
        }
        persistor.removeAll(expired)
        return valid
    }
}
