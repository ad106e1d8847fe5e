/*
 * Each invoke calls ownerProducer and returns that owner's viewModelStore, so the store follows
 * the current owner.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Form_LabellingStoreProvider3(private val ownerProducer:()->ViewModelStoreOwner): ()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore

    }
}
