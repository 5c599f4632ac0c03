/*
 * Covers dates between two users across the app's screens. It tests applying from the application
 * screen, the refusals for a stranger and for a used-up daily count, accepting and rejecting on
 * the detail page, editing, the dates list and the incoming-application pop-up. Helpers make a
 * friend pair on the stub server, open the application screen and submit, or add a schedule
 * straight into the schedule routes so the screens find it. Outcomes are read back from the
 * routes' schedules, which the screens change through the server.
 */
package com.android.twines.schedule

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.me.MeSession
import com.android.twines.ui.adapter.chat.DateRecordAdapter
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.ui.fragment.friend.DateRecordFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.ui.fragment.schedule.ScheduleEditFragment
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.FriendRoutes
import stubserver.ScheduleRoutes
import stubserver.State
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** Applying for a date, the count limit and the friends rule, detail with accept, refuse, edit, records, the pop-up. */
@RunWith(RobolectricTestRunner::class)
class DatingTest {
    private val s get() = MeSession.server
    private val routes get() = ScheduleRoutes.of(s)
    /**
     * Writes times with milliseconds and an offset such as +08:00, the form handed to the edit
     * screen.
     */
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")

    private fun friends(): Pair<State.Account, State.Account> {
        val a = MeSession.newAccount("Asker")
        val b = MeSession.newAccount("Asked")
        FriendRoutes.of(s).befriend(a.userId, b.userId, 0)
        return a to b
    }

