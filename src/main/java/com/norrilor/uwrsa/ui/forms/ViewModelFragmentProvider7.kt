/*
 * Owner producer that returns the fragment it wraps, so view models are scoped to that fragment.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider7(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
