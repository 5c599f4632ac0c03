/*
 * Shows a pill-shaped badge with a gender icon and an age label, inflated from gender_view_layout
 * and outlined by a vertical gradient stroke. applyGender is the one path that stores gender and
 * age, updates the text, icon and text colour, and picks the stroke gradient. setAge and setGender
 * both call it and keep the other stored value. The gradient depends on height, so onSizeChanged
 * rebuilds it for the current gender once the view has a size.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.util.DensityUtil2
import com.android.twines.R
import com.yz.fastimage.FastImageView
import kotlin.jvm.JvmOverloads

class TwinesGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * "F" selects the female styling. Any other value, including the default "M", gets the male
     * styling.
     */
    private var gender: String = "M"

    /**
     * 1.5 dp in pixels, used both as the stroke width and as the distance the outline sits inside
     * the edges.
     */
    private val inset = DensityUtil2.dpToPxFloat(context, 1.5f)
    private val strokePaint = Paint()

    private var age = 0

    private lateinit var ageText: TextView
    private lateinit var genderImage: FastImageView

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = inset
        // FrameLayout skips onDraw by default, and the outline is painted there.
        setWillNotDraw(false)

        val rootLayout = LayoutInflater.from(context).inflate(R.layout.gender_view_layout, this, true)
        ageText = rootLayout.findViewById(R.id.tvAge)
        genderImage = rootLayout.findViewById(R.id.ivGender)
        ageText.text = "${age ?: 0}"
        genderImage.setImage("gender_male")
    }

    fun setAge(age: Int) {
        applyGender(gender, age)
    }

    fun setGender(gender: String) {
        applyGender(gender, age)
    }

    fun applyGender(gender: String, age: Int) {
        this.gender = gender
        this.age = age

        ageText.text = "${age}"

        if (gender == "F") {
            genderImage.setImage("gender_female")
            ageText.setTextColor(context.getColor(R.color.c_FE8280))
            // Before layout the height is 0. onSizeChanged replaces this shader once the real
            // height is known.
            strokePaint.setShader(
                LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#FFCECE"), Color.parseColor("#FE8280"), Shader.TileMode.CLAMP
                )
            )
        } else {
            ageText.setTextColor(context.getColor(R.color.tc_74b1db))
            genderImage.setImage("gender_male")
            strokePaint.setShader(
                LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#95CCE9"), Color.parseColor("#407EC1"), Shader.TileMode.CLAMP
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A corner radius of half the height gives fully rounded ends. For example, a height of 24
        // px gives a radius of 12.
        canvas.drawRoundRect(
            inset,
            inset,
            width - inset,
            height - inset,
            height / 2f,
            height / 2f,
            strokePaint
        )
        // Children are drawn afterwards in dispatchDraw, so the outline sits beneath them.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (gender == "F") {
            strokePaint.setShader(
                LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#FFCECE"), Color.parseColor("#FE8280"), Shader.TileMode.CLAMP
                )
            )
        } else {
            strokePaint.setShader(
                LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#95CCE9"), Color.parseColor("#407EC1"), Shader.TileMode.CLAMP
                )
            )
        }
    }
}