    /**
     * Opens the application screen for the given account, waits for it to load and submits with
     * the default values.
     */
    private fun apply(to: State.Account): DateApplicationFragment {
        // The screen's default start is now rounded up to half an hour; right at a boundary it would lie in the past.
        while (LocalTime.now().minute % 30 == 0) Thread.sleep(1000)
        // After 23:00 the default start is refused (E125) until the user picks another time: the phone's clock reads midday.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        val f = MeSession.open<DateApplicationFragment>(Bundle().apply {
            putLong("userId", to.userId); putString("imUserId", to.imUserId); putString("userName", to.nickName)
        })
        // The count text fills once the screen has loaded, so the submit waits for it.
        waitUntil { f.mDatabind.tvDateCount.text.isNotEmpty() }
        f.mDatabind.toolbar.rightTextView.performClick()
        return f
    }

    private fun pending(a: State.Account, b: State.Account) = ScheduleRoutes.Schedule().also {
        // Ids start at 9000 plus the list size, so each added schedule gets a new id. The start is
        // a day ahead and the end two hours later.
        it.scheduleId = 9000 + routes.schedules.size; it.applyUserId = a.userId; it.invitedUserId = b.userId
        it.scheduleName = "date"; it.remark = "tea"
        it.startTime = OffsetDateTime.now().plusDays(1); it.endTime = it.startTime.plusHours(2)
        routes.schedules.add(it)
    }

    @Test
    fun applyForADateWithAFriend() {
        val (a, b) = friends()
        MeSession.signIn(a)
        val f = apply(b)
        waitUntil { routes.schedules.any { it.applyUserId == a.userId && it.invitedUserId == b.userId } }
        waitUntil { f.requireActivity().isFinishing }
    }

    @Test
    fun onlyFriendsAndOnlyWhileApplicationsAreLeft() {
        val (a, b) = friends()
        val stranger = MeSession.newAccount("Stranger")
        MeSession.signIn(a)
        apply(stranger)
        // settle lets the request finish before the test checks that nothing was created for the
        // stranger.
        MeSession.settle()
        assertTrue(routes.schedules.none { it.invitedUserId == stranger.userId })

        val limit = routes.maxApplyCount
        // A limit of zero makes the next application refused. The finally block restores the old
        // limit because later tests share these routes.
        routes.maxApplyCount = 0
        try {
            apply(b)
            // 131 is told in words (E131), not left silent.
            waitUntil { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "You have no date applications left today." }
            assertTrue(routes.schedules.none { it.applyUserId == a.userId })
        } finally {
            routes.maxApplyCount = limit
        }
    }

    @Test
    fun detailAcceptAndRefuse() {
        val (a, b) = friends()
        val first = pending(a, b)
        val second = pending(a, b)
        MeSession.signIn(b)
        val f = MeSession.open<ScheduleDetailFragment>(Bundle().apply { putInt("scheduleId", first.scheduleId) })
        waitUntil { f.mDatabind.clDeal.visibility == View.VISIBLE }
        assertEquals(listOf("Organizer", "Date and time", "1"), listOf(f.mDatabind.tvPromoter, f.mDatabind.tvDateTimeTitle, f.mDatabind.tvNum1).map { it.text.toString() })
        // Accepting sets the schedule's state on the server.
        f.ScheduleActionHandler().agreeSchedule()
        // The page shows the outcome in place of its buttons.
        waitUntil { first.state == ScheduleRoutes.ACCEPTED && f.mDatabind.clDeal.visibility == View.GONE && f.mDatabind.tvProcessed.text.toString() == "Agreed" }

        // A second date is used for the refusal because the first one has already been answered.
        val g = MeSession.open<ScheduleDetailFragment>(Bundle().apply { putInt("scheduleId", second.scheduleId) })
        waitUntil { g.mDatabind.clDeal.visibility == View.VISIBLE }
        g.ScheduleActionHandler().rejectSchedule()
        waitUntil { second.state == ScheduleRoutes.REFUSED && g.mDatabind.clDeal.visibility == View.GONE && g.mDatabind.tvProcessed.text.toString() == "Rejected" }
    }

    @Test
    fun editADate() {
        val (a, b) = friends()
        val date = pending(a, b).also { it.state = ScheduleRoutes.ACCEPTED }
        MeSession.signIn(a)
        // The edit screen receives a detail built from the accepted schedule, with its times in
        // the app's format.
        val detail = ScheduleDetail(applyUserId = a.userId, invitedUserId = b.userId, scheduleId = date.scheduleId, scheduleName = "date",
            remark = "tea", startTime = iso.format(date.startTime), endTime = iso.format(date.endTime), userStatus = 2)
        val f = MeSession.open<ScheduleEditFragment>(Bundle().apply { putSerializable("scheduleBean", detail) })
        f.mDatabind.etRemark.setText("coffee")
        // Saving sends the changed remark, which shows up as the server schedule's remark.
        f.mDatabind.toolbar.rightTextView.performClick()
        waitUntil { date.remark == "coffee" }
    }

    @Test
    fun myDatesByTab() {
        val (a, b) = friends()
        pending(a, b).state = ScheduleRoutes.ACCEPTED
        MeSession.signIn(a)
        val f = MeSession.open<ScheduleFragment>()
        // The list lives in a child DateRecordFragment that appears after the schedule screen
        // loads. The one accepted date must be its only item.
        waitUntil { f.childFragmentManager.fragments.any { it is DateRecordFragment } }
        val all = f.childFragmentManager.fragments.first { it is DateRecordFragment } as DateRecordFragment
        waitUntil { (all.mDatabind.rvDateRecord.adapter as DateRecordAdapter).items.size == 1 }
        com.android.twines.friend.Ui.row(all.mDatabind.rvDateRecord, 0)   // the date is drawn as a row
    }

    @Test
    fun incomingApplicationPopUpAcceptsAndRejects() {
        val (a, b) = friends()
        MeSession.signIn(b)
        MeSession.open<ScheduleFragment>()
        // Both buttons are tried in turn, each on a new date, and each button id is paired with
        // the state it must set.
        for ((button, outcome) in listOf(R.id.btn_dating_agree to ScheduleRoutes.ACCEPTED, R.id.btn_dating_reject to ScheduleRoutes.REFUSED)) {
            val date = pending(a, b)
            // The dialog shown before the event is remembered so that the wait only accepts a new
            // pop-up.
            val before = ShadowDialog.getLatestDialog()
            // Posting a dating event on the shared event view model makes the open schedule screen
            // show the pop-up. recordId carries the schedule id as text.
            AppStore.getEventViewModel().datingEvent.value = DatingApplicationBean().apply {
                recordId = date.scheduleId.toString(); senderUserName = a.nickName; remark = "tea"
                bookStartTime = "2030-01-01T10:00:00.000+0000"; bookEndTime = "2030-01-01T12:00:00.000+0000"
            }
            waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before } }
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<TextView>(button).performClick()
            // The click must both set the state on the server and close the dialog.
            waitUntil { date.state == outcome && !d.isShowing }
        }
    }
}
