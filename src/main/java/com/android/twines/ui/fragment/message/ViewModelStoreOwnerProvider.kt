/*
 * Forwards to the given producer on each call, so nothing is cached in this class.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreOwnerProvider(private val ownerProducer:()->ViewModelStoreOwner) : ()->ViewModelStoreOwner {
     override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()

     }

 }
