/*
 * Builds a click listener that holds a progress bar, three text views, a Form_Laboratory, a list
 * and two strings. On each click it passes them, with the clicked view, to
 * Form_Laboratory.handleClick.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import java.util.ArrayList

class LaboratoryClickListener(
    private val progressBar: ProgressBar,
    private val firstText: TextView,
    private val secondText: TextView,
    private val thirdText: TextView,
    private val laboratory: Form_Laboratory,
    private val list: ArrayList<*>,
    private val label: String,
    private val detail: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        Form_Laboratory.handleClick(progressBar, firstText, secondText, thirdText, laboratory, list, label, detail, view)
    }
}
