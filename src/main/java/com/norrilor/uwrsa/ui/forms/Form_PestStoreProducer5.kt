/*
 * Returns the ViewModelStore of the object that ownerProducer yields; if that object is not a
 * ViewModelStoreOwner, the cast throws.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Form_PestStoreProducer5(private val ownerProducer: () -> Any) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
