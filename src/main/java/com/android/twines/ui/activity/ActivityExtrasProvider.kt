/*
 * Chooses the extras for building a ViewModel: the producer's extras when there is a producer and
 * it returns non-null, otherwise the activity's defaults.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras =
            extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
