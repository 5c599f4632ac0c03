/*
 * Checks the notice chat's system cards against the stub schedule, friend and call routes. Each
 * test seeds stub state and creates a notice group for the user. It posts cards from a system
 * sender with card, opens the group through MainSession and ChatSession, and clicks buttons in the
 * rendered rows. It then waits until the stub's state, a row label or the next started activity
 * shows the effect. A card is a custom message whose JSON holds a card type, an inner JSON string
 * and a receiver list. One test runs the notification bean directly to check its label.
 */
package com.android.twines.chatmedia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.TestServers.waitUntil
import com.android.twines.TestServers.waitUntilLoaded
import com.android.twines.chat.ChatSession
import com.android.twines.chatmedia.ChatMediaSession.row
import com.android.twines.friend.Ui
import com.android.twines.main.MainSession
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.message.RefundDetailFragment
import com.im.imsdk.message.Message
import com.im.imsdk.message.NotificationSystemCMDElement
import com.im.imsdk.v1.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageCMDBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import com.twines.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.CallRoutes
import stubserver.FriendRoutes
import stubserver.ScheduleRoutes
import java.time.OffsetDateTime

/** The actionable cards of the notice chat reach their handlers. */
@RunWith(RobolectricTestRunner::class)
class SystemCardsTest {
    /**
     * A getter, so it always reads the current ChatSession.im.
     */
    private val im get() = ChatSession.im

    /**
     * Keeps the first 19 characters of the ISO text, yyyy-MM-ddTHH:mm:ss, and appends fixed
     * milliseconds and +0000; the offset is replaced, not converted, so the local wall-clock time
     * is kept.
     */
    private fun time(t: OffsetDateTime) = t.toString().substring(0, 19) + ".000+0000"
    /**
     * Builds a dating card's content for schedule d from pal; recordId is the schedule id as a
     * string, and both book times are set to end.
     */
    private fun dating(d: ScheduleRoutes.Schedule, pal: stubserver.State.Account, end: String) =
        """{"recordId":"${d.scheduleId}","senderUserId":${pal.userId},"senderUserName":"${pal.nickName}","bookStartTime":"$end","bookEndTime":"$end","remark":""}"""
    /**
     * Gson wraps content as a string next to the card type and a one-element receiver list, and
     * the result is posted to group g as sender system with message type 46.
     */
    private fun card(g: String, to: String, type: Int, content: String) =
        im.post(g, "system", 46, ChatSession.s.gson.toJson(mapOf("customMessageType" to type, "message" to content, "receiverList" to listOf(to))), null)

