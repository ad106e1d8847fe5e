/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the produced owner's default factory
 * over the fragment's.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactoryLambda6(
    private val ownerProducer: Function0<Any?>,
    private val thisViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * A null owner, or one lacking HasDefaultViewModelProviderFactory, falls back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
