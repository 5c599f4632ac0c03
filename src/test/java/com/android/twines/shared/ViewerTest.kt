/*
 * Opens the com.library viewer two ways, through ImagePreview.openImagePreview and through
 * AppConfig's builder, and checks its pager. The host only records the started intent, and
 * viewer() builds ImagePreviewActivity1 from it. The visible page is the resumed fragment whose
 * userVisibleHint is set.
 */
package com.android.twines.shared

import app.groupchat.ImagePreview
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.activity.MyQRCodeActivity
import com.library.AppConfig
import com.library.ImagePreviewActivity1
import com.library.ImagePreviewFragment
import com.library.VideoPreviewFragment
import com.library.bean.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The com.library image and video viewer, started through its builder. */
@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private fun host() = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()
    private fun viewer(h: MyQRCodeActivity) = Robolectric.buildActivity(ImagePreviewActivity1::class.java, shadowOf(h).nextStartedActivity).setup().get()
    private fun page(v: ImagePreviewActivity1) = v.supportFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }

    @Test
    fun viewerShowsItemsAndPages() {
        val h = host()
        ImagePreview.openImagePreview(h, listOf("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png"), 1)
        val v = viewer(h)
        assertEquals(3, v.viewPager.adapter!!.count)
        assertEquals(1, v.viewPager.currentItem)
        v.viewPager.currentItem = 2
        waitUntil { page(v) is ImagePreviewFragment }
        // Finishing the viewer must empty AppConfig's image list before the builder is used again.
        v.finish() // leaving clears the shared builder state
        assertEquals(0, AppConfig.getInstance().imageList().size)
        // An item with a videoUri gets VideoPreviewFragment and a plain ImageInfo gets
        // ImagePreviewFragment, so paging from 0 to 1 switches the fragment type.
        AppConfig.getInstance().setContext(h).setIndex(0).setImageInfoList(listOf(ImageInfo(videoUri = android.net.Uri.parse("file:///sdcard/v.mp4")), ImageInfo())).start()
        val w = viewer(h)
        waitUntil { page(w) is VideoPreviewFragment }
        w.viewPager.currentItem = 1
        waitUntil { page(w) is ImagePreviewFragment }
        assertTrue(w.viewPager.currentItem == 1)
    }
}
