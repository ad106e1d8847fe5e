/*
 * Turns a click on any view into a call to Form_Documentation.handleClick, passing the progress
 * bar, three text views, fragment, list and two strings fixed at construction, plus the clicked
 * view.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import java.util.ArrayList

class Form_DocumentationClickListener(
    private val progressBar: ProgressBar,
    private val firstTextView: TextView,
    private val secondTextView: TextView,
    private val thirdTextView: TextView,
    private val documentation: Form_Documentation,
    private val list: ArrayList<*>,
    private val first: String,
    private val second: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        Form_Documentation.handleClick(progressBar, firstTextView, secondTextView, thirdTextView, documentation, list, first, second, view)
    }

}
