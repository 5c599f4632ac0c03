package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModelStore on each call, scoping MyQRCodeActivity's request ViewModel
 * to that activity.
 */
internal class QrViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
