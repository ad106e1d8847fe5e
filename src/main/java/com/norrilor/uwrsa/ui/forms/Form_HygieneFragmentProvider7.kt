package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment as the owner for a viewModels delegate.
 */
class Form_HygieneFragmentProvider7(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so store and factory agree.
     */
    override fun invoke(): Fragment = fragment
}
