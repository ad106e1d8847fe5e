/*
 * Produces the view model factory by calling the owner producer anew each time. The fragment's
 * default factory is used whenever the produced owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's.
 */
class Form_DocumentationViewModelsDefault6(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // For an owner lacking the interface, as? yields null, so the elvis below picks the
        // fragment's factory.
        val ownerFactory = (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
