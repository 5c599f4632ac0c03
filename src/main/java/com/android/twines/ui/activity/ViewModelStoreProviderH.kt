/*
 * Supplies the given activity's ViewModelStore on every call, where that activity's ViewModels
 * live.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderH(private val viewModelPromise: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelPromise.viewModelStore
    }
}
