/*
 * A no-argument producer whose invoke returns the Fragment captured at construction.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentSupplier7(private val thisViewModels: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
