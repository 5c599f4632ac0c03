/*
 * Hands back the activity's ViewModelStore each time, the holder of its ViewModels.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderE(private val vmBoxD: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return vmBoxD.viewModelStore
    }
}
