/*
 * Supplies a ViewModel factory, preferring the owner's default factory and otherwise using the
 * fragment's own.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class Form_PestFactoryProducer6(private val ownerProducer: () -> Any, private val thisViewModels: Fragment) : () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        // `as?` gives null for owners that offer no default factory, and the elvis then falls back
        // to the fragment.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
