/*
 * Supplies a ViewModelProvider.Factory on demand: it asks the producer for a store owner and uses
 * that owner's default factory when the owner offers one, otherwise the fragment's own default
 * factory.
 */
package com.norrilor.uwrsa.ui.inspection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class NewInspectionSpecialInlinedViewModelsDefault3(
        private val ownerProducer: Function0<ViewModelStoreOwner>,
        private val thisViewModels: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()

        // The producer runs once per call, and an owner that does not implement
        // HasDefaultViewModelProviderFactory yields null, which sends the elvis to the fragment's
        // factory.
        return (if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        })
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
