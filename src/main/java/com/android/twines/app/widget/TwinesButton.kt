/*
 * Paints a button as two nested rounded rectangles with horizontal gradients, then draws its text
 * on top. The inner rectangle is shrunk by inset on every side, so the outer one shows as a rim.
 * Only the constructor that takes an attribute set reads inset and applies the text style. The
 * one-argument constructor leaves inset at 0 and keeps the default background. onMeasure creates
 * both gradient shaders from the measured width, so it must run before drawing.
 */
package com.android.twines.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.android.twines.R
import me.hgj.jetpackmvvm.ext.util.dp2px

class TwinesButton : AppCompatButton {
    var inset = 0
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var strokeWidth = 0f
    var viewWidth = 0
    var viewHeight = 0
    var cornerRadius = 0
    var isRound = true
    var startColor = Color.parseColor("#FFFFFF")
    var centerColor = Color.parseColor("#FFFFFF")
    var endColor = Color.parseColor("#FFFFFF")
    var borderColor = 0
    var borderWidth = 0
    var textSizePx = 0
    var outerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var innerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var hasBorder = false

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        readAttributes(attrs)
        initStyle()
    }

    constructor(context: Context) : super(context) {
    }

    /**
     * Clearing the background leaves the shapes drawn in onDraw as the only backdrop behind the
     * text.
     */
    private fun initStyle() {
        isAllCaps = false
        background = null
        gravity = Gravity.CENTER

        setTextColor(resources.getColor(R.color.tc_FFF6E5))
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TwinesButton
            )
            // Read as an integer from styleable index 0, with 4 dp in pixels as the default.
            inset = a.getInt(0, dp2px(4))
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Half-extents of the inner rectangle are each half-dimension of the view minus inset. For
        // example, 200 x 60 with an inset of 8 gives half-extents of 92 and 22.
        val lastRadius = width / 2f - inset
        val outerSideHalfLength = width / 2f
        val lastShortRadius = height / 2f - inset
        val outerShortSideHalfLength = height / 2f
        canvas.save()
        // With the origin moved to the centre, both rectangles can be given as symmetric plus and
        // minus half-extents. Both use a fixed 27 dp corner radius.
        canvas.translate(width / 2f, height / 2f)
        canvas.drawRoundRect(
            -outerSideHalfLength,
            -outerShortSideHalfLength,
            outerSideHalfLength,
            outerShortSideHalfLength,
            dp2px(27).toFloat(),
            dp2px(27).toFloat(),
            outerPaint
        )
        canvas.drawRoundRect(
            -lastRadius,
            -lastShortRadius,
            lastRadius,
            lastShortRadius,
            dp2px(27).toFloat(),
            dp2px(27).toFloat(),
            innerPaint
        )
        // Restoring removes the translation before the superclass draws the text in normal
        // coordinates.
        canvas.restore()
        super.onDraw(canvas)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val vWidth = MeasureSpec.getSize(widthMeasureSpec)
        var vHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (vHeight < dp2px(54)) {
            vHeight = dp2px(54)
        }
        // The gradient runs along x from -measuredWidth/2 to measuredWidth/2, which lines up with
        // the centred canvas in onDraw. CLAMP holds the end colours beyond that range. Both
        // shaders are rebuilt on every measure pass.
        val innerGradient = LinearGradient(
            -measuredWidth / 2f,
            0f,
            measuredWidth / 2f,
            0f,
            resources.getColor(R.color.c_615851),
            resources.getColor(R.color.c_100D08),
            Shader.TileMode.CLAMP
        )
        innerPaint.setShader(innerGradient)
        val outerGradient = LinearGradient(
            -measuredWidth / 2f,
            0f,
            measuredWidth / 2f,
            0f,
            resources.getColor(R.color.c_DBBD95),
            resources.getColor(R.color.c_BFA18B),
            Shader.TileMode.CLAMP
        )
        outerPaint.setShader(outerGradient)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }
}
