/*
 * Each conversion reads the display metrics of the given context at call time.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.android.twines.app.App

/** dp/sp to pixels with the metrics of the given context (the system's when it is null). */
object DensityUtil2 {

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    fun dpToPxFloat(context: Context?, dp: Float): Float = dp * metrics(context).density

    /**
     * Adding 0.5 before truncating rounds halves up: 1.5 dp at density 3 gives 4.5, then 5.0, then
     * 5.
     */
    fun dpToPx(context: Context?, dp: Float): Int = (dpToPxFloat(context, dp) + 0.5f).toInt()

    fun dpToPx(context: Context?, dp: Int): Int = dpToPx(context, dp.toFloat())

    /**
     * applyDimension with SP includes the user's font scale, unlike dpToPx.
     */
    fun spToPx(context: Context?, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context))

    /** A text size in sp as pixels without the user's font scale (the font-size page applies its own). */
    fun scaleOf(sp: Int): Int = dpToPx(App.instance, sp)
}
