/*
 * Returns the activity's own ViewModelStore each time it is invoked, keeping view models scoped to
 * it.
 */
package com.android.twines.ui.activity.h5

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplierB(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
