/*
 * Forwards a click on any view to onEquipmentClick, passing it the progress bar, three text views,
 * the equipment screen, the equipment list, id and hour fixed at construction, plus the clicked
 * view.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.norrilor.uwrsa.models.variables.EwrsaEquipment

class EwrsEquipmentClickListener(
    private val progressBar: ProgressBar,
    private val textView: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val equipment: EwrsEquipment,
    private val list: ArrayList<EwrsaEquipment>,
    private val id: String,
    private val hour: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        onEquipmentClick(
            progressBar,
            textView,
            textView2,
            textView3,
            equipment,
            list,
            id,
            hour,
            view
        )
    }
}
