/*
 * Follows an avatar from the server config to the screen. Starting StartActivity reads the config,
 * which fills FastImageView's static URL prefix. A PNG stored on the server is then loaded by
 * Glide into a view through its file id. The stub servers must be up and the English strings set
 * before the app starts.
 */
package com.android.twines.shared

import com.android.twines.TestServers.waitUntil
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.StartActivity
import com.makeramen.roundedimageview.RoundedDrawable
import com.yz.fastimage.FastImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.MeRoutes
import java.io.ByteArrayOutputStream

/** A server file id becomes the URL from the config's bases and is loaded through Glide. */
@RunWith(RobolectricTestRunner::class)
class FastImageTest {
    private fun host() = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()

    @Test
    fun fileIdBecomesUrlFromConfigAndLoads() {
        val base = MeSession.server.baseUrl() // the stub servers (and the config URL) are up before the app starts
        app.strings.LocalizationManager.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "en") // as the app does first
        com.android.twines.TestServers.appStarted()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // The prefix stays empty until the config has been read, so this waits for startup's
        // config call.
        waitUntil { FastImageView.steadyImageHeaderUrl.isNotEmpty() }
        assertEquals(base + "/files/avatar?fileid=", FastImageView.steadyImageHeaderUrl)
        // A 40 x 30 PNG drawn with AWT. Matching the decoded bitmap's size later shows these bytes
        // reached the view.
        val png = ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, 1), "png", it) }.toByteArray()
        val id = MeRoutes.of(MeSession.server).store(png, "image/png") // an avatar as uploaded
        val v = FastImageView(host()).apply { layoutParams = android.view.ViewGroup.LayoutParams(40, 30) } // Glide waits for a size
        v.setImageHeaderUrl(id) // the table prefix is added: its thumbnail t_<id>
        // RoundedImageView wraps every drawable it is given (Glide's BitmapDrawable too) in a RoundedDrawable
        waitUntil { (v.drawable as? RoundedDrawable)?.sourceBitmap?.let { it.width == 40 && it.height == 30 } == true }
    }
}
