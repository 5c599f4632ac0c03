/*
 * Copies a view's current drawing into an ARGB bitmap. A view with zero width or height gives a
 * blank 1×1 bitmap, since createBitmap rejects zero sizes.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a laid-out view into a new bitmap of its size (QR cards saved or forwarded as images). */
object ViewBitmapUtils {
    fun getViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