    @Test
    fun datingPhotoRefundAndRechargeCards() {
        val (me, pal, _) = ChatSession.friends()
        val sr = ScheduleRoutes.of(ChatSession.s)
        val start = OffsetDateTime.now().plusDays(1)
        // Two pending schedules, ids 901 and 902, from pal to me, starting a day ahead and lasting
        // one hour; the first is agreed and the second rejected below.
        val dates = (1..2).map { n -> ScheduleRoutes.Schedule().apply { scheduleId = 900 + n; applyUserId = pal.userId; invitedUserId = me.userId; startTime = start; endTime = start.plusHours(1); scheduleName = "d$n"; remark = "" } }
        sr.schedules.addAll(dates)
        // Stores a photo application from pal for me with value 1, creating pal's inner map on
        // first use.
        FriendRoutes.of(ChatSession.s).photoApplications.computeIfAbsent(pal.userId) { java.util.concurrent.ConcurrentHashMap() }[me.userId] = 1
        val g = "notice_${me.userId}"
        // The user is the group's only member, so every card posted to it is addressed to them.
        im.createGroup(g, 8, "Notices", "system", listOf(me.imUserId))
        val end = time(start.plusHours(1))
        // A local overload that fixes the group and receiver, so the calls below pass only the
        // type and content.
        fun card(type: Int, content: String) = card(g, me.imUserId, type, content)
        // The posting order (two dating cards, then the photo, refund and recharge cards) is the
        // order the rows are read back in below.
        for (d in dates) card(1, dating(d, pal, end))
        card(3, """{"recordId":"${pal.userId}","senderUserId":${pal.userId},"senderNickName":"${pal.nickName}","userName":"${pal.nickName}","reason":""}""")
        card(15, """{"startTime":"$end","endTime":"$end","refundCashAmount":"9.99","deductedDiamondsAmount":10,"surplusDiamondsAmount":5,"originalCashAmount":"19.99","localizedCurrencyCode":"USD"}""")
        card(12, """{"orderId":7,"orderTime":"$end","remark":"risk"}""")
        val m = MainSession.start(me)
        val f = ChatSession.open(m, g, 8, "Notices")
        waitUntil { ChatSession.list(f).size >= 5 }
        // takeLast(5) takes the cards in posting order and skips any earlier rows the chat may
        // hold.
        val (d1, d2, photo, refund, recharge) = ChatSession.list(f).takeLast(5)
        row(f, d1).findViewById<View>(R.id.btn_dating_agree).performClick()
        waitUntilLoaded()
        row(f, d2).findViewById<View>(R.id.btn_dating_reject).performClick()
        waitUntilLoaded()
        row(f, photo).findViewById<View>(R.id.btn_photo_agree).performClick()
        // One wait covers all three effects: the first schedule accepted, the second refused, and
        // the stub granting me's photos to pal.
        waitUntil { dates[0].state == ScheduleRoutes.ACCEPTED && dates[1].state == ScheduleRoutes.REFUSED && sr.photoGrants[me.userId]?.contains(pal.userId) == true }
        waitUntilLoaded()
        row(f, refund).findViewById<View>(R.id.btn_detail).performClick()
        val i = MainSession.startedFragment(f.requireActivity(), RefundDetailFragment::class.java.canonicalName!!)
        // The refund page receives the card's parsed bean, so its amount must be the 9.99 posted
        // above.
        assertEquals("9.99", (i.getBundleExtra("bundle")!!.getSerializable("data") as NotificationRefundBean).refundCashAmount)
        row(f, recharge).findViewById<View>(R.id.ll_root).performClick()
        val w = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(WebH5Activity::class.java.name, w.component!!.className)
        // The path is also passed as the assertion message, so a failure shows which page opened.
        assertTrue(w.getStringExtra("path")!!, w.getStringExtra("path")!!.contains("rechargeRecord"))
    }

    /** A backend command notice gets the picture label only when it carries an image. */
    @Test
    fun backendCommandNoticeLabelsOnlyPictures() {
        // Wraps json in a command element with type 0 and element type 47, lets the bean process
        // the message, and returns the extra text it computes.
        fun extra(json: String) = NotificationSystemMessageCMDBean().apply {
            onProcessMessage(V2TIMMessage(Message().apply { addElement(NotificationSystemCMDElement().apply { customMessageType = 0; message = json; elementType = 47 }) }))
        }.extra
        assertEquals("hello", extra("""{"content":"hello"}"""))
        // With imageUrl present, the translated picture label is prepended to the content.
        assertEquals(LocalizationManager.translate("picture_extra") + "look", extra("""{"content":"look","imageUrl":"p.png"}"""))
    }

    /** A card for another receiver is not listed; an expired application offers no answer and sends none. */
    @Test
    fun foreignAndExpiredCards() {
        val (me, pal, _) = ChatSession.friends()
        // A pending schedule that started two hours ago and ended one hour ago.
        val old = ScheduleRoutes.Schedule().apply { scheduleId = 950; applyUserId = pal.userId; invitedUserId = me.userId; startTime = OffsetDateTime.now().minusHours(2); endTime = startTime.plusHours(1); scheduleName = "old"; remark = "" }
        ScheduleRoutes.of(ChatSession.s).schedules.add(old)
        val g = "notice_${me.userId}"
        im.createGroup(g, 8, "Notices", "system", listOf(me.imUserId))
        // The same card is posted twice, first to pal and then to me, so the single() below proves
        // that the one for pal is not listed.
        card(g, pal.imUserId, 1, dating(old, pal, time(old.endTime)))
        card(g, me.imUserId, 1, dating(old, pal, time(old.endTime)))
        val f = ChatSession.open(MainSession.start(me), g, 8, "Notices")
        waitUntil { ChatSession.list(f).isNotEmpty() }
        MainSession.settle()
        val r = row(f, ChatSession.list(f).single())
        assertEquals(View.GONE, r.findViewById<View>(R.id.btn_dating_agree).visibility)
        // performClick runs the listener even on a GONE view, so the unchanged PENDING state shows
        // that the row sends no answer.
        r.findViewById<View>(R.id.btn_dating_agree).performClick()
        MainSession.settle()
        assertEquals(ScheduleRoutes.PENDING, old.state)
        assertEquals(app.strings.LocalizationManager.translate("sq_expired"), r.findViewById<android.widget.TextView>(R.id.btn_result).text.toString())
    }

