/*
 * Builds CreationExtras in the same order as FragmentOwnerCreationExtras: the producer's non-null
 * result first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentOwnerCreationExtras2(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result from it both lead here, which is the only place the
        // lazy owner is read.
        return (extrasProducer?.invoke()) ?: run {
            ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
