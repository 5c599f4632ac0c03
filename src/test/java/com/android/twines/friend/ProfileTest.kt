/*
 * Tests another user's profile screen against the stub server's FriendRoutes, MeRoutes and
 * ScheduleRoutes. The profile helper opens PersonalHomepageFragment and waits until both the base
 * info and the card info have loaded. Each test then taps a button or calls a click handler, and
 * checks either the server records or the next screen started through Ui.next. Verification is set
 * in two places, on the server and in AppStore's user info, because the screen reads the local
 * flag. Quota changes are undone in finally, because the routes are shared between tests.
 */
package com.android.twines.friend

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.android.twines.ui.adapter.me.OtherPicAdapter
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.friend.ReportFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.TestServers.waitUntilLoaded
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

/** Another user's profile and its actions: like, block and unblock, chat, add friend behind the quota, privacy-photo request and call behind the real-name and recharge checks; report photos. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val s get() = MeSession.server
    /**
     * A getter, so it always returns the routes of the current server.
     */
    private val routes get() = FriendRoutes.of(s)

    /**
     * source 0 is passed as the screen's source argument, and the returned fragment has already
     * loaded its data.
     */
    private fun profile(of: State.Account) = Ui.open<PersonalHomepageFragment>(Bundle().apply {
        putLong("userId", of.userId); putInt("source", 0)
    }).also { f -> waitUntil { f.baseUserInfo != null && f.personCardInfo != null } }

    @Test
    fun likeBlockUnblockAndChat() {
        val a = MeSession.signIn(MeSession.newAccount("Viewer")); val b = MeSession.newAccount("Shown")
        val f = profile(b)
        assertEquals(b.nickName, f.mDatabind.tvNickName.text.toString())
        // The toolbar's second right icon likes b, which the server records in a's like set.
        f.mDatabind.toolbar.rightImageView2.performClick()
        waitUntil { routes.likes[a.userId]?.contains(b.userId) == true }
        // Menu item 1 blocks b; calling it again below unblocks, and both the server and the
        // fragment's flag must follow.
        MoreActionSelectHandler(f)(1)
        waitUntil { routes.blocked(a.userId, b.userId) && f.isBlocked }
        MoreActionSelectHandler(f)(1)
        waitUntil { !routes.blocked(a.userId, b.userId) && !f.isBlocked }
        // Menu item 0 opens the report screen for b.
        MoreActionSelectHandler(f)(0)
        assertEquals("com.android.twines.ui.fragment.friend.ReportFragment", with(Ui) { next(f.requireActivity()).screen() })

        routes.befriend(a.userId, b.userId, 0)
        // Signing in again after the server-side befriend lets the new profile load b as a friend.
        MeSession.signIn(a)
        val g = profile(b)
        // b is removed locally so that sending a message must put b back into friendsByUserId.
        AppStore.getInstance().friendsByUserId.remove(b.userId)
        g.mDatabind.btnSendMessage.performClick()
        waitUntil { AppStore.getInstance().friendsByUserId[b.userId] != null }
        waitUntilLoaded()
    }

    @Test
    fun callAndPrivacyPhotoNeedTheRealNameCheck() {
        val a = MeSession.signIn(MeSession.newAccount("Unverified")); val b = MeSession.newAccount("Star")
        val f = profile(b)
        f.ClickHandler().onCallClick()
        // The unverified user's call is stopped by a dialog, and confirming it opens a web page.
        Ui.confirm()   // "to verify"
        assertEquals(WebH5Activity::class.java.name, with(Ui) { next(f.requireActivity()).screen() })
        f.mDatabind.btnApplicationView.performClick()
        Ui.confirm()
        // The photo request leads to the identity page instead of sending anything, so no
        // application is stored for a.
        assertTrue(with(Ui) { next(f.requireActivity()) }.getStringExtra("path")!!.contains("identityAuth"))
        assertTrue(routes.photoApplications[a.userId] == null)

        routes.identified.add(a.userId)
        // The flag is set both on the server and in the local user info.
        AppStore.getInstance().userInfo.value!!.isIdentification = true
        f.mDatabind.btnApplicationView.performClick()
        // After verification the request is stored with status 2, and the button gives way to the
        // in-review label.
        waitUntil { routes.photoApplications[a.userId]?.get(b.userId) == 2 }
        waitUntil { f.mDatabind.tvInReview.visibility == View.VISIBLE && f.mDatabind.btnApplicationView.visibility == View.GONE }

        // verified: the call asks for the microphone and camera, then the recharge gate (never recharged: the recharge page)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        f.ClickHandler().onCallClick()
        Ui.confirm()
        // Once permissions are granted, the call goes on to the recharge gate, and confirming it
        // opens the recharge page.
        assertTrue(with(Ui) { next(f.requireActivity()) }.getStringExtra("path")!!.contains("recharge"))
    }

    @Test
    fun addFriendFromTheProfileReadsTheQuotaFirst() {
        val a = MeSession.signIn(MeSession.newAccount("Adder")); val b = MeSession.newAccount("Added")
        val f = profile(b)
        f.mDatabind.btnSendMessage.performClick()   // a stranger: the private chat first, which stores b as a non-friend
        waitUntil { AppStore.getInstance().friendsByUserId[b.userId]?.isFriend == false }
        waitUntilLoaded()
        val quota = routes.dailyRequestQuota
        // With the quota at zero, the second tap on the same button tries to send a request and
        // only gets the notice.
        routes.dailyRequestQuota = 0
        try {
            f.mDatabind.btnSendMessage.performClick()
            confirmDialog()   // "no times left"
            MeSession.settle()
            assertTrue(routes.requests.none { it.fromUserId == a.userId })
        } finally {
            routes.dailyRequestQuota = quota
        }
        // With the quota restored, the tap shows the remark dialog, and confirming it sends the
        // request.
        f.mDatabind.btnSendMessage.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_remark) != null }
        confirmDialog()
        waitUntil { routes.requests.any { it.fromUserId == a.userId && it.toUserId == b.userId } }
        waitUntilLoaded()
    }

    @Test
    fun reportTakesSeveralPickedImages() {
        MeSession.signIn(MeSession.newAccount("Reporter")); val b = MeSession.newAccount("Reported")
        val r = Ui.open<ReportFragment>(Bundle().apply { putLong("userId", b.userId) })
        // The list is measured and laid out so that its rows get view holders even though they
        // would be below the fold.
        r.mDatabind.rvPic.apply { measure(1080 or 0x40000000, 1080 or 0x40000000); layout(0, 0, 1080, 1080) }   // below the fold
        // Tapping the add tile opens the picker and registers its result listener.
        Ui.row(r.mDatabind.rvPic, 0, R.id.img_add).performClick()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Three small jpeg files are written to the cache directory, so that each picked item has
        // a real path.
        val picked = (1..3).map { LocalMedia.generateLocalMedia(File(dir, "r$it.jpg").apply { writeBytes(ByteArray(8)) }.path, "image/jpeg") }
        // The listener is called directly with the three items, as the picker would call it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        assertEquals(4, r.mDatabind.rvPic.adapter!!.itemCount)   // three images and the add tile
    }

    /** The confirm button of the confirm dialog (not of a loading dialog shown meanwhile). */
    private fun confirmDialog() {
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null } == true }
        // The dialog that the wait found is the latest one, and its confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun cardShowsVoiceIntroductionAndTheGrantedPrivatePhotos() {
        val a = MeSession.signIn(MeSession.newAccount("Fan")); val b = MeSession.newAccount("Idol")
        val me = MeRoutes.of(s)
        me.profile(b.userId).apply {
            // A stored 16-byte audio clip lasting 3 seconds and an introduction are put on b's
            // profile; the screen shows the duration as 3'.
            soundCardPath = me.store(ByteArray(16), "audio/mp4"); soundCardTime = 3; introduction = "hello"
            // One private photo is stored with both a full file and a blurred file, so the grid
            // can show either one.
            media.add(MeRoutes.Media().apply { picId = 1; fileId = me.store(ByteArray(16), "image/png"); blurFileId = me.store(ByteArray(8), "image/jpeg"); isPublic = false })
        }
        val photo = me.profile(b.userId).media[0]
        // A pending application (status 2) from a to b is stored before the profile opens.
        routes.photoApplications.getOrPut(a.userId) { ConcurrentHashMap() }[b.userId] = 2
        val f = profile(b)
        assertEquals(View.VISIBLE, f.mDatabind.clVoice.visibility)
        assertEquals("3'", f.mDatabind.tvVoiceDuration.text.toString())
        assertEquals("hello", f.mDatabind.tvSign.text.toString())
        assertEquals(View.VISIBLE, f.mDatabind.tvInReview.visibility)   // the application waits
        waitUntil { grid(f) == listOf(photo.blurFileId) }   // the photo grid shows the private photo blurred

        routes.photoApplications[a.userId]!!.remove(b.userId)   // b grants it
        // A grant is recorded in ScheduleRoutes when the pending application is dropped, and the
        // profile is opened again.
        ScheduleRoutes.of(s).photoGrants.getOrPut(b.userId) { ConcurrentHashMap.newKeySet() }.add(a.userId)
        val g = profile(b)
        // relationStatus becomes 1, and both the in-review label and the apply button are hidden.
        assertEquals(1, g.personalHomepageViewModel.relationStatus)
        assertEquals(View.GONE, g.mDatabind.tvInReview.visibility)
        assertEquals(View.GONE, g.mDatabind.btnApplicationView.visibility)
        // With the grant in place, the grid shows the full file instead of the blurred one.
        waitUntil { grid(g) == listOf(photo.fileId) }
    }

    @Test
    fun verifiedViewerAppliesForAPrivatePhotoFromTheGrid() {
        val a = MeSession.signIn(MeSession.newAccount("Seeker")); val b = MeSession.newAccount("Shy")
        val me = MeRoutes.of(s)
        me.profile(b.userId).media.add(MeRoutes.Media().apply { picId = 1; fileId = me.store(ByteArray(16), "image/png"); blurFileId = me.store(ByteArray(8), "image/jpeg"); isPublic = false })
        routes.identified.add(a.userId)
        // The viewer is verified on both sides, so tapping the photo goes straight to the remark
        // dialog.
        AppStore.getInstance().userInfo.value!!.isIdentification = true
        val f = profile(b)
        waitUntil { grid(f).size == 1 }
        // The grid's list is laid out so that position 0 has a view holder to click.
        val rv = f.otherPicFragment.mDatabind.rvPic.apply { measure(1080 or 0x40000000, 1080 or 0x40000000); layout(0, 0, 1080, 1080) }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.et_remark) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming the remark dialog stores an application with status 2 for b.
        waitUntil { routes.photoApplications[a.userId]?.get(b.userId) == 2 }
    }

    /**
     * The grid's ConcatAdapter must hold exactly one OtherPicAdapter, and its items are listed by
     * fileId.
     */
    private fun grid(f: PersonalHomepageFragment) =
        (f.otherPicFragment.mDatabind.rvPic.adapter as ConcatAdapter).adapters.filterIsInstance<OtherPicAdapter>().single().items.map { it.fileId }
}
