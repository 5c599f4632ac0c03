/*
 * Shows centered toasts with a fixed background drawable, colors from app resources and 15-size
 * text. showToastById resolves a string resource and passes it to showToast.
 */
package app.util

import android.view.Gravity
import com.android.twines.app.App
import com.blankj.utilcode.util.ToastUtils
import com.twines.app.R

object ToastHelper {

    fun showToastById(textResId: Int) {
        val text = App.instance.resources.getString(textResId)
        showToast(text)
    }

    fun showToast(message: String) {
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgResource(R.drawable.toast_bg)
            .setBgColor(App.instance.resources.getColor(R.color.color_000000_80))
            .setTextColor(App.instance.resources.getColor(R.color.color_FFFFFF))
            .setTextSize(15)
            .show(message)
    }
}
