package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

// Returns the ViewModelStore of the owner produced by ownerProducer
class Form_StorageStoreProvider2(private val ownerProducer: () -> Any?) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is fetched on each call. A null or non-ViewModelStoreOwner result throws here.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
