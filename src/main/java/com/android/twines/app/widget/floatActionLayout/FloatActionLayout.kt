/*
 * Turns a FrameLayout into a draggable floating panel whose content is clipped to rounded corners.
 * Touches are handled in dispatchTouchEvent: a drag moves the view inside its parent's bounds, and
 * a release without movement is passed on as a normal click. On release, bounceToEdge springs the
 * view to an edge chosen by snapMode, or, if snapEnabled and the view touches an edge, hideToEdge
 * slides half of it past that edge. While tucked away, a touch calls snapToEdge to bring it back,
 * which then restarts the countdown that tucks it away again. The animating, busy and locked flags
 * are shared by these animations, and snapHorizontal and snapVertical record which axes they act
 * on.
 */
package com.android.twines.app.widget.floatActionLayout

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.android.twines.R

import me.hgj.jetpackmvvm.ext.util.dp2px

import kotlin.math.sqrt

/**
 * Fab
 */
class FloatActionLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Read from the parent on each ACTION_DOWN and zero until then; while either size is zero,
     * canMove is false, so dragging and snapping are skipped.
     */
    private var parentHeight = 0//父容器高度

    private var parentWidth = 0//父容器宽度

    /**
     * Set during ACTION_MOVE once any nonzero offset appears, because the square root of a
     * positive integer sum is at least 1. On release it decides between a consumed drag and a
     * click passed to super.
     */
    private var moved = false//是否有移动

    /**
     * In the code this is set true only when hideToEdge finishes and false when snapToEdge
     * finishes or either animation is cancelled. While it is true, touches do not drag, and a
     * release calls snapToEdge.
     */
    private var animating = false//是否已缩入边缘

    /**
     * True only between the start and end of the hideToEdge animation; hideToEdge and snapToEdge
     * both return early while it is set.
     */
    private var busy = false//是否正在缩入边缘动画

    /**
     * True only while the snapToEdge animation runs, and it blocks both hide and restore so they
     * do not overlap.
     */
    private var locked = false//是否正在从边缘弹出动画

    /**
     * Tells hideToEdge and snapToEdge which axes to animate; set on release from the edge test, or
     * by bounceToEdge from the chosen edge.
     */
    private var snapHorizontal = false//是否水平贴边

    private var snapVertical = false//是否垂直贴边

    /**
     * Created on the first countdown and reused afterwards; cancelled as soon as a drag actually
     * moves the view.
     */
    private var hideTimer: CountDownTimer? = null//隐藏延时器

    /**
     * Raw screen coordinates; they are updated only after a move is applied, so each ACTION_MOVE
     * offset is measured from the last applied position.
     */
    private var lastRawX = 0//记录上一次触摸x值

    private var lastRawY = 0//记录上一次触摸y值

    //region 润边操作
    private val radius = dp2px(context, 8)
    /**
     * The per-corner radii are used only when radius is not positive.
     */
    private val radiusTopLeft = dp2px(context, 8)
    private val radiusTopRight = dp2px(context, 8)
    private val radiusBottomRight = dp2px(context, 8)
    private val radiusBottomLeft = dp2px(context, 8)
    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        // A positive radius gives four equal corners; otherwise the eight-value array supplies an
        // x and y radius for each corner in clockwise order from top-left.
        if (radius > 0) {
            path.addRoundRect(
                RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                radius.toFloat(), radius.toFloat(), Path.Direction.CW
            )
        } else {
            path.addRoundRect(RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()), floatArrayOf(
                radiusTopLeft.toFloat(), radiusTopLeft.toFloat(),
                radiusTopRight.toFloat(),radiusTopRight.toFloat(),
                radiusBottomRight.toFloat(),radiusBottomRight.toFloat(),
                radiusBottomLeft.toFloat(),radiusBottomLeft.toFloat()),
                Path.Direction.CW)
            // Anti-aliasing and bitmap filtering are requested only in the per-corner branch.
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        }

        // Clipping before super.dispatchDraw makes every child draw inside the rounded outline;
        // the layout's own background is not clipped here.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
    //endregion


    /**
     * 动画参数，自动隐藏延时
     */
    private var hideDelay = 10000

    /**
     * 动画参数，自动隐藏倒计时，一次的间隔
     */
    private var tickInterval = 1000

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // A touch on the tucked-away view is consumed and leaves the view unpressed, so no
                // click fires; the release that follows restores the view.
                if (animating) {//禁止点击
                    isPressed = false
                    moved = false
                    return true
                }
                isPressed = true//按下
                moved = false//有无移动
                // Stops a scrolling parent from taking over the gesture once the finger starts to
                // move.
                parent.requestDisallowInterceptTouchEvent(true)//父容器禁止拦截
                lastRawX = x//记录触摸坐标x
                lastRawY = y//记录触摸坐标y
                if (parent != null) {//获取父容器的宽高
                    val vp = parent as ViewGroup
                    parentHeight = vp.height
                    parentWidth = vp.width
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (animating) {//防误触，禁止点击
                } else {
                    val canMove = parentHeight > 0 && parentWidth > 0

                    val dx = x - lastRawX//x坐标总偏移量

                    val dy = y - lastRawY//y坐标总偏移量

                    // Once set, moved stays true for the rest of the gesture.
                    moved = moved || sqrt((dx * dx + dy * dy).toDouble()).toInt() > 0//有无移动


                    //region 处理移动超出处理

                    if (canMove && moved) {
                        hideTimer?.cancel()//停止隐藏计时器

                        // The new position is the view's current x/y plus the incremental finger
                        // offset, so the view follows the finger without needing the touch point
                        // inside it.
                        var newX = super@FloatActionLayout.getX() + dx//新的x位置
                        var newY = super@FloatActionLayout.getY() + dy//新的y位置

                        //左右拖动
                        if (newX < 0) {//左出界
                            newX = 0f
                        } else if (newX > parentWidth - width) {//右出界
                            newX = (parentWidth - width).toFloat()
                        }
                        //上下拖动
                        if (newY < 0) {//上出界
                            newY = 0f
                        } else if (newY > parentHeight - height) {//下出界
                            newY = (parentHeight - height).toFloat()
                        }
                        super@FloatActionLayout.setX(newX)//重设x坐标
                        super@FloatActionLayout.setY(newY)//重设y坐标

                        lastRawX = x//重新记录触摸坐标x
                        lastRawY = y//重新记录触摸坐标y
                    }
                    //endregion
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (animating) {//已缩入边缘
                    snapToEdge()//又点到，从边缘弹出并恢复贴边
                } else {//没有缩入边缘
                    val canMove = parentHeight > 0 && parentWidth > 0

                    if (canMove) { //能移动
                        //region 记录停靠状态
                        if (snapMode != NONE) {
                            bounceToEdge()
                        } else if (snapEnabled) {//可以贴边
                            val dx = x - lastRawX//x坐标总偏移量
                            val dy = y - lastRawY//y坐标总偏移量

                            val newX = super@FloatActionLayout.getX() + dx//新的x位置
                            val newY = super@FloatActionLayout.getY() + dy//新的y位置

                            // The view is at an edge on an axis when its position reaches either
                            // clamp limit on that axis.
                            snapHorizontal = newX <= 0 || newX >= parentWidth - width //水平贴边

                            snapVertical = newY <= 0 || newY >= parentHeight - height //垂直贴边

                            if (snapHorizontal || snapVertical) {
                                hideToEdge()
                            }
                        }
                        //endregion
                    }
                    // The pressed state is dropped after a drag, so the pressed look does not stay
                    // on.
                    isPressed = !moved

                    if (!moved) {//没有移动，触发点击事件
                        return super.dispatchTouchEvent(event)
                    }
                }
            }

            else -> {}
        }
        // A drag gesture is consumed here so children never see it as a click.
        return if (moved) true else super.dispatchTouchEvent(event)
    }


    /**
     * 弹动 方式贴边
     */
    private fun bounceToEdge() {
        // animate() returns the view's shared ViewPropertyAnimator, so setting a listener here
        // replaces any listener left by an earlier animation.
        val out = animate().setInterpolator(BounceInterpolator()).setDuration(500).setStartDelay(0)
            .setListener(object : Animator.AnimatorListener {//动画事件
                override fun onAnimationEnd(animation: Animator): Unit =
                    run {
                        if (snapEnabled) startHideCountdown()
                    }

                override fun onAnimationStart(animation: Animator) {}


                override fun onAnimationRepeat(animation: Animator) {}


                override fun onAnimationCancel(animation: Animator) {}
            })
        // The half-way lines decide the side: a view whose centre is left of (or above) the
        // parent's midline goes to the near margin, otherwise to the far one.
        val scopeWidth = parentWidth / 2
        val scopeHeight = parentHeight / 2
        when (snapMode) {
            VERTICAL -> {//左右边
                snapHorizontal = true
                snapVertical = false
                // With parentWidth 1080, width 200 and x 300, the centre is 400 < 540, so the
                // target is edgeMarginX; at x 700 it is 1080 - 200 - edgeMarginX.
                out.x(if ((x + width / 2 < scopeWidth)) edgeMarginX else (parentWidth - width - edgeMarginX))
            }

            HORIZONTAL -> {//上下边
                snapHorizontal = false
                snapVertical = true
                out.y(if ((y + height / 2 < scopeHeight)) edgeMarginY else (parentHeight - height - edgeMarginY))
            }

            AUTO -> {//自动靠边
                // Distance from the view's centre to the nearer side edge; upDownDistance is the
                // same for the top and bottom edges, and the smaller of the two picks the axis.
                val leftRightDistance =  if (x + width / 2 < scopeWidth) x + width / 2 else parentWidth - ( x + width / 2)//left right 距离

                val upDownDistance =  if (y + height / 2 < scopeHeight) y + height / 2 else parentHeight - ( y + height / 2)//up down 距离

                // Example: centre x 400 in width 1080 gives 400, centre y 900 in height 1920 gives
                // 900, so the view snaps to the left edge.
                if (leftRightDistance < upDownDistance) {//左右
                    snapHorizontal = true
                    snapVertical = false

                    out.x(if ((x + width / 2 < scopeWidth)) edgeMarginX else (parentWidth - width - edgeMarginX))
                } else {//上下
                    snapHorizontal = false
                    snapVertical = true

                    out.y(if ((y + height / 2 < scopeHeight)) edgeMarginY else (parentHeight - height - edgeMarginY))
                }

            }

            // Both axes animate at once, so the view ends in the nearest corner, inset by both
            // margins.
            CENTER -> {//水平、垂直同时靠边
                snapHorizontal = true
                snapVertical = true

                out.x(if ((x + width / 2 < scopeWidth)) edgeMarginX else (parentWidth - width - edgeMarginX))

                out.y(if ((y + height / 2 < scopeHeight)) edgeMarginY else (parentHeight - height - edgeMarginY))
            }

            else -> {}
        }
        out.start()
    }
    //endregion

    private var snapEnabled: Boolean = false

    //点击停靠
    private var snapMode: Int = 0//贴边方式

    private var edgeMarginX: Float = 0f   //距离屏幕边缘x

    private var edgeMarginY: Float = 0f   //距离屏幕边缘y

    /**
     * 贴边方式
     */
    private companion object {
         const val NONE = 0//禁止自动贴边

         const val CENTER = 1//水平、垂直同时贴边

         const val AUTO = 2//自动贴边

         const val VERTICAL = 3//贴左右边

         const val HORIZONTAL = 4//贴上下边
    }

    init {
        isClickable = true
        context.obtainStyledAttributes(attrs, R.styleable.FloatActionLayout).let {
            // The TypedArray indices are positions in R.styleable.FloatActionLayout, so this
            // mapping must follow that array's order: 0 mode, 1 and 2 margins, 3 delay, 4
            // interval, 5 enable.
            snapMode = it.getInt(0, 0)   //贴边方式 0~4 禁用/同时/自动/左右/上下

            edgeMarginX = it.getDimension(1, edgeMarginX)

            edgeMarginY = it.getDimension(2, edgeMarginY)

            snapEnabled = it.getBoolean(5, snapEnabled)     //贴边



            hideDelay = it.getInt(3, hideDelay)     //默认10秒

            tickInterval = it.getInt(4, tickInterval)   //1秒
            it.recycle()
        }
    }

    //region 点击贴边
    /**
     * 缩入边缘动画
     */
    private fun hideToEdge() {
        // Returns early while either animation runs, and also when snapping is disabled, so hiding
        // only happens with snapEnabled set.
        if (locked || busy) return
        if (!snapEnabled) return

        // Each animation gets its own listener object, which replaces the previous one on the
        // shared animator.
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator): Unit = run { busy = true }


            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator): Unit = run { animating = true
                busy = false }

            override fun onAnimationCancel(animation: Animator): Unit =
                run {
                    animating = false
                    busy = false
                }
        }

        val out = animate().setInterpolator(LinearInterpolator()).setDuration(200)

        if (snapHorizontal) {
            val scope = parentWidth / 2
            // The view moves half past the edge: with width 200 and parentWidth 1080, the target
            // is -100 on the left or 980 on the right.
            out.x(if (x + width / 2 < scope) (-width / 2).toFloat() else (parentWidth - width / 2).toFloat())
        }

        if (snapVertical) {
            val scope = parentHeight / 2
            out.y(if (y + height / 2 < scope) (-height / 2).toFloat() else (parentHeight - height / 2).toFloat())
        }
        out.setListener(animatorListener).start()
    }

    /**
     * 开始隐藏倒计时
     */
    fun startHideCountdown() {
        // A delay of zero or less hides at once instead of starting a timer.
        if (hideDelay <= 0) {
            hideToEdge()
        } else {
            if (hideTimer == null) {
                // onTick does nothing, so tickInterval only sets how often the timer ticks; hiding
                // happens in onFinish after hideDelay milliseconds.
                hideTimer = object : CountDownTimer(hideDelay.toLong(), tickInterval.toLong()) {
                    override fun onFinish(): Unit = hideToEdge() //隐藏

                    override fun onTick(millisUntilFinished: Long) {}
                }
            }
            // Calling start on a running CountDownTimer restarts it from the full delay.
            hideTimer?.start()
        }
    }

    /**
     * 滑动到边缘
     */
    private fun snapToEdge() {
        if (locked || busy) return

        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator): Unit = run { locked = true }

            override fun onAnimationEnd(animation: Animator): Unit =
                run {
                    animating = false
                    locked = false
                    // Restarting the countdown after the restore means the view tucks away again
                    // unless a drag cancels the timer.
                    startHideCountdown()  //隐藏
                }

            override fun onAnimationCancel(animation: Animator): Unit =
                run {
                    animating = false
                    busy = false
                }

            override fun onAnimationRepeat(animation: Animator) {}
        }

        val out = animate().setInterpolator(LinearInterpolator()).setDuration(200).setStartDelay(0)

        if (snapHorizontal) {
            val scope = parentWidth / 2
            // From a tucked position the centre sits on the edge: x -100 with width 200 gives
            // centre 0, which selects edgeMarginX; x 980 gives 1080, which selects 880 -
            // edgeMarginX.
            out.x(if (x + width / 2 < scope) edgeMarginX else (parentWidth - width - edgeMarginX))
        }

        if (snapVertical) {
            val scope = parentHeight / 2
            out.y(if (y + height / 2 < scope) edgeMarginY else (parentHeight - height - edgeMarginY))
        }
        out.setListener(animatorListener).start()
    }
    //endregion


    //region 测量
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the first child is laid out, at the top-left with its measured size; any further
        // children are not positioned.
        getChildAt(0)?.let { child ->
            val width = child.measuredWidth
            val height = child.measuredHeight
            child.layout(0, 0, width, height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): Unit = run {
        // Children are measured before FrameLayout's own pass, so getChildAt(0) has a measured
        // size when onLayout runs.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    //endregion
}
