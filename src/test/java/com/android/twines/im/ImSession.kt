/*
 * Shared setup for the IM tests. It creates accounts on the stub server, starts the app's single
 * IM client for one account through StartActivity and MainActivity, and opens Raw sockets that act
 * as other devices or users. State and ImState are read through getters, so each call reaches the
 * current server. start must run before any check that needs the app online; Raw sockets can
 * connect before or after it.
 */
package com.android.twines.im

import app.util.SettingsStore
import com.google.gson.JsonParser
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.Message
import com.im.imsdk.message.TextElement
import com.android.twines.TestServers
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.MainFragment
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.ImState
import stubserver.State
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** The app's IM client (a singleton, user A) and other users' raw sockets, against the stub IM server. */
object ImSession {
    /**
     * Shared across tests in the JVM, so every account gets a unique login name.
     */
    private val next = AtomicInteger(1)
    val st: State get() = TestServers.rest.state
    val im: ImState get() = st.im

    /**
     * For example, the first call with "A" gives login "im1", password "pass1" and nickname "A1".
     */
    fun newAccount(name: String = "Im"): State.Account { val n = next.getAndIncrement(); return st.addAccount("im$n", "pass$n", "$name$n") }

    /** Auto-login of [a] from StartActivity to MainActivity (whose start connects the socket); MainActivity's controller. */
    fun start(a: State.Account): ActivityController<MainActivity> {
        // A stored token makes StartActivity log in automatically instead of showing the login
        // screen.
        SettingsStore.token = st.issueToken(a)
        TestServers.appStarted()
        val s = Robolectric.buildActivity(StartActivity::class.java).setup()
        // Waits until StartActivity has asked for MainActivity.
        TestServers.waitUntil { shadowOf(s.get()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // MainActivity is built from that intent; nextStartedActivity also removes it from the
        // queue.
        val m = Robolectric.buildActivity(MainActivity::class.java, shadowOf(s.get()).nextStartedActivity).setup()
        s.pause().stop().destroy()   // StartActivity finished itself
        // Returns only once the main fragment is attached and the stub counts the user's socket as
        // online.
        TestServers.waitUntil { m.get().supportFragmentManager.fragments.any { it is MainFragment } && im.ws.online(a.imUserId) }
        return m
    }

    /** Another client of [a]: a socket speaking the server's protocol, keeping the frames it hears. */
    class Raw(a: State.Account, clientType: String) : WebSocketClient(URI(im.ws.url()), mapOf("Authorization" to "Bearer " + st.issueToken(a), "ClientType" to clientType, "DeviceId" to "raw")) {
        /**
         * Thread-safe, because the socket's thread appends while the test thread reads.
         */
        val frames = CopyOnWriteArrayList<String>()
        /**
         * Volatile so the test thread sees the close code written on the socket's thread; it stays
         * 0 until the socket closes.
         */
        @Volatile var closedWith = 0
        /**
         * Waits for the handshake, so the stub already counts this socket when the constructor
         * returns.
         */
        init { connectBlocking() }
        override fun onOpen(h: ServerHandshake?) {}
        override fun onMessage(m: String) { frames.add(m) }
        override fun onClose(code: Int, reason: String?, remote: Boolean) { closedWith = code }
        override fun onError(ex: Exception?) {}
        /** The messages pushed to this socket (cmd 0), and the notice types (messageType 6) among them. */
        fun msgs() = frames.map { JsonParser.parseString(it).asJsonObject }.filter { it["cmd"].asInt == 0 }.flatMap { f -> f["data"].asJsonArray.map { it.asJsonObject } }
        /**
         * A notice's "message" field is itself a JSON string, so it is parsed a second time.
         */
        fun notices() = msgs().filter { it["messageType"].asInt == 6 }.map { JsonParser.parseString(it["message"].asString).asJsonObject }
    }

    /**
     * Null when there is no message, no element, or when the first element is not text.
     */
    fun text(m: Message?) = (m?.messageBaseElements?.firstOrNull() as? TextElement)?.textContent
    fun conv(groupId: String): Conversation? = ConversationManager.getInstance().getConversation(groupId)

    /** A group chat known to the IM server, led by [lead]. */
    fun group(lead: State.Account, vararg members: State.Account): String =
        ("g" + lead.imUserId).also { im.createGroup(it, 1, "Team", lead.imUserId, members.map { m -> m.imUserId }) }
}
