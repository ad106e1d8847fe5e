/*
 * Forwards clicks on an equipment view to Form_Equipment.handleEquipmentClick. It passes the
 * progress bar, three text views, form, item list and two strings fixed at construction, plus the
 * clicked view, so one listener instance serves one item.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import java.util.ArrayList

class EquipmentClickListener(private val progressBar: ProgressBar,
    private val textView: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val formEquipment: Form_Equipment,
    private val items: ArrayList<*>,
    private val text: String,
    private val text2: String) : View.OnClickListener {

    override fun onClick(view: View) {
        Form_Equipment.handleEquipmentClick(
            progressBar,
            textView,
            textView2,
            textView3,
            formEquipment,
            items,
            text,
            text2,
            view
        )
    }
}
