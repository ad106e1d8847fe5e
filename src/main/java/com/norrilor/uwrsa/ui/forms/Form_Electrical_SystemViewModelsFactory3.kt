/*
 * Picks the ViewModel factory. If the owner from ownerProducer supplies a default factory, that
 * one is used, otherwise the fragment's own default factory. The owner is fetched again on every
 * invocation.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class Form_Electrical_SystemViewModelsFactory3(
    private val ownerProducer: Function0<Any?>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
