package app.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * Builds rounded-rectangle drawables in code, either from pixel values or from dp values and color
 * resources.
 */
object ShapeDrawableUtil {

    /**
     * 创建圆角矩形Drawable
     * @param radius 圆角半径
     * @param color 填充颜色
     */
    fun createRoundRectDrawable(radius: Float, @ColorInt color: Int): ShapeDrawable {
        // Eight values are x/y radius pairs for the four corners. The radius is in pixels, and the
        // null inset arrays give a solid shape.
        val outerRadii = FloatArray(8) { radius }
        val shape = RoundRectShape(outerRadii, null, null)
        return ShapeDrawable(shape).apply {
            paint.color = color
        }
    }

    /**
     * 圆角矩形Shape创建工具
     * @param cornerRadius 圆角半径（dp）
     * @param fillColorRes 填充颜色（color资源ID）
     * @param strokeWidth 描边宽度（dp）
     * @param strokeColorRes 描边颜色（color资源ID）
     * @return 配置好的GradientDrawable实例
     */
    fun Context.createGradientDrawable(
        cornerRadius: Int,
        @ColorRes fillColorRes: Int,
        strokeWidth: Int = 0,
        @ColorRes strokeColorRes: Int = 0
    ): GradientDrawable {
        // Dimensions are in dp, converted through dp2px, unlike createRoundRectDrawable. A fill
        // resource of 0 leaves the shape unfilled, and a stroke is added only when strokeWidth is
        // nonzero.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 设置填充颜色
            if (fillColorRes != 0) {
                setColor(getColor(fillColorRes))
            }
            // 设置描边
            if (strokeWidth != 0) {
                setStroke(
                    dp2px(strokeWidth),
                    getColor(strokeColorRes)
                )
            }
            // 设置圆角
            setCornerRadius(dp2px(cornerRadius).toFloat())
        }
    }

}
