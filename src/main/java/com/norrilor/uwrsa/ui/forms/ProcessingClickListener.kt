/*
 * A click listener that captures a progress bar, three text views, the Form_Processing screen, a
 * list and two strings, and hands them all to handleClick.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import java.util.ArrayList

class ProcessingClickListener(
    private val progressBar: ProgressBar,
    private val textView: TextView,
    private val textView1: TextView,
    private val textView2: TextView,
    private val processing: Form_Processing,
    private val list: ArrayList<*>,
    private val text: String,
    private val text1: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The arguments follow handleClick's parameter order, and the clicked view goes last.
        handleClick(
            progressBar,
            textView,
            textView1,
            textView2,
            processing,
            list,
            text,
            text1,
            view
        )
    }
}
