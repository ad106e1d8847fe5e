/*
 * Turns a click on any view into one call to Form_Ventilation.handleButtonClick. The call passes
 * the progress bar, the three text views, the form, the item list and the two strings captured at
 * construction, plus the clicked view.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import java.util.ArrayList

class VentilationClickListener(
    private val progressBar: ProgressBar,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val form: Form_Ventilation,
    private val items: ArrayList<*>,
    private val text1: String,
    private val text2: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        // All behaviour lives in the form's companion handler; this class holds no other logic.
        Form_Ventilation.handleButtonClick(
            progressBar = progressBar,
            textView1 = textView1,
            textView2 = textView2,
            textView3 = textView3,
            form = form,
            items = items,
            text1 = text1,
            text2 = text2,
            view = view
        )
    }
}
