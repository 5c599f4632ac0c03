/*
 * Reads the system font scale by reflection on hidden activity-manager classes.
 */
package app.util

import android.content.res.Configuration
import android.util.Log

//辅助功能--获取手机字体大小
class FontSizeUtil {
    companion object{
        //获取当前手机字体的大小 1.0 2.0 0.5
        fun getFontSize2(): Float {
            try {
                val iActMag = Class.forName("android.app.IActivityManager")
                val actMagNative = Class.forName("android.app.ActivityManagerNative")
                //动态执行getDefault方法拿到返回对象IActivityManager
                val getDefault = actMagNative.getDeclaredMethod("getDefault")
                // getDefault is static, so the receiver passed to invoke is ignored.
                val objIActMag = getDefault.invoke(actMagNative)
                //动态执行getConfiguration方法拿到返回对象Configuration
                val getConfiguration = iActMag.getDeclaredMethod("getConfiguration")
                val config = getConfiguration.invoke(objIActMag) as Configuration
                val result = config.fontScale  //获取当前字体大小的比例
                Log.w("FontSizeUtil", "getFontSize(), Font size is " + config.fontScale)
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0f
        }
    }
}
