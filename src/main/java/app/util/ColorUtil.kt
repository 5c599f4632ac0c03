/*
 * Reads and writes appearance settings, and applies colors to widget tints, drawables and the
 * loading page. The theme color, the "top" flag and the system style are kept in the default
 * SharedPreferences. The display mode is kept in the MMKV store "app", so each getter must read
 * the same store and key that its setter writes. The background helpers do not create drawables;
 * they cast the view's current background and recolor it, so the view must already carry the
 * expected drawable type.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.callback.LoadingCallback
import com.android.twines.data.model.enums.SystemStyleType
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadService
import com.tencent.mmkv.MMKV
import com.twines.app.R
import java.lang.reflect.InvocationTargetException

object ColorUtil {

    /**
     * Returns the stored color only if it is 0 or fully opaque. A partly transparent value, such
     * as one with alpha 128, falls back to the color_FFFFFF resource, which is also returned when
     * nothing is stored.
     */
    fun getThemeColor(context: Context): Int {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.color_FFFFFF)
        val themeColor = pref.getInt("color", defaultColor)

        // 只接受透明色或完全不透明的颜色
        if (themeColor == 0 || Color.alpha(themeColor) == 255) {
            return themeColor
        }

        return defaultColor
    }


    /**
     * State sets are matched in order and the first match wins. The checked set must therefore
     * come before the empty set, which matches every state: checked items get textColor, and all
     * others get color_333333.
     */
    fun createCheckedColorStateList(@ColorInt textColor: Int): ColorStateList {
        val uncheck = ContextCompat.getColor(Utils.getApp(), R.color.color_333333)
        // 创建 ColorStateList
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()),
            intArrayOf(textColor, uncheck)
        )
    }

    /**
     * Same layout as createCheckedColorStateList, but the checked color is read through
     * getThemeColor on every call.
     */
    fun createCheckedColorStateListFromTheme(context: Context): ColorStateList {
        val uncheck = ContextCompat.getColor(context, R.color.color_333333)
        // 创建 ColorStateList
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()),
            intArrayOf(getThemeColor(context), uncheck)
        )
    }


    /**
     * Returns 2 when "mode" was never written.
     */
    fun getDisplayMode(): Int {
        val pref = MMKV.mmkvWithID("app")
        return pref.decodeInt("mode", 2)
    }

    /**
     * A single empty state set matches every state, so the list yields textColor in all states.
     */
    fun createColorStateList(@ColorInt textColor: Int): ColorStateList {
        // 创建 ColorStateList
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(textColor))
    }

    fun getThemeColorStateList(context: Context): ColorStateList {
        // 创建 ColorStateList
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(getThemeColor(context)))
    }

    fun isTopEnabled(context: Context): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getBoolean("top", true)
    }


    /**
     * Falls back to the type of SystemStyleType.FollowSystem when no style was saved.
     */
    fun getSystemStyle(context: Context): Int {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getInt("systemStyle", SystemStyleType.FollowSystem.type)
    }

    fun setThemeColor(context: Context, color: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putInt("color", color).apply()
    }

    fun setDisplayMode(mode: Int) {
        val pref = MMKV.mmkvWithID("app")
        pref.encode("mode", mode)
    }

    /**
     * LoadSir runs this hook on the LoadingCallback view, whose layout must contain a ProgressBar
     * with id loading_progress. The hook tints that bar with SRC_ATOP and a single-color list.
     */
    fun setLoadingCallback(@ColorInt color: Int, loadsir: LoadService<Any>) {
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintList = createColorStateList(color)
        }
    }

    /**
     * The background must be a StateListDrawable and every child a GradientDrawable, or the casts
     * throw ClassCastException. Children with an empty state set get defaultColor; any non-empty
     * state set, not only pressed, gets pressedColor. The children are reached through reflective
     * lookups. If a lookup or call fails, the stack trace is printed and the method returns,
     * leaving children not yet visited unchanged.
     */
    fun setStateBackgroundColors(view: View,defaultColor:Int, pressedColor: Int) {
        val background = view.background
        val drawable = background as StateListDrawable
        try {
            // 获取 StateListDrawable 的状态数
            val getStateCount = StateListDrawable::class.java.getDeclaredMethod("getStateCount")
            // 获取每个状态的 状态集合
            val getStateSet =
                StateListDrawable::class.java.getDeclaredMethod("getStateSet", Int::class.javaPrimitiveType)
            // 获取每个状态对应的 Drawable
            val getStateDrawable =
                StateListDrawable::class.java.getDeclaredMethod("getStateDrawable", Int::class.javaPrimitiveType)

            val stateCount = getStateCount.invoke(drawable) as Int
            for (i in 0 until stateCount) {
                val stateSet = getStateSet.invoke(drawable, i) as IntArray
                // 获取每个状态对应的 Drawable
                if (stateSet.isEmpty()) {
                    /**
                     * 空集合就是默认状态
                     * 当我们 setState 的时候，在 for 循环中会用 StateSet.stateSetMatches() 方法判断当前的 stateSet 是否和传过去的状态一样
                     * 因为默认状态集合中并没有我们选中到状态，所有当状态和选中状态不一样的时候，就采用 默认 状态集合
                     */
                    val drawableChild = getStateDrawable.invoke(drawable, i) as GradientDrawable
                    drawableChild.setColor(defaultColor)
                } else {
                    for (state in stateSet) {
                        val drawableChild = getStateDrawable.invoke(drawable, i) as GradientDrawable
                        drawableChild.setColor(pressedColor)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 颜色设置
     */
    fun setBackgroundColor(view: View, @ColorInt mColor: Int) {
        // Throws ClassCastException unless the background is a GradientDrawable; the drawable is
        // changed in place.
        val background = view.background
        val daw = background as GradientDrawable
        daw.setColor(mColor)
    }


    /**
     * 渐变色设置
     *
     * @param view         view
     * @param gradientColor 渐变色数组
     * @param orientation  渐变色方向 TOP_BOTTOM：Y上→Y下 水平方向从Y轴上面到Y轴下面渐变
     * RIGHT_LEFT：X右→X左 水平方向从X轴右边到X轴左边渐变
     * BL_TR;对角线 从左下角到右上角
     * BR_TL;对角线 从右下角到左上角
     * TL_BR;对角线 从左上角到右下角
     * TR_BL;对角线 从右上角到左下角
     * LEFT_RIGHT 水平方向从X轴左边到X轴右边渐变
     * BOTTOM_TOP 水平方向从Y轴下面到Y轴上面渐变
     */
    fun setGradientColors(view: View, gradientColor: IntArray, orientation: GradientDrawable.Orientation) {
        // Same GradientDrawable requirement as setBackgroundColor, and GradientDrawable expects at
        // least two colors in the array.
        val background = view.background
        val gradientDrawable = background as GradientDrawable
        //设置方向
        gradientDrawable.orientation = orientation
        //设置渐变属性
        gradientDrawable.colors = gradientColor
    }

    /**
     * 获取半透明色
     *
     * @param baseColor
     * @return
     */
    fun getHalfAlphaColor(@ColorInt baseColor: Int): Int {
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        // Only alpha is halved, rounding to the nearest value: alpha 255 gives 128 and alpha 1
        // gives 1, while red, green and blue are kept.
        val alpha = Math.round(Color.alpha(baseColor) * 0.5f)
        return Color.argb(alpha, red, green, blue)
    }

    fun setSystemStyle(context: Context, style: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putInt("systemStyle", style).apply()
    }
}
