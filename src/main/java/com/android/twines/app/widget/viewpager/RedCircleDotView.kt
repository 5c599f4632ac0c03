/*
 * A small badge with white text on a rounded rectangle filled from a color resource. All styling
 * is set once in the initializer. The drawable is kept in a public field, so other code can
 * recolor or reshape this same background later.
 */
package com.android.twines.app.widget.viewpager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtil2 as DensityUtil
import com.android.twines.R

class RedCircleDotView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {


    @JvmField
    var mBadgeBackground: GradientDrawable


    init {
        mBadgeBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(resources.getColor(R.color.read_dot_bg))
            // The 8dp radius is half the 16dp height, so text that fits the 16dp minimum width
            // shows as a circle and wider text shows as a pill.
            cornerRadius = DensityUtil.dpToPx(context, 8).toFloat()
        }

        background = mBadgeBackground
        setTextColor(Color.WHITE)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(
                context, 11
            ).toFloat()
        )
        height = DensityUtil.dpToPx(context, 16)
        minWidth = DensityUtil.dpToPx(context, 16) // 设置最小宽度16
        setPadding(
            DensityUtil.dpToPx(context, 3),
            0,
            DensityUtil.dpToPx(context, 3),
            0
        )
        gravity = Gravity.CENTER
    }
}
