/*
 * Supplies the activity's default ViewModelProvider.Factory whenever invoked, so ViewModels can be
 * built.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderG(private val myFactoryE: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return myFactoryE.defaultViewModelProviderFactory
    }
}
