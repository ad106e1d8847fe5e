package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner for a viewModels() delegate. */
class WarehouseStructureFragmentProvider1(
    val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
