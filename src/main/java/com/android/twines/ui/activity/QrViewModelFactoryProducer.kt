/*
 * Returns the activity's default ViewModelProvider.Factory on each call; MyQRCodeActivity hands it
 * to ViewModelLazy for its request ViewModel.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class QrViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
