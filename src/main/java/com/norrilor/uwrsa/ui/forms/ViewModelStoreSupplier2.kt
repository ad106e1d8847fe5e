/*
 * Returns the ViewModelStore of the owner the producer gives, calling the producer on each invoke
 * so the owner is resolved when the store is needed.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
