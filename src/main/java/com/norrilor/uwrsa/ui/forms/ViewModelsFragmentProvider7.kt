/*
 * A function object that always returns the fragment given at construction.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider7(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
