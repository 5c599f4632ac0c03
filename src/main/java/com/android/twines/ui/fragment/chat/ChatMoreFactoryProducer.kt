package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChatMoreFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * Resolves the lazy owner only when a factory is requested; uses the owner's default factory
     * if it has one, else the fragment's.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerDelegate.value
        if (ownerProducer is HasDefaultViewModelProviderFactory)
            return ownerProducer.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

        return fragment.defaultViewModelProviderFactory
    }
}
