package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the ViewModel owner
class Form_StorageFragmentProvider4(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the same fragment reference on every call.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
