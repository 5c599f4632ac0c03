/*
 * Base class for call tests: it opens a friend's chat from MainActivity, picks a call in the title
 * bar's menu, builds the call screen from the intent the app starts, and plays the other user by
 * posting call signals to the stub IM chat and by RtcEngine.remoteUserJoined. The helpers share
 * state through CallSession's server, AppStore's call status and TelephoneManger's engine, so ring
 * must run before answer. signals and signal read and write one message layout: message type 99
 * whose customContent JSON holds the signal type.
 */
package com.android.twines.calls

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.message.TelephoneIMMessage
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.base.baselib.utils.TwinesBottomSheetDialog
import io.agora.rtc2.RtcEngine
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.CallRoutes
import stubserver.GroupRoutes
import stubserver.State

/** The 1:1 call as the app runs it from the chat's call menu; the other user is played through the stub servers and the RTC stand-in. */
abstract class CallFlow {
    /**
     * These getters read on every access, so they follow the current session and engine rather
     * than values from setup.
     */
    protected val s get() = CallSession.server
    protected val status get() = AppStore.eventViewModel().callStatus.value
    protected val engine get() = TelephoneManger.instance.mRtcEngine

    /** Opens the chat with [b] and picks voice (0) or video (1) in the title bar's call menu. */
    protected fun chat(m: com.android.twines.ui.activity.MainActivity, b: State.Account): GroupChatFragment {
        // The friend must already be in friendMap under its IM user id, or the !! throws.
        m.openChatWithFriend(AppStore.getInstance().friendMap[b.imUserId]!!)
        val c = Robolectric.buildActivity(ContainerActivity::class.java, CallSession.next(m)).setup().get()
        // The chat counts as ready once its person card info has arrived.
        waitUntil { c.supportFragmentManager.fragments.any { it is GroupChatFragment && it.personCardInfo != null } }
        return c.supportFragmentManager.fragments.first { it is GroupChatFragment } as GroupChatFragment
    }

    protected fun dial(f: GroupChatFragment, item: Int) {
        // The call menu button is the title bar's private rightIcon2 field, reached by reflection.
        val tb = f.chatFragment.chatView.titleBar
        (tb.javaClass.getDeclaredField("rightIcon2").apply { isAccessible = true }.get(tb) as View).performClick()
        CallSession.settle()
        // The menu is a bottom sheet in the chat fragment's child manager; the item index picks
        // its row.
        val sheet = f.childFragmentManager.fragments.first { it is TwinesBottomSheetDialog } as TwinesBottomSheetDialog
        com.android.twines.friend.Ui.row(sheet.requireView().findViewById(com.android.twines.R.id.rvList), item).performClick()
    }

    protected fun screen(f: GroupChatFragment): VoiceTelephoneActivity {
        // Builds the call screen from the VoiceTelephoneActivity intent the app started.
        return Robolectric.buildActivity(VoiceTelephoneActivity::class.java, started(VoiceTelephoneActivity::class.java.name)).setup().get()
    }

    /** The call signals the app sent to the chat, by signal type (CustomSignalingContent.type). */
    protected fun signals(groupId: String, from: String) = s.state.im.chat(groupId).msgs.filter { it.fromId == from && it.messageType == 99 }
        .map { GsonUtils.fromJson(GsonUtils.fromJson(it.message, Map::class.java)["customContent"].toString(), Map::class.java)["type"].let { t -> (t as Number).toInt() } }

    /** What the other user's app sends: a signal of [type] to the chat. */
    protected fun signal(groupId: String, from: State.Account, type: Int, business: String = "message_videocall") {
        // The content is JSON inside JSON, as signals reads it; Gson reads the inner type back as
        // a Double, hence the Number cast there, so a sent 0 reads back as 0.
        val c = TelephoneIMMessage().apply { customContent = GsonUtils.toJson(TelephoneIMMessage.CustomSignalingContent(groupId, business, type, from.imUserId, false, false)) }
        // Posting from the other user's IM id with message type 99 makes it arrive as a signal
        // from their app, with their nickname attached.
        s.state.im.post(groupId, from.imUserId, 99, GsonUtils.toJson(c), mapOf("nickName" to from.nickName))
    }

    /** A tap on a button the screen handles by touch (down, then up inside it). */
    protected fun press(b: View) {
        // A 100 by 100 layout gives the view bounds, so the point 50,50 past its screen position
        // falls inside it.
        b.layout(0, 0, 100, 100)
        val p = IntArray(2).also { b.getLocationOnScreen(it) }
        // Down then up inside the bounds is a tap for views that act on touch events; both events
        // carry time 0.
        for (e in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) b.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, p[0] + 50f, p[1] + 50f, 0))
    }

    /** The next started activity of class [name]. */
    protected fun started(name: String): android.content.Intent {
        var i: android.content.Intent? = null
        // Started intents are drained from the application's queue until one of the class matches;
        // intents of other classes are consumed on the way. The sequence ends when the queue is
        // empty, and waitUntil then tries again.
        waitUntil { generateSequence { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == name }?.also { i = it } != null }
        return i!!
    }

    /**
     * Runs the main looper for a full second so posted and delayed work runs before the next step.
     */
    protected fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    class Call(val a: State.Account, val b: State.Account, val f: GroupChatFragment, val v: VoiceTelephoneActivity) { val g get() = f.groupId }

    /** [a] calls [b] by video from the chat; the invite (signal 0) reaches the chat and the server rings [b]. */
    protected fun ring(): Call {
        // CallSession.friends gives the caller, the callee and the caller's MainActivity.
        val (a, b, m) = CallSession.friends()
        val f = chat(m, b)
        // Menu item 1 is the video call.
        dial(f, 1)
        val c = Call(a, b, f, screen(f))
        // Ringing counts as set up once invite signal 0 from the caller is in the chat and the
        // app's engine has joined.
        waitUntil { signals(c.g, a.imUserId).contains(0) && engine?.joined == true }
        // The server's record for this caller marks the callee as ringing.
        assertEquals(CallRoutes.RINGING, CallSession.calls.calls.values.first { it.callerId == a.userId }.status[b.imUserId])
        assertEquals(CallStatusType.CALL_OUT.type, status)
        return c
    }

    data class GroupRing(val a: State.Account, val b: State.Account, val c: State.Account, val g: String, val m: com.android.twines.ui.activity.MainActivity)

    /** [a] signed in, in host [b]'s group "talk" with [c]; [b]'s group voice call rings [a], whose app stores the group's members. */
    protected fun groupRing(): GroupRing {
        val a = CallSession.newAccount("Me"); val b = CallSession.newAccount("Host"); val c = CallSession.newAccount("Third")
        /**
         * The group is created by b with a and c as members.
         */
        val g = GroupRoutes.of(s).create(b.userId, GroupRoutes.GROUP, "talk", listOf(a.userId, c.userId)).groupId
        val m = CallSession.start(a)
        /**
         * The server posts b's group voice invite to a alone.
         */
        s.state.im.voiceInvite(b.imUserId, "", g, b.nickName, listOf(mapOf("imUserId" to a.imUserId, "nickName" to a.nickName)), true)
        return GroupRing(a, b, c, g, m)
    }

    /** [b] answers: its app joins the RTC channel. */
    protected fun answer(c: Call) {
        // The callee's user id must be numeric, since it becomes the RTC uid.
        RtcEngine.remoteUserJoined(c.b.userId.toInt())
        // Answered means the call status is calling and the server has set a start time for this
        // caller's call.
        waitUntil { status == CallStatusType.CALLING.type && CallSession.calls.calls.values.first { it.callerId == c.a.userId }.started > 0 }
    }

}
