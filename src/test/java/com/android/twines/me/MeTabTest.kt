/*
 * Drives the Me tab in one test against the stub server. The test first seeds a like and a public
 * album photo on the server. It then opens MineMainFragment in single mode and checks the header,
 * the UID copy, the navigation from its cards and the album upload. Server data is written through
 * FriendRoutes and MeRoutes before the screen opens, so the first load already sees it. Loading
 * runs asynchronously, so every check on the UI goes through waitUntil.
 */
package com.android.twines.me

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.MineMainFragment
import com.android.twines.ui.fragment.me.MinePicFragment
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.FriendRoutes
import stubserver.MeRoutes
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** The Me tab (MineMainFragment, as tab 2 or single mode) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * A getter, so each use reads whatever server MeSession holds at that moment.
     */
    private val s get() = MeSession.server

    @Test
    fun headerLikesUidCopyCardsAndAlbum() {
        val me = MeSession.signIn(MeSession.newAccount("Me"))
        val fan = MeSession.newAccount("Fan")
        // The likes map is keyed by the liker's userId and holds a concurrent set of liked ids,
        // created on first use. After this, exactly one account likes me, so the header count
        // should read 1.
        FriendRoutes.of(s).likes.computeIfAbsent(fan.userId) { ConcurrentHashMap.newKeySet() }.add(me.userId)
        val album = MeRoutes.of(s).profile(me.userId)
        // The picture's bytes are stored on the server first and referred to by file id, so the
        // album tab starts with exactly one item.
        album.media.add(MeRoutes.Media().apply { picId = 9001; fileId = MeRoutes.of(s).store(byteArrayOf(1, 2, 3), "image/png"); isPublic = true })

        // "isSingle" set to true opens the fragment on its own rather than as tab 2.
        val f = MeSession.open<MineMainFragment>(Bundle().apply { putBoolean("isSingle", true) })
        // Waiting for the count shows that the profile request has returned before the header
        // labels are read.
        waitUntil { f.mDatabind.tvLikeMeNum.text == "1" }
        assertEquals(listOf("My likes", "Who likes me", "My wallet"), listOf(f.mDatabind.tvMyLikeNumTitle, f.mDatabind.tvLikeMeNumTitle, f.mDatabind.tvVipTitle).map { it.text.toString() })
        assertEquals(me.nickName, f.mDatabind.tvNickName.text.toString())
        assertEquals("UID:${me.uid}", f.mDatabind.tvUid.text.toString())

        // The clipboard must get the bare uid, without the "UID:" prefix shown in the label.
        f.ActionHandler().copyUid()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.uid, clip.primaryClip!!.getItemAt(0).text.toString())

        // The VIP and wallet cards open their H5 pages; the dates entry opens ScheduleFragment.
        val activity = shadowOf(f.requireActivity())
        // nextStartedActivity pops started intents in order, so each of the three checks must
        // follow its own call one for one.
        f.ActionHandler().openMemberCenter()
        assertEquals(WebH5Activity::class.java.name, activity.nextStartedActivity.component!!.className)
        f.ActionHandler().openMyWallet()
        assertTrue(activity.nextStartedActivity.getStringExtra("path")!!.contains("myWallet"))
        f.ActionHandler().openSchedule()
        // The schedule screen is opened through a container activity that names the fragment's
        // canonical class in the "fragment" extra.
        assertEquals(ScheduleFragment::class.java.canonicalName, activity.nextStartedActivity.getStringExtra("fragment"))

        // The album tab lists the server's media, and an added photo is uploaded and listed.
        val pics = f.childFragmentManager.fragments.first { it is MinePicFragment } as MinePicFragment
        // The album is a child fragment of the Me tab, and its adapter first fills from the one
        // seeded item.
        waitUntil { pics.picAdapter.items.size == 1 }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "album.png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        // The local file is uploaded with false as the second argument. The server's newest media
        // entry must then be private and hold exactly the written bytes.
        pics.uploadMedia(listOf(LocalMedia.generateLocalMedia(photo.path, "image/png")), false)
        waitUntil { pics.picAdapter.items.size == 2 }
        // New media is appended to the server's list, so the last entry is the upload.
        val added = album.media.last()
        assertEquals(false, added.isPublic)
        assertTrue(MeRoutes.of(s).files[added.fileId]!!.bytes().contentEquals(byteArrayOf(9, 8, 7)))
    }
}
