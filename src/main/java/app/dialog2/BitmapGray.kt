/*
 * Draws the source bitmap onto a new RGB_565 bitmap of the same size. The paint uses a color
 * matrix with zero saturation, so the result is a grayscale copy with no alpha. The source bitmap
 * is not changed.
 */
package app.dialog2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

fun Bitmap.toGrayscale(bmpOriginal: Bitmap): Bitmap {
    val width: Int = bmpOriginal.getWidth()
    val height: Int = bmpOriginal.getHeight()
    val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val c = Canvas(bmpGrayscale)
    val paint = Paint()
    val cm = ColorMatrix()
    cm.setSaturation(0f)
    val f = ColorMatrixColorFilter(cm)
    paint.setColorFilter(f)
    c.drawBitmap(bmpOriginal, 0f, 0f, paint)
    return bmpGrayscale
}
