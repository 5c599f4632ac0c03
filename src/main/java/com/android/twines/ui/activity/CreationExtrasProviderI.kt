/*
 * Yields CreationExtras for creating a ViewModel: the optional producer's output, falling back to
 * the activity's default extras.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderI(private val extrasProducer: (() -> CreationExtras)?, private val pickerBoxB: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extracted = extrasProducer
        var extras = if (extracted != null) extracted.invoke() else null
        // This is null only when no producer was supplied.
        if (extras == null) {
            extras = pickerBoxB.defaultViewModelCreationExtras
        }
        return extras
    }
}
