/*
 * Yields the wrapped activity's default ViewModelProvider.Factory on every call, for building
 * ViewModels.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderK(private val factoryPromiseF: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryPromiseF.defaultViewModelProviderFactory
    }
}
