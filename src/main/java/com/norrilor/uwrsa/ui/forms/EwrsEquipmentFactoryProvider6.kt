/*
 * Acts as a lazy factory source for a view-model lookup. ownerProducer runs again on every invoke,
 * and any owner without HasDefaultViewModelProviderFactory yields the fragment's default factory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
class EwrsEquipmentFactoryProvider6(private val ownerProducer: Function0<*>, private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
