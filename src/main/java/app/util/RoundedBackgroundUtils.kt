package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** Backgrounds with rounded corners and the small size helpers that go with them. */
object RoundedBackgroundUtils {
    /** A fill of [color] with the four corner radii (px) top-left, top-right, bottom-right, bottom-left. */
    fun createRoundedBackground(@ColorInt color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
        GradientDrawable().apply {
            setColor(color)
            // GradientDrawable takes eight values, an x and a y radius per corner, so each radius
            // appears twice to give circular corners.
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }

    /**
     * Rounds halves up: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Without a context, this reads the system's display metrics.
     */
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
