/*
 * Acts as a fixed supplier that returns the same fragment, given at construction, on every call.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

class Form_PersoneelFragmentProducer1: Function0<Fragment> {
    private var fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): Fragment {
        return this.fragment
    }
}
