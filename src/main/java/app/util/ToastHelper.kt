package app.util

import android.view.Gravity
import com.android.twines.app.App
import com.blankj.utilcode.util.ToastUtils
import com.twines.app.R

object ToastHelper {

    fun showToastById(textResId: Int) {
        val text = App.getInstance().resources.getString(textResId)
        showToast(text)
    }

    /**
     * Shows the message centred with zero offset, 15 text size, using the app toast background and
     * colours.
     */
    fun showToast(message: String) {
        ToastUtils.p()
            .w(Gravity.CENTER, 0, 0)
            .s(R.drawable.toast_bg)
            .r(App.getInstance().resources.getColor(R.color.color_000000_80))
            .D(App.getInstance().resources.getColor(R.color.color_FFFFFF))
            .E(15)
            .O(message)
    }
}
