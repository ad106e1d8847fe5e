/*
 * Captures a progress bar, three text views, the Form_Hygiene instance, a list and two strings,
 * and on every click passes them unchanged, plus the clicked view, to Form_Hygiene.onFormClick.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import java.util.ArrayList

/**
 * Click listener that forwards the captured views, list and texts to Form_Hygiene's click handler.
 */
class Form_HygieneClickListener(
    private val progressBar: ProgressBar,
    private val firstText: TextView,
    private val secondText: TextView,
    private val thirdText: TextView,
    private val hygiene: Form_Hygiene,
    private val items: ArrayList<*>,
    private val text: String,
    private val text2: String,
) : View.OnClickListener {
    /**
     * All captured fields are read-only, so each click forwards the same values it was built with.
     */
    override fun onClick(view: View) {
        Form_Hygiene.onFormClick(
            progressBar,
            firstText,
            secondText,
            thirdText,
            hygiene,
            items,
            text,
            text2,
            view,
        )
    }
}
