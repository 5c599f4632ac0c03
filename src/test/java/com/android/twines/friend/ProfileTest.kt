package com.android.twines.friend

import android.os.Bundle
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
}
