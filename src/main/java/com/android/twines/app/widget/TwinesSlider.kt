/*
 * Draws a horizontal two-thumb range picker and lets the user drag either thumb to choose a start
 * and end value between rangeMin and rangeMax. setRange stores the bounds and the initial
 * selection. onSizeChanged turns them into pixel geometry (trackPadding, stepWidth) and assigns
 * progress1 and progress2, whose observers derive the selected values and thumb x positions. Touch
 * handling picks a thumb on press, updates its progress while moving, reports both values to
 * mListener and redraws. Thumb positions are computed only in onSizeChanged, so setRange moves the
 * thumbs only if it is called before layout.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.DensityUtil2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

class TwinesSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRangeChangeListener {
        fun onRangeChanged(startValue: Int, endValue: Int)
    }

    // 监听器设置
    var mListener: OnRangeChangeListener? = null
    // 自定义监听器方法
    fun setTSliderListener(listener: OnRangeChangeListener) {
        mListener = listener
    }

    // 状态变量
    private var trackWidth = 0f // 滑动轨道的宽度
    private var trackPadding = 0f // 轨道左测边距
    private val activeRadius: Float // 按下时拖动点的半径
    private val dotRadius: Float // 未按下时拖动点的半径
    private var thumbAPosition = 0f // 拖动点A的位置
    private var thumbBPosition = 0f // 拖动点B的位置
    private var isDraggingA = false // 是否正在拖动点A
    private var isDraggingB = false // 是否正在拖动点B
    var startTextWidth = 0f // 边界年龄显示文字宽度
    var endTextWidth = 0f // 边界年龄显示文字宽度
    var stepWidth = 0f // 每一岁的间隔距离
    private val dotDiameter: Float // 逻辑点直径
    private var rangeMin = 0 // 可选的最小值
    private var rangeMax = 24 // 可选的最大值
    private var rangeSpan = 100 // 可选范围的跨度
    private var selectMin = 0 // 选择的最小值
    private var selectMax = 0 // 选择的最大值
    var startText: String = "18" // 起始值文字
    var endText: String = "30+" // 结束值文字
    /**
     * Progress counts whole steps from rangeMin, and every assignment updates the selected value
     * and thumb x. For example, rangeMin 18, trackPadding 82, stepWidth 70 and progress 2 give
     * value 20 and x 222.
     */
    private var progress1: Int by Delegates.observable(rangeMin) { _, oldProgress, newProgress ->
        selectedStartValue = rangeMin + newProgress
        thumbAPosition = trackPadding + progress1 * stepWidth
    }
    /**
     * The end thumb's value is also offset from rangeMin, so progress equal to rangeSpan selects
     * rangeMax.
     */
    private var progress2: Int by Delegates.observable(rangeMax) { _, oldProgress, newProgress ->
        selectedEndValue = rangeMin + newProgress
        thumbBPosition = trackPadding + progress2 * stepWidth
    }
    private var selectedStartValue = 0
    private var selectedEndValue = rangeMax

    // 画线的笔和画字的笔
    private var linePaint: Paint
    val labelTextPaint1: Paint // 边界文字
    val labelTextPaint2: Paint // 边界文字
    val textPaint: Paint // 坐标点上方显示对应的值

    init {
        selectedEndValue = rangeMax
        selectMax = selectedEndValue

        activeRadius = DensityUtil2.dpToPxFloat(context,6f)
        dotRadius = DensityUtil2.dpToPxFloat(context,4f)
        dotDiameter = dotRadius * 2
        // linePaint: 为滑动轨道而准备的画笔
        linePaint = Paint()
        linePaint.color = Color.parseColor("#816B5B") // 颜色
        linePaint.style = Paint.Style.FILL // 风格
        linePaint.strokeWidth = 5f // 笔触宽度
        // labelTextPaint: 用于画边界文字的笔，字体大小为14sp
        labelTextPaint1 = Paint()
        labelTextPaint1.color = Color.parseColor("#D9CBB8")
        labelTextPaint1.textSize =DensityUtil2.spToPx(context,14f)
        labelTextPaint2 = Paint()
        labelTextPaint2.color = Color.parseColor("#D9CBB8")
        labelTextPaint2.textSize = DensityUtil2.spToPx(context,14f)
        // textPaint: 用于在线段上画值
        textPaint = Paint()
        textPaint.color = Color.parseColor("#816B5B")
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = DensityUtil2.spToPx(context,15f)
    }

    fun setRange(min: Int, max: Int,selectMin:Int,selectMax:Int) {
        // Equal min and max would make rangeSpan zero and stepWidth infinite in onSizeChanged.
        if (min >= max || selectMin>=selectMax) throw RuntimeException("Slider设置的最小值必须小于最大值")
        rangeMin = min
        rangeMax = max
        rangeSpan = rangeMax - rangeMin
        this.selectMin = selectMin
        this.selectMax = selectMax
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制水平线
        val centerY = height / 2f
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, linePaint)

        // 限制滑动块的位置不可越过left和right
        val thumbAX = max(trackPadding, min(thumbAPosition, width - trackPadding))
        val thumbBX = min(width - trackPadding, thumbBPosition)

        // 绘制起始滑动点
        if (isDraggingA) {
            canvas.drawText(
                "$selectedStartValue",
                thumbAX,
                centerY - dotRadius - 10f,
                textPaint
            )
            // Thumbs sit below the line by 10 px plus one diameter. While dragged, a thumb grows
            // to activeRadius and shows its value above the line.
            canvas.drawCircle(thumbAX, centerY + 10f + 2 * dotRadius, activeRadius, linePaint)
        } else {
            canvas.drawCircle(thumbAX, centerY + 10f + 2 * dotRadius, dotRadius, linePaint)
        }

        // 绘制结束滑动点
        if (isDraggingB) {
            canvas.drawText(
                "$selectedEndValue",
                thumbBX,
                centerY - dotRadius - 10f,
                textPaint
            )
            canvas.drawCircle(thumbBX, centerY + 10f + 2 * dotRadius, activeRadius, linePaint)
        } else {
            canvas.drawCircle(thumbBX, centerY + 10f + 2 * dotRadius, dotRadius, linePaint)
        }

        // 绘制起止位置的年龄信息
        canvas.drawText(
            "$rangeMin",
            0f,
            centerY + 10f + 3 * dotRadius,
            labelTextPaint1
        )
        canvas.drawText(
            if (rangeMax == 30) "∞" else "$rangeMax",
            width - endTextWidth,
            centerY + 10f + 3 * dotRadius,
            labelTextPaint2
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        endText = if (rangeMax == 30) "∞" else "$rangeMax";
        labelTextPaint2.measureText(startText).also { startTextWidth = it }
        labelTextPaint2.measureText(endText).also { endTextWidth = it }
        // Each side is padded by the start label width plus the dot radius and 40 px. stepWidth is
        // the pixel width of one value unit.
        trackPadding = startTextWidth + dotRadius + 40
        trackWidth = (w - trackPadding * 2)
        stepWidth = trackWidth / rangeSpan

        progress1 = selectMin - rangeMin
        progress2 = selectMax - rangeMin
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only horizontal distance is tested. When both thumbs are within activeRadius, A
                // wins.
                if (abs(event.x - thumbAPosition) <= activeRadius) {
                    isDraggingA = true
                    Log.e("TAG", "onTouchEvent: A点" )
                } else if (abs(event.x - thumbBPosition) <= activeRadius) {
                    isDraggingB = true
                    Log.e("TAG", "onTouchEvent: B点" )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A moves only while it stays more than one step left of B, and B only while it
                // stays more than one step right of A, so the thumbs cannot cross.
                if (isDraggingA && event.x + stepWidth < thumbBPosition) {
                    // Finger x is mapped to a rounded step count, floored at 0. For example, x 500
                    // with padding 82, track 836 and span 12 gives 418/836*12 = 6.
                    progress1 = Math.round(
                        0.0f.coerceAtLeast(
                            (event.x - trackPadding) / trackWidth * (rangeSpan)
                        )
                    )
                } else if (isDraggingB && event.x - stepWidth > thumbAPosition) {
                    // Capping x at the track's right end keeps progress2 at or below rangeSpan.
                    progress2 = Math.round(
                        (event.x.coerceAtMost(
                            width - trackPadding
                        ) - trackPadding) / trackWidth * (rangeSpan)
                    )
                }

                // This fires on every move event, even when neither progress changed.
                mListener?.onRangeChanged(selectedStartValue, selectedEndValue)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDraggingA) {
                    isDraggingA = false
                }
                if (isDraggingB) {
                    isDraggingB = false
                }
                invalidate()
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true
    }

}
