package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class Form_DocumentationViewModelsDefault1(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Scopes the view models to this fragment rather than its activity.
     */
    override fun invoke(): Fragment = fragment
}
