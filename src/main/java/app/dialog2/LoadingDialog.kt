/*
 * Keeps one process-wide MaterialDialog as a loading indicator that cannot be cancelled. The show
 * functions reuse it while its window context is the current host activity. Otherwise they dismiss
 * it and build a new one from the loading_dialog layout, tint its progress bar with the theme
 * color and turn off background dimming. Both dismiss functions act on the same shared dialog,
 * whatever their receiver. The last three functions forward to the extensions for callers that
 * pass the host as an argument.
 */
package app.dialog2

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.util.ColorUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.luck.picture.lib.utils.DensityUtil
import com.twines.app.R

// 加载框
private var loadingDialog: MaterialDialog? = null
// 关闭加载框（Activity调用）
fun Activity.dismissLoading() {
    // Clearing the reference makes the next show call build a fresh dialog.
    loadingDialog?.dismiss()
    loadingDialog = null
}

// 关闭加载框（Fragment调用）
fun Fragment.dismissLoadingForFragment() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
/**
 * 从activity加载框
 */
fun AppCompatActivity.showLoading(message: String = "") {
    // A finishing host is skipped, and any existing dialog is left as it is.
    if (isFinishing) return

    // 弹出加载框
    if (loadingDialog?.windowContext !== this) {
        // This is a reference comparison. A dialog built for another activity is dismissed and
        // replaced. A dialog for the same activity is reused, and then the message argument is not
        // applied, so the old text stays.
        loadingDialog?.dismiss()

        // dialog
        loadingDialog = MaterialDialog(this).cancelable(false)
            .maxWidth(R.dimen.loading_dialog_width, DensityUtil.dip2px(this, 150f))
            .cancelOnTouchOutside(false)
            .cornerRadius(20f, R.dimen.loading_dialog_corner_radius)
            .customView(R.layout.loading_dialog)
            .lifecycleOwner(this)

        // 内容
        loadingDialog?.getCustomView()?.apply {
            findViewById<TextView>(R.id.loading_tips).apply {
                text = message
            }
            findViewById<ProgressBar>(R.id.pb_load).apply {
                indeterminateTintList = ColorUtil.getThemeColorStateList(this@showLoading)
            }
        }

        // A dim amount of zero keeps the screen behind the indicator undimmed.
        loadingDialog?.window?.setDimAmount(0f)
    }
    // Runs on both paths, so a reused dialog is shown again.
    loadingDialog?.show()
}
/**
 * 从fragment加载框
 */
fun Fragment.showLoadingForFragment(message: String = "") {
    // With no attached activity, the call does nothing.
    activity?.let {
        if (it.isFinishing) return

        // 弹出加载框
        if (loadingDialog?.windowContext !== it) {
            // The new dialog uses the activity as its context, but its lifecycle owner is this
            // fragment, not the activity. Reuse is still decided by comparing against the
            // activity.
            loadingDialog?.dismiss()

            // dialog
            loadingDialog = MaterialDialog(it).cancelable(false)
                .maxWidth(R.dimen.loading_dialog_width, DensityUtil.dip2px(context, 150f))
                .cancelOnTouchOutside(false)
                .cornerRadius(20f, R.dimen.loading_dialog_corner_radius)
                .customView(R.layout.loading_dialog)
                .lifecycleOwner(this)

            // 内容
            loadingDialog?.getCustomView()?.apply {
                findViewById<TextView>(R.id.loading_tips).apply {
                    text = message
                }
                findViewById<ProgressBar>(R.id.pb_load).apply {
                    indeterminateTintList = ColorUtil.getThemeColorStateList(it)
                }
            }
            loadingDialog?.window?.setDimAmount(0f)
        }
        loadingDialog?.show()
    }
}
/**
 * 从FragmentActivity加载框
 */
fun FragmentActivity.showLoadingForActivity(message: String = "") {
    if (isFinishing) return

    // 弹出加载框
    if (loadingDialog?.windowContext !== this) {
        loadingDialog?.dismiss()

        // dialog
        loadingDialog = MaterialDialog(this).cancelable(false)
            .maxWidth(R.dimen.loading_dialog_width, DensityUtil.dip2px(this, 150f))
            .cancelOnTouchOutside(false)
            .cornerRadius(20f, R.dimen.loading_dialog_corner_radius)
            .customView(R.layout.loading_dialog)
            .lifecycleOwner(this)

        // 内容
        loadingDialog?.getCustomView()?.apply {
            findViewById<TextView>(R.id.loading_tips).apply {
                text = message
            }
            findViewById<ProgressBar>(R.id.pb_load).apply {
                indeterminateTintList = ColorUtil.getThemeColorStateList(this@showLoadingForActivity)
            }
        }

        loadingDialog?.window?.setDimAmount(0f)
    }
    loadingDialog?.show()
}

// Host-first forms of the helpers above
@JvmName("showLoadingOf") fun showLoading(activity: AppCompatActivity, message: String = "") = activity.showLoading(message)
/**
 * JvmName is needed because a top-level function and an extension with the same name and host
 * parameter would clash on the JVM.
 */
@JvmName("showLoadingForActivityOf") fun showLoadingForActivity(activity: FragmentActivity, message: String = "") = activity.showLoadingForActivity(message)
@JvmName("dismissLoadingOf") fun dismissLoading(activity: Activity) = activity.dismissLoading()
