/*
 * Supplies ViewModel creation extras for an activity, using the caller's producer when one is
 * given.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back to the activity's default extras only when no producer was passed, because the
     * producer's result is non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
