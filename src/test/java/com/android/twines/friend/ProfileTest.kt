package com.android.twines.friend

import android.os.Bundle
import android.view.View
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.me.MoreActionSelectHandler
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.FriendRoutes
import stubserver.MeRoutes
import stubserver.ScheduleRoutes
import java.util.concurrent.ConcurrentHashMap
import stubserver.State

/** J4.4: another user's profile and its actions: like, block and unblock, chat, privacy-photo request and call behind the real-name check. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val s get() = MeSession.server
    private val routes get() = FriendRoutes.of(s)

    private fun profile(of: State.Account) = Ui.open<PersonalHomepageFragment>(Bundle().apply {
        putLong("userId", of.userId); putInt("source", 0)
    }).also { f -> waitUntil { f.p1 != null && f.p2 != null } }

    @Test
    fun likeBlockUnblockAndChat() {
        val a = MeSession.signIn(MeSession.newAccount("Viewer")); val b = MeSession.newAccount("Shown")
        val f = profile(b)
        assertEquals(b.nickName, f.mDatabind.tvNickName.text.toString())
        f.mDatabind.toolbar.rightImageView2.performClick()
        waitUntil { routes.likes[a.userId]?.contains(b.userId) == true }
        MoreActionSelectHandler(f)(1)
        waitUntil { routes.blocked(a.userId, b.userId) && f.isBlocked }
        MoreActionSelectHandler(f)(1)
        waitUntil { !routes.blocked(a.userId, b.userId) && !f.isBlocked }
        MoreActionSelectHandler(f)(0)
        assertEquals("com.android.twines.ui.fragment.friend.ReportFragment", with(Ui) { next(f.requireActivity()).screen() })

        routes.befriend(a.userId, b.userId, 0)
        MeSession.signIn(a)
        val g = profile(b)
        AppStore.getInstance().friendsByUserId.remove(b.userId)
        g.mDatabind.btnSendMessage.performClick()
        waitUntil { AppStore.getInstance().friendsByUserId[b.userId] != null }
    }

    @Test
    fun callAndPrivacyPhotoNeedTheRealNameCheck() {
        val a = MeSession.signIn(MeSession.newAccount("Unverified")); val b = MeSession.newAccount("Star")
        val f = profile(b)
        f.ClickHandler().onCallClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        f.ClickHandler().onAuthClick()
        MeSession.settle()
        assertTrue(routes.photoApplications[a.userId] == null)

        routes.identified.add(a.userId)
        AppStore.getInstance().userInfo.value!!.isIdentification = true
        f.ClickHandler().onAuthClick()
        waitUntil { routes.photoApplications[a.userId]?.get(b.userId) == 2 }
    }

    @Test
    fun cardShowsVoiceIntroductionAndTheGrantedPrivatePhotos() {
        val a = MeSession.signIn(MeSession.newAccount("Fan")); val b = MeSession.newAccount("Idol")
        val me = MeRoutes.of(s)
        me.profile(b.userId).apply {
            soundCardPath = me.store(ByteArray(16), "audio/mp4"); soundCardTime = 3; introduction = "hello"
            media.add(MeRoutes.Media().apply { picId = 1; fileId = me.store(ByteArray(16), "image/png"); isPublic = false })
        }
        routes.photoApplications.getOrPut(a.userId) { ConcurrentHashMap() }[b.userId] = 2
        val f = profile(b)
        assertEquals(View.VISIBLE, f.mDatabind.clVoice.visibility)
        assertEquals("3'", f.mDatabind.tvVoiceDuration.text.toString())
        assertEquals("hello", f.mDatabind.tvSign.text.toString())
        assertEquals(View.VISIBLE, f.mDatabind.tvInReview.visibility)   // the application waits

        routes.photoApplications[a.userId]!!.remove(b.userId)   // b grants it
        ScheduleRoutes.of(s).photoGrants.getOrPut(b.userId) { ConcurrentHashMap.newKeySet() }.add(a.userId)
        val g = profile(b)
        assertEquals(1, g.personalHomepageViewModel.relationStatus)
        assertEquals(View.GONE, g.mDatabind.tvInReview.visibility)
        assertEquals(View.GONE, g.mDatabind.btnApplicationView.visibility)
    }
}
