/*
 * A zero-argument function that returns the same fragment it was built with on every call.
 */
package com.norrilor.uwrsa.ui.inspection

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NewInspectionSpecialInlinedViewModelsDefault1 (private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
