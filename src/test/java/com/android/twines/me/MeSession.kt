/*
 * Sets up a signed-in state without going through the login screens, and opens single screens in
 * ContainerActivity. signIn writes what login would leave: the server-issued token, the REST and
 * file URLs pointing at the stub server, and the user in AppStore. It must therefore run before
 * open. open sets the language, marks the app as started, and builds ContainerActivity with the
 * fragment's canonical name and optional bundle. It then waits for the fragment to attach.
 */
package com.android.twines.me

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.config.ApiConfig
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.ui.activity.ContainerActivity
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State
import stubserver.StubServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** A signed-in session against the stub REST server, and screens opened the way the app opens them. */
object MeSession {
    /**
     * Shared by all tests in the JVM; getAndIncrement gives each account its own number.
     */
    private val next = AtomicInteger(1)
    val server: StubServer get() = TestServers.rest

    /** A new account of its own for each test (the server is shared by the test JVM). */
    fun newAccount(name: String = "User"): State.Account {
        val n = next.getAndIncrement()
        // E-mail and phone share that number; for example, the third account gets phone
        // "91000003".
        return server.state.addAccount("h19$n", "pass$n", "$name$n").also { it.email = "h19$n@example.com"; it.phoneNo = "9100000$n" }
    }

    /** What login leaves behind: the token, the REST and file URLs from the config, the user in AppStore. */
    fun signIn(a: State.Account): State.Account {
        SettingsStore.token = server.state.issueToken(a)
        // Every URL is built from the stub server's base URL; the file, video, image and avatar
        // ones end in a fileid query that ids are appended to.
        ApiConfig.setApiUrl(server.baseUrl())
        ApiConfig.setFileUrl(server.baseUrl() + "/files/file?fileid=")
        ApiConfig.setVideoUrl(server.baseUrl() + "/files/video?fileid=")
        ApiConfig.setImageUrl(server.baseUrl() + "/files/image?fileid=")
        ApiConfig.setAvatarUrl(server.baseUrl() + "/files/avatar?fileid=")
        // Serialized with the server's gson and read back with the app's moshi adapter, so
        // AppStore holds a UserInfo mapped the app's way.
        AppStore.getInstance().userInfo.value = JsonUtil.moshi.adapter(UserInfo::class.java).fromJson(server.gson.toJson(a.toUserInfo()))
        return a
    }

    /** Lets the main looper and the server finish what is in flight (for checks that something did not happen). */
    fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /** ContainerActivity with the fragment class name and arguments, as BaseFragment.startContainerFragment sends them. */
    inline fun <reified F : Fragment> open(args: Bundle? = null): F {
        LocalizationManager.setLanguage(RuntimeEnvironment.getApplication(), "en") // as StartActivity does first
        TestServers.appStarted()
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("fragment", F::class.java.canonicalName)
        // The "bundle" extra is only added when arguments are given.
        if (args != null) intent.putExtra("bundle", args)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Waits for the fragment to attach, since setup alone may not have added it yet.
        TestServers.waitUntil { activity.supportFragmentManager.fragments.any { it is F } }
        return activity.supportFragmentManager.fragments.first { it is F } as F
    }
}
