package com.norrilor.uwrsa.ui.forms

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view-model store owner.
class EwrsEquipmentFragmentProvider4(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so the view model is scoped to it.
     */
    override fun invoke() = fragment
}
