package app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.twines.app.R

/**
 * Shows a confirm/cancel dialog built from the dialog_send_again layout and runs the given
 * callback only on confirm.
 */
object SendAgainDialog {
    fun showSendAgainDialog(context: Context, listener: () -> Unit) {
        val dialog = MaterialDialog(context)
        dialog.apply {
            cancelable(true)
            cancelOnTouchOutside(true)
            maxWidth(R.dimen.dialog_width)
            customView(R.layout.dialog_send_again, dialogWrapContent = false)
            // A transparent color with 0 corner radius lets the layout's own background show.
            dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
            // Both buttons are wired before show(); each handler closes the dialog itself.
            getCustomView().apply {
                findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                    onConfirmClick(listener,dialog,it)
                }
                findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                    onCancelClick(dialog,it)
                }
            }
            show()
        }
    }

    private fun onConfirmClick(listener: () -> Unit,dialog: MaterialDialog, view: View) {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        listener()
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: MaterialDialog, view: View) {
        dialog.dismiss()
    }
}
