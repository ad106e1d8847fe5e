/*
 * Returns the fragment given at construction, the same instance every call.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class FragmentLambda7(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
