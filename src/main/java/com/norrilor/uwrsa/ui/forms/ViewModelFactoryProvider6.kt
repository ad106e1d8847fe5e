/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It takes the owner from
 * ownerProducer and uses that owner's default factory if it offers one; otherwise it uses the
 * fragment's default factory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider6(
    private val ownerProducer: Function0<*>,
    private val thisViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val producedOwner = ownerProducer.invoke()
        val owner: HasDefaultViewModelProviderFactory? =
            if (producedOwner is HasDefaultViewModelProviderFactory)
                producedOwner
            else
                null
        var factoryPromise: ViewModelProvider.Factory? = owner?.defaultViewModelProviderFactory

        // Reached when the produced owner is not a HasDefaultViewModelProviderFactory, so the
        // fragment's factory is used instead.
        if (factoryPromise == null) {
            factoryPromise = thisViewModels.defaultViewModelProviderFactory
        }
        return factoryPromise
    }
}
