/*
 * Adds an observer that calls dismiss on the dialog. Without an owner argument, the window context
 * is used, and IllegalStateException is thrown if neither is a LifecycleOwner.
 */
package app.dialog

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.DialogLifecycleObserver

/**
 * 绑定生命周期。
 */
fun MaterialDialog.bindToLifecycle(lifecycleOwner: LifecycleOwner? = null): MaterialDialog {
    val observer = DialogLifecycleObserver(this::dismiss)
    val lifecycleOwner = lifecycleOwner ?: windowContext as? LifecycleOwner ?: throw IllegalStateException("$windowContext is not a LifecycleOwner.")
    lifecycleOwner.lifecycle.addObserver(observer)
    return this
}
