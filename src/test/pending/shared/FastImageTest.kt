package com.android.twines.shared

import android.graphics.drawable.BitmapDrawable
import app.groupchat.ImagePreview
import com.android.twines.TestServers.waitUntil
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.StartActivity
import com.library.AppConfig
import com.library.ImagePreviewActivity1
import com.library.ImagePreviewFragment
import com.library.VideoPreviewFragment
import com.library.bean.ImageInfo
import com.yz.fastimage.FastImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.MeRoutes
import java.io.ByteArrayOutputStream

/** Pending: the URL from the config passes; the Glide load never sets a bitmap (no "Load failed" logged) within 20 s. */
@RunWith(RobolectricTestRunner::class)
class FastImageTest {
    private fun host() = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()

    @Test
    fun fileIdBecomesUrlFromConfigAndLoads() {
        val base = MeSession.server.baseUrl() // the stub servers (and the config URL) are up before the app starts
        app.strings.LocalizationManager.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "en") // as the app does first
        Robolectric.buildActivity(StartActivity::class.java).setup()
        waitUntil { FastImageView.steadyImageHeaderUrl.isNotEmpty() }
        assertEquals(base + "/files/avatar?fileid=", FastImageView.steadyImageHeaderUrl)
        val png = ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, 1), "png", it) }.toByteArray()
        MeRoutes.of(MeSession.server).files["t_face1"] = MeRoutes.StoredFile(png, "image/png")
        val v = FastImageView(host()).apply { layoutParams = android.view.ViewGroup.LayoutParams(40, 30) } // Glide waits for a size
        v.setImageHeaderUrl("face1") // the table prefix is added: t_face1
        waitUntil { (v.drawable as? BitmapDrawable)?.bitmap?.width == 40 }
    }
}
