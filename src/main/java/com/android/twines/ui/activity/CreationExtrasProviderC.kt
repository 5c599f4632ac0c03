/*
 * Supplies CreationExtras for ViewModel creation: the producer's result when a producer is given,
 * else the activity's default extras.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderC(private val extrasProducer: (() -> CreationExtras)?, private val myRangesList: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var mainRanges = extrasProducer
        var extras = if (mainRanges != null) mainRanges.invoke() else null
        // This is null only when no producer was passed.
        if (extras == null) {
            extras = myRangesList.defaultViewModelCreationExtras
        }
        return extras
    }
}
