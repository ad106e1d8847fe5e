/*
 * Lazily supplies a ViewModelProvider.Factory, calling ownerProducer again on every invoke.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider6(private val ownerProducer: () -> Any?, private val fragment: Fragment) : () ->
ViewModelProvider.Factory {
    /**
     * A null owner, or one without a default factory, falls back to the fragment's default
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
