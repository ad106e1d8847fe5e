package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the produced owner.
 */
class Form_HygieneStoreProvider5(private val ownerProducer: Function0<*>) : () -> ViewModelStore {
    /**
     * Throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
