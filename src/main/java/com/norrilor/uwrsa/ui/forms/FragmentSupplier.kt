/*
 * Returns the fragment given at construction, as a lambda producer.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
