/*
 * Returns the constructor's fragment each time it is invoked, never a new one.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class Form_LabellingFragmentProvider2(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment

    }
}
