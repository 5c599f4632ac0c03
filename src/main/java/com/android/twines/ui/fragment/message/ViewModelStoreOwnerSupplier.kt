/*
 * Calls the wrapped producer every time and returns whatever owner it gives back.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreOwnerSupplier(private val ownerProducer:()->ViewModelStoreOwner) : ()->ViewModelStoreOwner {
     override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()

     }

 }
