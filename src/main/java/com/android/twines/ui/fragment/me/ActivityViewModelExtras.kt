/*
 * Supplies the CreationExtras for a view model scoped to the host activity: the caller's producer
 * wins, and the activity's default extras are used otherwise.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
