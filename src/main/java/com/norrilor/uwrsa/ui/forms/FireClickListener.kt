/*
 * Click listener that forwards each click to the static Form_Fire.onFireClick, along with the
 * progress bar, three text views, the form, the date list and two strings it was built with, so
 * all the click handling lives in that method.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class FireClickListener(
    private val bar: ProgressBar,
    private val view: TextView,
    private val view1: TextView,
    private val view2: TextView,
    private val form_fire: Form_Fire,
    private val startEndate: java.util.ArrayList<Any?>,
    private val s: String,
    private val s1: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        Form_Fire. onFireClick (bar, view, view1, view2, form_fire, startEndate, s, s1, v)
    }
}
