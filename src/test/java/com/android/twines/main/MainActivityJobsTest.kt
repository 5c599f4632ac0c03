/*
 * Feeds MainActivity events from outside the app and checks where each leads: a card deep link,
 * Huawei and OneSignal pushes, a call signal over the IM socket, pending calls found after a
 * reconnect, a kick by a second login, and a date application. Each test makes fresh accounts on
 * MainSession's stub server, often befriends them and derives their private chat id, then starts
 * the app for one of them. Results are read from started intents, the shadowed notification
 * manager, dialogs and the stub's route objects. Steps that end on other threads are polled with
 * waitUntil.
 */
package com.android.twines.main

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import app.call.CallIntentData
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.im.ImSession
import com.android.twines.ui.fragment.login.PreLoginFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import stubserver.ScheduleRoutes
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import android.net.Uri
import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.service.MyHmsMessageService
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.huawei.hms.push.RemoteMessage
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.CallRoutes
import stubserver.FriendRoutes

/** Push, incoming calls (and pending calls queried on reconnect), the card deep link: what MainActivity does with outside events. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    private val s get() = MainSession.server

    @Test
    fun cardLinkOpensThatUsersProfile() {
        val other = MainSession.newAccount("Card")
        // The deep link's id parameter becomes the long userId in the bundle extra of a
        // PersonalHomepageFragment start.
        val m = MainSession.start(MainSession.newAccount("Linker"), Uri.parse("twines://card?id=${other.userId}"))
        val i = MainSession.startedFragment(m, PersonalHomepageFragment::class.java.canonicalName!!)
        assertEquals(other.userId, i.getBundleExtra("bundle")!!.getLong("userId"))
    }

    @Test
    fun pushShowsAndItsTapRoutesByPushType() {
        val me = MainSession.newAccount("Pushed")
        val pal = MainSession.newAccount("Sender")
        FriendRoutes.of(s).befriend(me.userId, pal.userId, 0)
        // The chat id both friends share. Later pushes and signals are addressed to it.
        val chat = FriendRoutes.privateChatId(me.userId, pal.userId)
        val m = MainSession.start(me)
        // A Huawei push of a friend request is shown; its tap opens StartActivity, and the app then opens the requests.
        MyHmsMessageService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("PushType", "4"); putString("GroupId", ""); putString("title", "Twines"); putString("content", "New request")
        }))
        // The posted notification is found by its text, and its content intent is unwrapped to the
        // intent it would send.
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val n = nm.allNotifications.single { it.extras.getString("android.text") == "New request" }
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component!!.className)
        // The tap is replayed by creating StartActivity with that intent. After MainActivity is
        // paused and resumed, a FriendApplicationFragment start is expected.
        Robolectric.buildActivity(StartActivity::class.java, tap).create()
        MainSession.main.pause().resume()
        MainSession.startedFragment(m, FriendApplicationFragment::class.java.canonicalName!!)
        // A OneSignal chat push opens that chat once its conversation is known.
        s.state.im.post(chat, pal.imUserId, 0, "hello", null)
        // A message from pal creates the conversation on the device first.
        waitUntil { com.im.imsdk.conversation.ConversationManager.getInstance().getConversation(chat) != null }
        OneSignal.openNotification(JSONObject().put("PushType", 1).put("GroupId", chat))
        // The started chat carries the push's GroupId as its chatId.
        val open = MainSession.startedFragment(m, GroupChatFragment::class.java.canonicalName!!)
        assertEquals(chat, open.getBundleExtra("bundle")!!.getString("chatId"))
    }

    @Test
    fun callSignalOpensTheCallScreen() {
        val me = MainSession.newAccount("Callee")
        val pal = MainSession.newAccount("Caller")
        FriendRoutes.of(s).befriend(me.userId, pal.userId, 0)
        val chat = FriendRoutes.privateChatId(me.userId, pal.userId)
        val m = MainSession.start(me)
        // The signal is delivered only once the callee's socket is connected.
        waitUntil { s.state.im.ws.online(me.imUserId) }
        // A voice-call signal for the private chat, sent wrapped as customContent in a message
        // from the caller.
        val signal = JSONObject().put("businessID", "steady_message_voicecall").put("type", 0).put("isMatch", false).put("groupId", chat)
        s.state.im.post(chat, pal.imUserId, 99, JSONObject().put("customContent", signal.toString()).toString(), null)
        // Polled with peek, which leaves the intent in the queue.
        waitUntil { shadowOf(m).peekNextStartedActivity()?.component?.className == VoiceTelephoneActivity::class.java.name }
        // TelephoneManger records the caller's IM id as fromId.
        assertEquals(pal.imUserId, com.android.twines.app.manger.TelephoneManger.instance.fromId)
    }

    @Test
    fun pendingCallIsQueriedOnReconnect() {
        val me = MainSession.newAccount("Away")
        val pal = MainSession.newAccount("Ringer")
        FriendRoutes.of(s).befriend(me.userId, pal.userId, 0)
        val m = MainSession.start(me)
        waitUntil { s.state.im.ws.online(me.imUserId) }
        // The query waits for both lists (blacklist, friends), which the start loads without the contacts page.
        waitUntil { AppStore.eventViewModel().callCountLiveData.value == 2 && !m.callQuerying }
        // While the socket is down, pal calls; the reconnect asks the server for pending calls and rings.
        CallRoutes.of(s).calls["b1"] = CallRoutes.Call().apply { batchNumber = "b1"; channel = FriendRoutes.privateChatId(me.userId, pal.userId); callerId = pal.userId; receiverId = me.userId; callType = 1 }
        // Dropping the socket forces the reconnect, and the call stored on the server is what the
        // reconnect's query should find.
        s.state.im.ws.drop(me.imUserId)
        // nextStartedActivity removes each intent it returns, so each poll drains the queue until
        // null and searches everything started in the meantime for the call screen.
        waitUntil { generateSequence { shadowOf(m).nextStartedActivity }.any { it.component?.className == VoiceTelephoneActivity::class.java.name } }
        assertEquals(pal.imUserId, com.android.twines.app.manger.TelephoneManger.instance.fromId)
    }

    @Test
    fun callAcceptedFromItsNotificationIsAnsweredOnReconnect() {
        val me = MainSession.newAccount("Accepter")
        val pal = MainSession.newAccount("Dialer")
        FriendRoutes.of(s).befriend(me.userId, pal.userId, 0)
        val chat = FriendRoutes.privateChatId(me.userId, pal.userId)
        val m = MainSession.start(me)
        waitUntil { s.state.im.ws.online(me.imUserId) }
        waitUntil { AppStore.eventViewModel().callCountLiveData.value == 2 && !m.callQuerying }
        // pal calls while the socket is down, and the call's notification was accepted
        CallRoutes.of(s).calls["b2"] = CallRoutes.Call().apply { batchNumber = "b2"; channel = chat; callerId = pal.userId; receiverId = me.userId; callType = 1 }
        // Set before the drop, so the reconnect sees an accepted call for this chat and caller.
        App.pendingCallInfo = CallIntentData("action_accept", chat, pal.imUserId)
        s.state.im.ws.drop(me.imUserId)
        // The call screen must be started with autoAnswer set to true.
        waitUntil { generateSequence { shadowOf(m).nextStartedActivity }.any { it.component?.className == VoiceTelephoneActivity::class.java.name && it.getBooleanExtra("autoAnswer", false) } }
    }

    @Test
    fun kickedOffConfirmLandsOnPreLogin() {
        val me = MainSession.newAccount("Kicked")
        val m = ImSession.start(me).get() // StartActivity finished, as on a phone
        ImSession.Raw(me, "1") // the same account logs in on another phone
        // The flag turns true once the force-logout dialog is up.
        waitUntil { AppStore.getInstance().forceLogoutShowing.value == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        // Confirming leads to the pre-login screen with the stored token cleared.
        MainSession.startedFragment(m, PreLoginFragment::class.java.canonicalName!!)
        assertTrue(SettingsStore.token.isNullOrEmpty())
    }

    @Test
    fun incomingDatingApplicationOffersAcceptAndRefuse() {
        val me = MainSession.newAccount("Invited")
        val pal = MainSession.newAccount("Suitor")
        FriendRoutes.of(s).befriend(me.userId, pal.userId, 0)
        val start = OffsetDateTime.now().plusDays(1)
        ImSession.start(me) // StartActivity finished, as on a phone
        // The pattern writes an offset such as +0000 right after the milliseconds.
        val t = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Runs twice, once per button, each round with a new application and the schedule state
        // that button should produce.
        for ((button, outcome) in listOf(R.id.btn_dating_agree to ScheduleRoutes.ACCEPTED, R.id.btn_dating_reject to ScheduleRoutes.REFUSED)) {
            // pal's phone applies for a date; the server's notice of kind 1 reaches me through the IM socket.
            val apply = JSONObject().put("invitedUserId", me.userId).put("scheduleName", "Coffee").put("remark", "Coffee?")
                .put("startTime", start.format(t)).put("endTime", start.plusHours(2).format(t))
            // pal's application goes straight to the stub's REST route with pal's bearer token,
            // and the response body is discarded.
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(s.baseUrl() + "/rest/api/schedule/createschedule"))
                .header("Authorization", "Bearer " + s.state.issueToken(pal)).POST(HttpRequest.BodyPublishers.ofString(apply.toString())).build(),
                HttpResponse.BodyHandlers.discarding())
            // The newest schedule pal applied for is the one this round created.
            val date = ScheduleRoutes.of(s).schedules.last { it.applyUserId == pal.userId }
            // Waits for the dating dialog, recognised by its agree button.
            waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btn_dating_agree) != null } == true }
            val d = ShadowDialog.getLatestDialog()
            assertEquals(pal.nickName, d.findViewById<TextView>(R.id.tv_dating_name).text.toString())
            assertEquals("Coffee?", d.findViewById<TextView>(R.id.tv_remark).text.toString())
            d.findViewById<View>(button).performClick()
            // The server state must reach the outcome and the dialog must close before the next
            // round starts.
            waitUntil { date.state == outcome && !d.isShowing }
        }
    }
}
