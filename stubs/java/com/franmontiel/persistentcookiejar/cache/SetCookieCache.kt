// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack only): in-memory cookies,
// one per name/domain/path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    /** Replaces cookies with the same name, domain and path. */
    fun addAll(newCookies: Collection<Cookie>) = newCookies.forEach { cookies[key(it)] = it }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()

    companion object {
        // Ignores hostOnly, which the library's cookie identity also compares.
        fun key(c: Cookie) = (if (c.secure) "https" else "http") + "://" + c.domain + c.path + "|" + c.name
    }
}
