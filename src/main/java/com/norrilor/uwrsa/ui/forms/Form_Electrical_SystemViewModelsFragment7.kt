/*
 * Always returns the fragment it was built with, doing no other work.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class Form_Electrical_SystemViewModelsFragment7(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
