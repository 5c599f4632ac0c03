/*
 * Draws the button's background as a GradientDrawable with per-corner radii and one of three
 * styles: an outline, a solid fill, or a left-to-right two-color gradient. It also swaps fill and
 * text colors between an enabled set and a disabled set. The init block first reads the XML
 * attributes into fields and then builds the drawable. The last step of that build assigns
 * isEnabled, which goes through the setEnabled override into the action setter that does the
 * painting.
 */
package com.android.twines.app.widget.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.android.twines.R

/**
 * A null context fails at the !! before the superclass constructor runs.
 */
class CommonButton @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context!!, attrs, defStyleAttr) {

    var topLeftRadius = 0f

    var topRightRadius = 0f

    var bottomLeftRadius = 0f

    var bottomRightRadius = 0f

    /**
     * Any nonzero value selects the solid fill in the action setter; zero, including a fully
     * transparent color, falls through to the gradient.
     */
    @JvmField
    var solidColor = 0

    var gradientStartColor = 0

    var gradientEndColor = 0

    var textColorEnabled = 0

    var textColorDisabled = 0

    /**
     * When nonzero, the action setter sets only the stroke and the text color, leaving fill and
     * gradient colors untouched.
     */
    var strokeColor = 0

    /**
     * Fallback for every corner whose own radius is still 0 when the drawable is built.
     */
    var cornerRadius = 0F
    /**
     * Built in applyCornerRadii. The action setter paints nothing until it exists, so the
     * assignment of isEnabled in applyCornerRadii paints the initial state.
     */
    var backgroundDrawable: GradientDrawable? = null

    var solidDisabledColor = Color.parseColor(DEFAULT_COLOR)

    var gradientDisabledStartColor = Color.parseColor(DEFAULT_COLOR)

    var gradientDisabledEndColor = Color.parseColor(DEFAULT_COLOR)
    /**
     * Initial state read from attributes and applied once in applyCornerRadii; assigning this
     * field afterwards does not repaint, only setEnabled does.
     */
    @JvmField
    var enabled = true
    var strokeWidth = 3F

    var action = false
        set(enabled) {
            field = enabled
            if (backgroundDrawable == null) return
            if (strokeColor != 0) {
                backgroundDrawable!!.setStroke(strokeWidth.toInt(), strokeColor)
            } else {
                if (0 != solidColor) backgroundDrawable!!.setColor(
                    if (enabled) solidColor else solidDisabledColor
                )
                else {
                    backgroundDrawable!!.colors =
                        if (enabled) intArrayOf(gradientStartColor, gradientEndColor)
                        else intArrayOf(gradientDisabledStartColor, gradientDisabledEndColor)
                    backgroundDrawable!!.gradientType = GradientDrawable.LINEAR_GRADIENT
                    backgroundDrawable!!.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
            }
            setTextColor(if (enabled) textColorEnabled else textColorDisabled)
            background = backgroundDrawable
        }

    init {
        // Attributes must be read first because the drawable copies radii and colors at build
        // time.
        readAttributes(attrs)
        applyCornerRadii()
    }

    private fun applyCornerRadii() {
        gravity = Gravity.CENTER
        backgroundDrawable = GradientDrawable().apply {
            // Inside apply these names resolve to the button's own properties, not the drawable's;
            // a radius of 0 takes cornerRadius, e.g. cornerRadius 8 with topLeftRadius 0 gives 8.
            topLeftRadius = if (topLeftRadius == 0f) cornerRadius else topLeftRadius
            topRightRadius =
                if (topRightRadius == 0f) cornerRadius else topRightRadius
            bottomRightRadius =
                if (bottomRightRadius == 0f) cornerRadius else bottomRightRadius
            bottomLeftRadius =
                if (bottomLeftRadius == 0f) cornerRadius else bottomLeftRadius
            // Eight values, an x and a y radius for each corner, clockwise from top-left.
            cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        }
        isEnabled = enabled
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // With null attrs nothing is read and every field keeps its declared default.
        attrs?.let {
            // Dimensions come back in pixels; cornerRadius is truncated to whole pixels, so 10.5
            // becomes 10, while the per-corner radii keep their fractions.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CommonButton)

            // Indices into R.styleable.CommonButton
            cornerRadius =
                typedArray.getDimension(6, cornerRadius)
                    .toInt().toFloat()
            solidColor = typedArray.getColor(0, 0)
            strokeColor = typedArray.getColor(13, 0)
            strokeWidth =
                typedArray.getDimension(14, 3f)
            solidDisabledColor = typedArray.getColor(
                1, solidDisabledColor
            )
            gradientStartColor = typedArray.getColor(
                11, Color.BLUE
            )
            gradientEndColor = typedArray.getColor(
                3, Color.BLUE
            )
            gradientDisabledStartColor = typedArray.getColor(
                12, gradientDisabledStartColor
            )
            gradientDisabledEndColor = typedArray.getColor(
                4, gradientDisabledEndColor
            )
            // Defaults to the text color already applied by the superclass constructor.
            textColorEnabled =
                typedArray.getColor(15, currentTextColor)
            textColorDisabled =
                typedArray.getColor(16, currentTextColor)
            topLeftRadius = typedArray.getDimension(
                9, cornerRadius
            )
            topRightRadius = typedArray.getDimension(
                10, cornerRadius
            )
            bottomLeftRadius = typedArray.getDimension(
                7, cornerRadius
            )
            bottomRightRadius = typedArray.getDimension(
                8, cornerRadius
            )
            enabled = typedArray.getBoolean(2, true)
            typedArray.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super runs first so the view's enabled state is updated before action repaints.
        action = enabled
    }

    companion object {
        const val DEFAULT_COLOR = "#CCCCCC"
    }
}
