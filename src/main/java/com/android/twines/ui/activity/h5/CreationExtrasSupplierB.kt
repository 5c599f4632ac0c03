/*
 * Supplies view-model CreationExtras for the activity in the same way as CreationExtrasSupplier. A
 * non-null producer result wins; otherwise the activity's defaultViewModelCreationExtras are used.
 */
package com.android.twines.ui.activity.h5

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplierB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
            // A producer that returns null is treated the same as a missing producer.
            extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
