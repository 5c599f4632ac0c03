/*
 * Gives CreationExtras to a ViewModel lookup, taking the producer's result if a producer exists
 * and the activity's defaults if not.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderF(private val extrasProducer: (() -> CreationExtras)?, private val subActivity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extracted = extrasProducer
        var extras = if (extracted != null) extracted.invoke() else null
        // This is null only when the producer itself is null.
        if (extras == null) {
            extras = subActivity.defaultViewModelCreationExtras
        }
        return extras
    }
}
