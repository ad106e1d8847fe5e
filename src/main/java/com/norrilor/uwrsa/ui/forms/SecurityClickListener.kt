package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Click listener that passes the captured views and values, together with
 * the clicked view, to [Form_Security.handleSecurityClick].
 */
class SecurityClickListener(val progressBar: ProgressBar, val textView: TextView,
                    val textView1: TextView, val textView2: TextView,
                    val security: Form_Security, val list: ArrayList<String>,
                    val text1: String, val text2: String
): View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view may be null and is passed on as is; all other arguments are fixed when
        // the listener is built.
        Form_Security.handleSecurityClick(
            progressBar = progressBar, textView = textView,
            textView1 = textView1, textView2 = textView2,
            security = security, list = list, text1 = text1, text2 = text2, view = view)
    }
}
