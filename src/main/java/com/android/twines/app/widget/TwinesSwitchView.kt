/*
 * Draws an on/off switch from drawables and flips it on each press. toggle inverts checked and
 * notifies the listener at once. animateToChecked then runs an ObjectAnimator that moves
 * thumbPosition toward 1 or 0 through ThumbPositionProperty, redrawing on each frame. draw paints
 * the track for the current state, and onDraw places the thumb by thumbPosition, so the images
 * switch immediately while the thumb slides. Without size constraints the view measures 240 x 144
 * px.
 */
package com.android.twines.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.FloatProperty
import android.view.MotionEvent
import android.view.View
import com.android.twines.R

class TwinesSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    // 开关状态监听器
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    // 设置开关状态监听器
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }
    // 自定义开关状态监听器接口
    interface OnCheckedChangeListener {
        fun onCheckedChanged(switchView: TwinesSwitchView, isChecked: Boolean)
    }



    // 添加属性动画支持
    private val thumbPosProperty: FloatProperty<TwinesSwitchView> = ThumbPositionProperty()
    /**
     * setAutoCancel makes starting a new animator cancel any running one on the same target and
     * property.
     */
    private var animator: ObjectAnimator? = null
    private val tag = "MySwitch"

    // 图片素材
    var mOnThumbDrawable: Drawable = resources.getDrawable(R.drawable.on_svg)
    var mOffThumbDrawable: Drawable = resources.getDrawable(R.drawable.off_svg)
    var mThumbDrawableBg: Drawable = resources.getDrawable(R.drawable.thumb_bg)
    var mTrackOnDrawable: Drawable = resources.getDrawable(R.drawable.track_on)
    var mTrackOffDrawable: Drawable = resources.getDrawable(R.drawable.track_off)

    // 状态变量
    private var thumbPosition: Float = 1.0f  // on状态时的位置，通常为1，off状态时为0
    private var checked: Boolean = true      // 当前开关状态

    // 常量和属性
    private val maxWidth: Int = 240          //　开关的最大宽度
    private val maxHeight: Int = 144         // 开关的最大高度
    private val thumbInset: Int = 14         // 图片素材的内边距

    // 切换开关，用于支持点击切换开关状态
    fun toggle() {
        checked = !checked
        onCheckedChangeListener?.onCheckedChanged(this, checked)
        animateToChecked(checked)
    }

    // 修改位置并调用重绘
    private fun setThumbPosition(position: Float) {
        thumbPosition = position
        invalidate()
    }

    // 设置开关动画位置
    fun animateToChecked(newCheckedState: Boolean) {
        animator =
            ObjectAnimator.ofFloat(
                this, thumbPosProperty,
                *floatArrayOf((if (newCheckedState) 1 else 0).toFloat())
            )
        animator?.setDuration(150)
        animator?.setAutoCancel(true)
        animator?.start()
    }

    // 静态内部类是绑定动画的属性
    class ThumbPositionProperty internal
        /**
         * Links the animator to the private thumbPosition. setValue goes through setThumbPosition
         * so each frame invalidates the view.
         */
        constructor() : FloatProperty<TwinesSwitchView>("thumbPos") {
        override fun get(mySwitch: TwinesSwitchView): Float {
            return mySwitch.thumbPosition
        }

        override fun setValue(mySwitch: TwinesSwitchView, position: Float) {
            mySwitch.setThumbPosition(position)
        }
    }


    // 画是底部背景
    override fun draw(canvas: Canvas) {
        // The track is painted before super.draw, so it lies beneath the view's background and the
        // thumb drawn in onDraw.
        if (checked) {
            mTrackOnDrawable.setBounds(0, 0, width, height)
            mTrackOnDrawable.draw(canvas)
        } else {
            mTrackOffDrawable.setBounds(0, 0, width, height)
            mTrackOffDrawable.draw(canvas)
        }
        super.draw(canvas)
    }

    // 在画布上画拖动的圆点(画前景)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The thumb is a square as large as the smaller side, inset by thumbInset and shifted by
        // (width - side) * thumbPosition. For example, 240 x 144 and position 1 give left 110 and right 226.
        val thumbSize = minOf(width, height)
        mThumbDrawableBg.setBounds(
            ((width - thumbSize) * thumbPosition).toInt() + thumbInset,
            thumbInset,
            ((width - thumbSize) * thumbPosition).toInt() + thumbSize - thumbInset,
            thumbSize - thumbInset
        )
        // In both states the shared thumb background is drawn first, then that state's icon on top
        // in the same bounds.
        if (checked) {
            mOnThumbDrawable.setBounds(
                ((width - thumbSize) * thumbPosition).toInt() + thumbInset,
                thumbInset,
                ((width - thumbSize) * thumbPosition).toInt() + thumbSize - thumbInset,
                thumbSize - thumbInset
            )
            mThumbDrawableBg.draw(canvas)
            mOnThumbDrawable.draw(canvas)
        } else {
            mOffThumbDrawable.setBounds(
                ((width - thumbSize) * thumbPosition).toInt() + thumbInset,
                thumbInset,
                ((width - thumbSize) * thumbPosition).toInt() + thumbSize - thumbInset,
                thumbSize - thumbInset
            )
            mThumbDrawableBg.draw(canvas)
            mOffThumbDrawable.draw(canvas)
        }
    }

    // 默认大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int = maxWidth
        var height: Int = maxHeight

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        when (widthSpecMode) {
            MeasureSpec.UNSPECIFIED -> width = maxWidth
            // AT_MOST keeps the default unless the parent allows less; for example, a 200 px limit
            // gives 200.
            MeasureSpec.AT_MOST -> width = maxWidth.coerceAtMost(widthSpecSize)
            MeasureSpec.EXACTLY -> width = widthSpecSize
        }

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        when (heightSpecMode) {
            MeasureSpec.UNSPECIFIED -> height = maxHeight
            MeasureSpec.AT_MOST -> height = maxHeight.coerceAtMost(heightSpecSize)
            MeasureSpec.EXACTLY -> height = heightSpecSize
        }

        setMeasuredDimension(width, height)
    }

    // 点击切换
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The switch flips on the press itself, once per down event, not on release.
        if (event.action == MotionEvent.ACTION_DOWN) {
            toggle()
        }
        return super.onTouchEvent(event)
    }



}
