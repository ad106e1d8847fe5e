/*
 * A zero-argument function that calls the owner producer on each invocation and returns that
 * owner's ViewModelStore, so the store is looked up only when needed.
 */
package com.norrilor.uwrsa.ui.inspection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class NewInspectionSpecialInlinedViewModelsDefault2 (private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
