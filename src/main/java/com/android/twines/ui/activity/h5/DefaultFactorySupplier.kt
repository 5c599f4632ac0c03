/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time
 * invoke is called.
 */
package com.android.twines.ui.activity.h5

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactorySupplier(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
