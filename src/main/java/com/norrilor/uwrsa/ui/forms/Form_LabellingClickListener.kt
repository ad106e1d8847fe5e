/*
 * Turns a View click into a call to onLabellingClick, passing the progress bar, the three text
 * views, the form, the items list and the first and second strings fixed at construction, plus the
 * clicked view.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class Form_LabellingClickListener(private val progressBar: ProgressBar, private val textView: TextView, private val textView2: TextView,  private val textView3: TextView, private val labelling: Form_Labelling ,private val items:ArrayList<*>,private val first:String,private val second:String) : View.OnClickListener {
    override fun onClick(view: View?) {
        onLabellingClick(progressBar, textView, textView2, textView3, labelling, items, first, second, view)
    }
}