    /** Applying for private photos on a profile shows the owner the card; the owner's answer shows the applicant the result. */
    @Test
    fun photoApplicationReachesTheOwnerAndItsAnswerTheApplicant() {
        val (me, pal, _) = ChatSession.friends()
        FriendRoutes.of(ChatSession.s).identified.add(pal.userId)
        // Pal is marked identified both in the stub and in the local user info before the profile
        // opens.
        MeSession.signIn(pal).also { AppStore.getInstance().userInfo.value!!.isIdentification = true }
        val p = Ui.open<PersonalHomepageFragment>(Bundle().apply { putLong("userId", me.userId); putInt("source", 0) })
        waitUntil { p.baseUserInfo != null && p.personCardInfo != null }
        p.mDatabind.btnApplicationView.performClick()
        // After applying, the apply button hides and the in-review label shows.
        waitUntil { p.mDatabind.btnApplicationView.visibility == View.GONE && p.mDatabind.tvInReview.visibility == View.VISIBLE }
        val f = ChatSession.open(MainSession.start(me), "notice_${me.userId}", 8, "Notices")
        waitUntil { ChatSession.list(f).isNotEmpty() }
        val card = row(f, ChatSession.list(f).last())
        // The owner's newest notice row must name pal as the applicant.
        assertEquals(LocalizationManager.format("request_view_your_private_photo", pal.nickName), card.findViewById<TextView>(R.id.tv_name).text.toString())
        card.findViewById<View>(R.id.btn_photo_agree).performClick()
        waitUntil { row(f, ChatSession.list(f).last()).findViewById<TextView>(R.id.btn_result).text.toString() == LocalizationManager.translate("agreed") }
        MainSession.main.pause().stop().destroy()   // the owner's app closes, the applicant's starts
        val a = ChatSession.open(MainSession.start(pal), "notice_${pal.userId}", 8, "Notices")
        waitUntil { ChatSession.list(a).isNotEmpty() }
        // The applicant's newest notice must name the owner who agreed.
        assertEquals(LocalizationManager.format("your_application_agreed", me.nickName), row(a, ChatSession.list(a).last()).findViewById<TextView>(R.id.tv_result).text.toString())
    }

    /** Accepting a date without the diamonds it costs offers the recharge page instead. */
    @Test
    fun acceptWithoutDiamondsOffersRecharge() {
        val (me, pal, _) = ChatSession.friends()
        val sr = ScheduleRoutes.of(ChatSession.s)
        val start = OffsetDateTime.now().plusDays(1)
        val d = ScheduleRoutes.Schedule().apply { scheduleId = 970; applyUserId = pal.userId; invitedUserId = me.userId; startTime = start; endTime = start.plusHours(1); scheduleName = "d"; remark = "" }
        sr.schedules.add(d)
        // Me has no diamonds, so the 10-diamond fee set below cannot be paid.
        CallRoutes.of(ChatSession.s).diamonds[me.userId] = 0
        val g = "notice_${me.userId}"
        im.createGroup(g, 8, "Notices", "system", listOf(me.imUserId))
        card(g, me.imUserId, 1, dating(d, pal, time(d.endTime)))
        val f = ChatSession.open(MainSession.start(me), g, 8, "Notices")
        waitUntil { ChatSession.list(f).isNotEmpty() }
        // The fee is raised only around the click and confirm, and finally resets it to 0 even if
        // either one throws.
        sr.acceptFee = 10
        try {
            row(f, ChatSession.list(f).single()).findViewById<View>(R.id.btn_dating_agree).performClick()
            Ui.confirm()
        } finally { sr.acceptFee = 0 }
        val w = Ui.next(f.requireActivity())
        assertEquals(WebH5Activity::class.java.name, w.component!!.className)
        assertTrue(w.getStringExtra("path")!!, w.getStringExtra("path")!!.contains("recharge"))
        // The date stays PENDING because it is not accepted while the recharge page is offered.
        assertEquals(ScheduleRoutes.PENDING, d.state)
    }
}
