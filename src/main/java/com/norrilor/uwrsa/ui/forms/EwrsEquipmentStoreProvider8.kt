package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the view-model store of the produced owner.
class EwrsEquipmentStoreProvider8(private val ownerProducer: Function0<*>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The cast throws if the producer returns something that is not a ViewModelStoreOwner.
     */
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
