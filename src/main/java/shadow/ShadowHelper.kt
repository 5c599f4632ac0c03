/*
 * Builder-style setters record the corner, blur radius, colour and vertical offset, and attach
 * turns them into a background drawable. The drawable paints a filled rounded rectangle with a
 * shadow layer in the same colour. Settings changed after attach do not affect an existing
 * background, because attach copies them into the Paint.
 */
package shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/** Gives a view a rounded background that casts a blurred shadow of the given colour, moved down by offsetY. */
class ShadowHelper private constructor() {
    private var corner = 0f
    private var radius = 0f
    private var color = 0
    private var dy = 0f

    fun cornerRadius(px: Int) = apply { corner = px.toFloat() }
    fun shadowRadius(px: Int) = apply { radius = px.toFloat() }
    fun shadowColor(c: Int) = apply { color = c }
    fun offsetY(px: Int) = apply { dy = px.toFloat() }

    fun attach(view: View) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@ShadowHelper.color; setShadowLayer(radius, 0f, dy, color) }
        // Switches the view to a software layer because hardware-accelerated canvases can ignore
        // the Paint's shadow layer when drawing shapes. The whole view then renders in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.background = object : Drawable() {
            override fun draw(canvas: Canvas) =
                canvas.drawRoundRect(RectF(bounds).apply { inset(radius, radius) }, corner, corner, paint)
            override fun setAlpha(alpha: Int) { paint.alpha = alpha }
            override fun setColorFilter(filter: ColorFilter?) { paint.colorFilter = filter }
            @Deprecated("Deprecated in Java")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        }
    }

    companion object {
        fun builder() = ShadowHelper()
    }
}
