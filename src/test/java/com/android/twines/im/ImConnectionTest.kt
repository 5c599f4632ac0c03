/*
 * Checks the IM client's connection life cycle against the stub IM server reached through
 * ImSession. Each test creates accounts, may open raw sockets for the same user on another
 * platform with ImSession.Raw, starts the app as one user, and waits on listener callbacks,
 * AppStore live data or the stub's socket state. The tests cover a kick by a second login,
 * heartbeat and reconnect after the server drops the socket, going offline when the app stops, and
 * sends that meet an expired token.
 */
package com.android.twines.im

import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMSDKListener
import com.im.imsdk.v1.V2TIMSendCallback
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.java_websocket.framing.CloseFrame

/** Init, login and the realtime connection of the app's IM client. */
@RunWith(RobolectricTestRunner::class)
class ImConnectionTest {
    private val im get() = ImSession.im

    @Test
    fun loginConnectsAndSecondLoginElsewhereKicksOffline() {
        val a = ImSession.newAccount()
        val heard = CopyOnWriteArrayList<String>()
        // Callbacks are recorded in arrival order in a CopyOnWriteArrayList, so the test thread
        // can read the list while callbacks add to it.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnectSuccess() { heard.add("connected") }
            override fun onKickedOffline() { heard.add("kicked") }
        })
        // Resetting the flag first means a later true can only come from this login.
        AppStore.getInstance().onlineLiveData.value = false
        ImSession.start(a)
        // The list must be exactly connected, so no kick arrives before the second login.
        waitUntil { heard == listOf("connected") && AppStore.getInstance().onlineLiveData.value == true }
        assertEquals(a.imUserId, BaseManager.getInstance().loginUser)
        val other = ImSession.Raw(a, "1")   // the same user logs in on another phone
        waitUntil { heard.contains("kicked") && AppStore.getInstance().forceLogoutShowing.value == true }   // the kicked-offline dialog
        // The later login's socket stays open while the app's client is kicked.
        assertTrue(other.isOpen)
    }

    @Test
    fun heartbeatReconnectAndBackground() {
        val a = ImSession.newAccount()
        val web = ImSession.Raw(a, "2")
        val c = ImSession.start(a)
        waitUntil { BaseManager.othersPlatformOnline }   // the heartbeat's answer names the other platform
        // Once the stub drops the app user's connection, the other-platform socket is expected to
        // close with GOING_AWAY.
        im.ws.drop(a.imUserId)
        waitUntil { web.closedWith == CloseFrame.GOING_AWAY }
        // A longer wait limit than the default, to give the client time to reconnect.
        waitUntil(30) { im.ws.online(a.imUserId) && IMWebSocketClient.isAvailable }
        // Pausing and stopping the activity must take the user offline on the stub server.
        c.pause().stop()
        waitUntil { !im.ws.online(a.imUserId) }
    }

    @Test
    fun expiredTokenIsRenewedAndTheRequestThatMetItSucceeds() {
        val a = ImSession.newAccount(); val b = ImSession.newAccount()
        val rb = ImSession.Raw(b, "1")
        val g = ImSession.group(a, b)
        ImSession.start(a)
        // Setting the current token's expiry to now makes the next request meet an expired token.
        ImSession.st.expires[MyUserInfo.getInstance().token] = System.currentTimeMillis()   // the IM token runs out
        var sent: V2TIMMessage? = null
        val mm = V2TIMManager.getMessageManager()
        mm.sendMessage(mm.createTextMessage("after expiry"), null, g, 0, false, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) { sent = t }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { sent != null && rb.msgs().any { it["message"].asString == "after expiry" } }   // sent again after a new login
    }

    @Test
    fun aRequestThatMeetsAnExpiredTokenIsAnsweredOnce() {
        val a = ImSession.newAccount(); val b = ImSession.newAccount()
        val g = ImSession.group(a, b)
        ImSession.start(a)
        ImSession.st.expires[MyUserInfo.getInstance().token] = System.currentTimeMillis()
        val heard = CopyOnWriteArrayList<String>()
        val mm = V2TIMManager.getMessageManager()
        mm.sendMessage(mm.createTextMessage("once"), null, g, 0, false, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) { heard.add("sent") }
            override fun onError(code: Int, desc: String?) { heard.add("failed $code") }
        })
        // The send must succeed exactly once, with no error callback and no second success before
        // the assertion.
        waitUntil { heard.contains("sent") }
        assertEquals(listOf("sent"), heard)
    }
}
