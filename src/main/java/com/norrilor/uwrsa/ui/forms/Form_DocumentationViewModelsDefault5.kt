package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the produced owner.
 */
class Form_DocumentationViewModelsDefault5(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner producer runs on every call, and only its store is returned.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
