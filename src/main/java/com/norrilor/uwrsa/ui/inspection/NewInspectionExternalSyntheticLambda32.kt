/*
 * A click listener that holds a progress bar, four text views and a NewInspection, and hands them
 * to NewInspection.onValidatorClick on every click.
 */
package com.norrilor.uwrsa.ui.inspection

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class NewInspectionExternalSyntheticLambda32(
        val progressBar: ProgressBar,
        val offline: TextView,
        val message: TextView,
        val cancel: TextView,
        val inspection: NewInspection,
        val error_text: TextView
):View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view is passed last, after the captured views, and nothing is done here
        // beyond forwarding.
        NewInspection.onValidatorClick(
                progressBar,
                offline,
                message,
                cancel,
                inspection,
                error_text,
                v
        )
    }
}
