/*
 * Returns the wrapped activity's default ViewModelProvider.Factory on each call, for use when
 * creating ViewModels.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderA(private val factoryPromise: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryPromise.defaultViewModelProviderFactory
    }
}
