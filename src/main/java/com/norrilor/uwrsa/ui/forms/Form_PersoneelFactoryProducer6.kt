/*
 * Supplies the view model factory on demand. It asks the owner from ownerProducer first, fetched
 * anew on each call, and falls back to the fragment's default factory when that owner lacks
 * HasDefaultViewModelProviderFactory.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class Form_PersoneelFactoryProducer6: Function0<ViewModelProvider.Factory> {
    private val ownerProducer: Function0<Any>
    private var fragment: Fragment
    constructor(ownerProducer: Function0<Any>, fragment: Fragment) {
        this.ownerProducer = ownerProducer
        this.fragment = fragment
    }
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
