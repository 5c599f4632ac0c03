/*
 * Draws a horizontal storage bar defaultHeight (12 dp) tall. A grey track spans the full width, a
 * light bar shows the share of storage in use, and a darker bar shows the app's share. setSizes
 * turns byte counts into fractions of total storage and invalidates the view. onDraw scales those
 * fractions by the view width and paints each layer over the last, reusing one Paint.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import app.util.DensityUtil2
import com.android.twines.R

class StorageInfoView : View {
    private var paint: Paint

    /**
     * Set to 2 dp in pixels by the init block, which runs before any constructor body.
     */
    private val strokeWidth: Float

    var appSizePercent: Float = 0.toFloat()
    var usedSizePercent: Float = 0.toFloat()

    var defaultHeight: Int = 0

    constructor(context: Context) : super(context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initDefaultHeight()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initDefaultHeight()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initDefaultHeight()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initDefaultHeight()
    }

    init {
        strokeWidth = DensityUtil2.dpToPx(getContext(), 2).toFloat()
    }

    private fun initDefaultHeight() {
        defaultHeight = DensityUtil2.dpToPx(getContext(), 12)
    }

    /**
     * This is float division, so a totalStorage of 0 yields NaN or infinity rather than throwing.
     */
    fun setSizes(nativeAppSize: Long, availableSize: Long, totalStorage: Long) {
        appSizePercent = nativeAppSize / totalStorage.toFloat()
        // The used share is everything that is not available. For example, a total of 64 with 16
        // available gives 0.75.
        usedSizePercent = (totalStorage - availableSize) / totalStorage.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //灰色背景
        paint.color = getResources().getColor(R.color.color_CCCCCC)
        canvas.drawRect(
            0f, defaultHeight.toFloat(), width.toFloat(), 0f,
            paint
        )
        // 浅蓝色进度条
        paint.color = getResources().getColor(R.color.color_CCE8FF)
        canvas.drawRect(
            0f, defaultHeight.toFloat(), usedSizePercent * width,
            0f, paint
        )
        // 深蓝色进度条
        paint.color = getResources().getColor(R.color.color_3a93de)
        // The app fraction is multiplied by 10 before it is scaled by width. For example, 0.05 of
        // storage on a 400 px view draws a bar 200 px long.
        canvas.drawRect(
            0f, defaultHeight.toFloat(),
            appSizePercent * width * 10, 0f, paint
        )
    }
}
