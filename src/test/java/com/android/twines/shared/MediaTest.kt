/*
 * Feeds a large JPEG through both of the picture selector's compress engines. Each must write a
 * smaller file, set compressPath on the same LocalMedia and mark it compressed. The engines report
 * through a callback, so each run waits for the returned list before reading sizes. Native
 * graphics mode lets BitmapFactory decode the real output file.
 */
package com.android.twines.shared

import android.graphics.BitmapFactory
import app.util.ImageCompressEngine
import app.util.PictureCompressEngine
import com.android.twines.TestServers.waitUntil
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** An image picked or taken comes back from the selector's compress engines at the code's size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest {
    @Test
    fun pickedImageComesBackCompressedToTheSizeRule() {
        val app = RuntimeEnvironment.getApplication()
        val f = File(app.cacheDir, "IMG_1.jpg")
        // A 3200 x 2400 image with scattered coloured pixels. Both engines must return 1600 x
        // 1200, which halves each side and keeps the 4:3 ratio.
        ImageIO.write(BufferedImage(3200, 2400, 1).apply { for (x in 0 until 3200 step 7) for (y in 0 until 2400 step 5) setRGB(x, y, x * y) }, "jpg", f)
        // camera and most pickers: Luban (PictureCompressEngine); the gallery with permission: ImageCompressEngine (long side 1600)
        for (e in listOf<CompressEngine>(PictureCompressEngine(), ImageCompressEngine())) {
            val m = LocalMedia().apply { path = f.path; realPath = f.path; width = 3200; height = 2400; mimeType = "image/jpeg" }
            var back: List<LocalMedia>? = null
            e.onStartCompress(app, arrayListOf(m)) { back = it }
            waitUntil { back != null }
            assertTrue(back!![0].isCompressed)
            assertNotEquals(f.path, m.compressPath)
            // inJustDecodeBounds reads only the dimensions, without building the bitmap.
            val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(m.compressPath, o)
            assertEquals("$e", 1600 to 1200, o.outWidth to o.outHeight)
            assertTrue(File(m.compressPath).length() < f.length())
        }
        // a gallery item whose size the selector has not read yet (0 x 0) still comes back
        var back: List<LocalMedia>? = null
        // Width and height are left at 0 here, and only the callback firing is required.
        ImageCompressEngine().onStartCompress(app, arrayListOf(LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/jpeg" })) { back = it }
        waitUntil { back != null }
    }
}
