/*
 * Builds a ViewModelProvider.Factory on demand. It uses the produced owner's default factory when
 * one exists, otherwise the fragment's default factory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FactorySupplier3(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced on each call, not captured once.
        val owner = ownerProducer()
        val hasDefault = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return hasDefault ?: fragment.defaultViewModelProviderFactory
    }
}
