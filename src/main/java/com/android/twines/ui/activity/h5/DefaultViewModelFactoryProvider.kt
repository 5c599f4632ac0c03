/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * call.
 */
package com.android.twines.ui.activity.h5

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
