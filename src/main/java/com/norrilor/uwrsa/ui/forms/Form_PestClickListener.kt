/*
 * Click listener that holds the pest form's views, list and two strings so that a click can be
 * handed to the form's shared handler.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class Form_PestClickListener(
    val progressBar: ProgressBar,
    val textView: TextView,
    val textView1: TextView,
    val textView2: TextView,
    val form: Form_Pest,
    val list: ArrayList<*>,
    val text1: String,
    val text2: String
) : View.OnClickListener {
    /**
     * Passes every stored field unchanged to Form_Pest.onClickLambda, with the clicked view added
     * as the last argument.
     */
    override fun onClick(view: View) {
        com.norrilor.uwrsa.ui.forms.Form_Pest.onClickLambda(
            progressBar,
            textView,
            textView1,
            textView2,
            form,
            list,
            text1,
            text2,
            view
        )
    }
}
