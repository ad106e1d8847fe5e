/*
 * Captures a progress bar, three text views, the form, a list and two strings when built. On each
 * click it passes all of them, plus the clicked view, to Form_Electrical_System.handleClick, where
 * the real work happens.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import java.util.ArrayList

class Form_Electrical_SystemLambda6(
    private val progressBar: ProgressBar,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val form: Form_Electrical_System,
    private val list: ArrayList<*>,
    private val first: String,
    private val second: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Form_Electrical_System.handleClick(
            progressBar,
            textView1,
            textView2,
            textView3,
            form,
            list,
            first,
            second,
            view
        )
    }
}
