/*
 * Creates a fresh account on the stub REST server and leaves the app as login does. It stores a
 * token in SettingsStore, points the API and file URLs at the server, and keeps the user in both
 * SettingsStore and AppStore.
 */
package com.android.twines.rest

import app.config.ApiConfig
import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import stubserver.State
import java.util.concurrent.atomic.AtomicInteger

/** A signed-in account on the stub REST server, as login leaves it (token, URLs from the config, user). */
object Session {
    /**
     * Shared across calls, so each sign-in gets its own number.
     */
    private val next = AtomicInteger(1)
    val st: State get() = TestServers.rest.state

    /**
     * The account is turned into JSON with the server's Gson and read back with the app's Moshi
     * adapter, so the user goes through the same parsing as a server reply.
     */
    fun user(a: State.Account): UserInfo =
        JsonUtil.moshi.adapter(UserInfo::class.java).fromJson(TestServers.rest.gson.toJson(a.toUserInfo()))!!

    fun signIn(name: String = "W"): State.Account {
        val n = next.getAndIncrement()
        // The counter plus the last five digits of nanoTime keeps usernames apart across calls and
        // runs: "rw3" is followed by those digits.
        val a = st.addAccount("rw$n${System.nanoTime() % 100000}", "pass$n", "$name$n")
        val b = TestServers.rest.baseUrl()
        SettingsStore.token = st.issueToken(a)
        ApiConfig.setApiUrl(b)
        // The file, image and avatar URLs end in "fileid=", so a file id is appended directly.
        ApiConfig.setFileUrl("$b/files/file?fileid=")
        ApiConfig.setImageUrl("$b/files/image?fileid=")
        ApiConfig.setAvatarUrl("$b/files/avatar?fileid=")
        SettingsStore.setUser(user(a))
        // AppStore gets its own parsed copy, separate from the one SettingsStore keeps.
        AppStore.getInstance().userInfo.value = user(a)
        return a
    }
}
