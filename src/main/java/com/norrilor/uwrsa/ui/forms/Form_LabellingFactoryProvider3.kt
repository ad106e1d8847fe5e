package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is produced again on every invoke, so the factory comes from whichever owner is
 * current at that moment, falling back to the fragment's when that owner has no default.
 */
class Form_LabellingFactoryProvider3(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment): ()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)

    }
}
