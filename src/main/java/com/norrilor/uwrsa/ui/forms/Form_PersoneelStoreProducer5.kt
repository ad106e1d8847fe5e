/*
 * Returns the ViewModelStore of the owner from ownerProducer, fetched on each call. The cast
 * throws if that owner is not a ViewModelStoreOwner.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Form_PersoneelStoreProducer5: Function0<ViewModelStore> {
    private val ownerProducer: Function0<Any>

    constructor(ownerProducer: Function0<Any>) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
