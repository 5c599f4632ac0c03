/*
 * Loads a picture file upright according to its EXIF orientation, shrinks it when its longer side
 * reaches the size limit, and writes the result as a new JPEG-compressed file under the app's
 * storage directory. In scaleImage, loadRotatedBitmap decodes and rotates the file, the target
 * size is chosen from the aspect ratio, and saveBitmapToFile writes to a timestamped path taken
 * from getStorageDir. When the file is missing, cannot be decoded or cannot be written, these
 * steps return the original path instead of a new one.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.strings.Logger
import com.android.twines.app.App
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil

object BitmapUtils {

    fun compressImage(filePath: String): String {
        return scaleImage(filePath)
    }

    /**
     * Images whose longer side is below maxSize come back as the input path, untouched apart from
     * rotation being discarded. For an aspect ratio up to 2 the longer side becomes maxSize; above
     * 2 the shorter side becomes maxSize and the longer side is scaled by the same factor.
     * Example: 4000x3000 with maxSize 2048 has ratio 1.33 and rate 1.953, so it becomes 2048x1536.
     */
    fun scaleImage(filePath: String, maxSize: Float = 2048.0F, quality: Int = 70): String {
        val bitmap = loadRotatedBitmap(filePath)
        // A missing or undecodable file skips all scaling and keeps the original path.
        if (bitmap == null) return filePath
        Log.i("BitmapUtils", "${bitmap.width}    ${bitmap.height}")
        val dimensionMax = Math.max(bitmap.width, bitmap.height).toFloat()
        val dimensionMin = Math.min(bitmap.width, bitmap.height).toFloat()
        val ratio = dimensionMax / dimensionMin
        // The second test can only be true when the first already is, because the shorter side
        // never exceeds the longer.
        if (dimensionMax >= maxSize || dimensionMin >= maxSize) {
            // rate is how many times the longer side exceeds maxSize, and dividing the shorter
            // side by it keeps the aspect ratio.
            val rate = dimensionMax / maxSize

            val matrix = Matrix()

            var heightAfterScale = maxSize
            var widthAfterScale: Float

            if (ratio <= 2.0f) {
                if (bitmap.width <= bitmap.height) {
                    widthAfterScale = ceil((bitmap.width / rate).toDouble()).toFloat()
                    heightAfterScale = maxSize
                } else {
                    heightAfterScale = ceil((bitmap.height / rate).toDouble()).toFloat()
                    widthAfterScale = maxSize
                }
            } else {
                // This inner rate shadows the outer one and divides by the shorter side, so that
                // side maps exactly to maxSize.
                val rate = dimensionMin / maxSize
                if (bitmap.width >= bitmap.height) {
                    widthAfterScale = ceil((bitmap.width / rate).toDouble()).toFloat()
                    heightAfterScale = maxSize
                }else{
                     heightAfterScale = ceil((bitmap.height / rate).toDouble()).toFloat()
                     widthAfterScale = maxSize

                }
            }
            // The per-axis factors are the target size over the current size, and createBitmap
            // with filter true applies them with smoothing.
            matrix.postScale((widthAfterScale / bitmap.width), (heightAfterScale / bitmap.height))
            return saveBitmapToFile(
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                ), filePath, quality
            )
        }
        return filePath
    }

    /**
     * A null bitmap or any write failure yields fallbackPath. Otherwise the result is a new file
     * named by the current millisecond time in an image folder under getStorageDir, written as
     * JPEG at the given quality.
     */
    fun saveBitmapToFile(bitmap: Bitmap?, fallbackPath: String, quality: Int = 80): String {
        if (bitmap == null) {
            return fallbackPath
        }
        val newPath =
            getStorageDir(App.instance) + "/image/" + System.currentTimeMillis() + ".png"
        val file = File(newPath)
        // The image folder must exist before the stream is opened, or opening it throws.
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(newPath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                Logger.info("BitmapUtils newPath:", newPath)
            }
        } catch (e: Exception) {
                // Errors are logged and turned into the fallback path instead of being rethrown.
                e.printStackTrace()
                e.message?.let { Logger.error("BitmapUtils", it) }
            return fallbackPath
        }
        return newPath
    }

    /**
     * Stretches origin to exactly newWidth x newHeight without keeping the aspect ratio. For
     * example, 200x100 to 100x100 gives scaleX 0.5 and scaleY 1. When the size already matches,
     * the matrix stays identity. isLoadResource is passed as createBitmap's filter flag.
     */
    fun scaleBitmap(
        origin: Bitmap, newWidth: Int,
        newHeight: Int, isLoadResource: Boolean
    ): Bitmap {
        val matrix = Matrix()
        val width = origin.width
        val height = origin.height
        if (width != newWidth || height != newHeight) {
            val scaleX = newWidth.toFloat() / width
            val scaleY = newHeight.toFloat() / height
            matrix.setScale(scaleX, scaleY)
        }
        return Bitmap.createBitmap(
            origin, 0, 0, width, height, matrix,
            isLoadResource
        )
    }

    fun getStorageDir(context: Context): String? {
        val mExternalStorageWriteable: Boolean
        val dir: File?
        val state = Environment.getExternalStorageState()
        mExternalStorageWriteable = Environment.MEDIA_MOUNTED == state
        return if (mExternalStorageWriteable) {
            // On API 29 and later, the app-specific external files directory is used; on earlier
            // versions, the shared external storage root is used.
            dir = if (Build.VERSION.SDK_INT >= 29) {
                context.getExternalFilesDir(null)
            } else {
                Environment.getExternalStorageDirectory()
            }
            dir.toString()
        } else {
            dir = Environment.getRootDirectory()
            dir.toString()
        }
    }

    /**
     * Returns null when the file does not exist or when reading or decoding throws. Otherwise it
     * returns a bitmap rotated around its centre by 90, 180 or 270 degrees, according to the EXIF
     * orientation tag.
     */
    fun loadRotatedBitmap(filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val imageFile = File(filePath)
        if (!imageFile.exists()) return null
        try {
            val exif = ExifInterface(filePath)
            // If decoding yields null, reading its width below throws, and the catch makes the
            // method return null.
            var originalBitmap = BitmapFactory.decodeFile(filePath)
            val matrix = Matrix()

            // 获取EXIF信息中的方向属性
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)

            // Any other orientation value, including -1 for a missing tag, leaves the matrix as
            // identity, so the decoded pixels are copied unrotated.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(
                    90f,
                    originalBitmap.width.toFloat() / 2,
                    originalBitmap.height.toFloat() / 2
                )

                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(
                    180f,
                    originalBitmap.width.toFloat() / 2,
                    originalBitmap.height.toFloat() / 2
                )

                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(
                    270f,
                    originalBitmap.width.toFloat() / 2,
                    originalBitmap.height.toFloat() / 2
                )
            }

            // 根据方向属性对位图进行旋转
            val rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )

            bitmap = rotatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { Logger.error("BitmapUtils", "pathToBitmap    " + it) }
        }
        return bitmap
    }
}
