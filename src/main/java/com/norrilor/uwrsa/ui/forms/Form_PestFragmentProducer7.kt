/*
 * Each call returns the fragment given at construction, unchanged.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class Form_PestFragmentProducer7(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels

}
