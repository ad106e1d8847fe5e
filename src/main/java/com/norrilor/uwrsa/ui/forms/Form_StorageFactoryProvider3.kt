/*
 * Supplies the ViewModelProvider.Factory lazily. If the object returned by ownerProducer
 * implements HasDefaultViewModelProviderFactory, its default factory is used; otherwise the
 * fragment's own default factory is used. ownerProducer is called on each invoke.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class Form_StorageFactoryProvider3(private val ownerProducer: () -> Any?, private val thisViewModels: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}
