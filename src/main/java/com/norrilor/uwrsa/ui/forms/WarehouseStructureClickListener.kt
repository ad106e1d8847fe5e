/*
 * Holds a progress bar, three text views, the owning WarehouseStructure, an item list and two
 * strings, and on a click passes all of them plus the clicked view to
 * WarehouseStructure.handleClick.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class WarehouseStructureClickListener(
    private val progressBar: ProgressBar,
    private val label: TextView,
    private val count: TextView,
    private val status: TextView,
    private val owner: WarehouseStructure,
    private val items: ArrayList<Any?>,
    private val taskTitle: String,
    private val formId: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        WarehouseStructure.handleClick(progressBar, label, count, status, owner, items, taskTitle, formId, view)
    }
}
