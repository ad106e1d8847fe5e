/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It calls the owner producer and
 * uses that owner's default factory when the owner has one. If the owner has none, it falls back
 * to the fragment's default factory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactoryFirst(
    private val ownerProducer: Function0<Any?>,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerProducer()
        val owner = ownerProducer as? HasDefaultViewModelProviderFactory
        return when {
            owner != null -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
