/*
 * Function0 that always returns the fragment passed at construction.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class ViewModelsFragmentThird(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
