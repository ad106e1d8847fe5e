/*
 * Picks the factory used to create a view model. It takes the produced owner's default factory
 * when the owner offers one, and otherwise the fragment's.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the owner's default factory, falling back to the fragment's.
 */
class Form_HygieneFactoryProvider3(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // When the safe cast gives null, the elvis falls back to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
