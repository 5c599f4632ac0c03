/*
 * Decides how the preview shows a local image file. It reads the first bytes of the file to
 * recognise GIF and WebP signatures, and decodes only the bounds to get the image size. The shape
 * checks and zoom scales compare that size with the screen size from ScreenUtil. Each call reopens
 * and reads the file again; nothing is cached.
 */
package media

import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.qcloud.tuicore.util.ScreenUtil
import java.io.File

/** Image checks of the media preview: format (animated or not) from the file header, shape from the decoded bounds. */
object MediaUtils {
    private fun header(path: String): ByteArray = try {
        // A single read may fill fewer than 32 bytes, and the rest stay zero. Any exception, such
        // as a missing file, yields 32 zero bytes, so none of the signature checks match.
        File(path).inputStream().use { s -> ByteArray(32).also { s.read(it) } }
    } catch (e: Exception) { ByteArray(32) }

    private fun size(path: String): IntArray {
        val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, o)
        // An undecodable file reports a width and height of 0 or -1. Clamping both to at least 1
        // keeps the ratio and scale divisions below from dividing by zero.
        return intArrayOf(maxOf(o.outWidth, 1), maxOf(o.outHeight, 1))
    }

    fun isWebp(url: String, path: String): Boolean {
        val h = header(path)
        // Either the RIFF form type at bytes 8 to 11 or a .webp URL suffix is enough.
        return String(h, 8, 4, Charsets.US_ASCII) == "WEBP" || url.lowercase().endsWith(".webp")
    }

    /** GIFs and animated WebPs (VP8X chunk with the animation flag) are not static. */
    fun isStaticImage(url: String, path: String): Boolean {
        val h = header(path)
        // Every GIF counts as animated, even a single-frame one.
        if (String(h, 0, 4, Charsets.US_ASCII) == "GIF8") return false
        // Byte 20 is the VP8X flags byte, and bit 0x02 is the animation flag. When only the URL
        // marked the file as WebP, the zeroed header fails the VP8X test and the file counts as
        // static.
        if (isWebp(url, path) && String(h, 12, 4, Charsets.US_ASCII) == "VP8X") return h[20].toInt() and 0x02 == 0
        return true
    }

    /** Larger than a GPU texture side: shown in tiles. */
    fun isLargeImage(url: String, path: String) = size(path).let { it[0] > 4096 || it[1] > 4096 }

    fun isLargeScreen(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * Screen height divided by width, for example 2340 / 1080 ≈ 2.17. With that ratio, a 1000×7000
     * image (ratio 7.0) is tall and also long, since 7.0 > 6.5, while a 1000×3000 image (ratio
     * 3.0) is only tall.
     */
    private fun ratio(context: Context) = ScreenUtil.getScreenHeight(context).toFloat() / ScreenUtil.getScreenWidth(context)

    /** More than three screen heights tall at screen width. */
    fun isLongImage(context: Context, path: String) = size(path).let { it[1].toFloat() / it[0] > ratio(context) * 3 }

    /** Taller than the screen at screen width. */
    fun isTallImage(context: Context, path: String) = size(path).let { it[1].toFloat() / it[0] > ratio(context) }

    /** More than twice as wide as high. */
    fun isPanorama(context: Context?, path: String) = size(path).let { it[0] > it[1] * 2 }

    /**
     * Scale that fits the image width to the screen width: 1080 / 540 = 2.0. The min and max
     * scales below use that value and twice it, so 2.0 and 4.0 here. A 500-pixel-high panorama
     * double-taps to 2340 / 500 ≈ 4.68.
     */
    private fun fitWidth(context: Context, path: String) = ScreenUtil.getScreenWidth(context).toFloat() / size(path)[0]

    fun longMinScale(context: Context, path: String) = fitWidth(context, path)
    fun longMaxScale(context: Context, path: String) = fitWidth(context, path) * 2
    fun tallMinScale(context: Context, path: String) = fitWidth(context, path)
    fun tallMaxScale(context: Context, path: String) = fitWidth(context, path) * 2

    /** Zooms a panorama to the screen height. */
    fun panoramaDoubleTapScale(context: Context, path: String) = ScreenUtil.getScreenHeight(context).toFloat() / size(path)[1]
}
