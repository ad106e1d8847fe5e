/*
 * Forwards each click to Form_Personeel.handleClick, passing the clicked view with the views,
 * form, selectedItems list, hint and mypasswd captured at construction. It keeps references rather
 * than copies, so changes to selectedItems made elsewhere are seen by later clicks.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class Form_PersoneelOnClickListener(private  val progressBar: ProgressBar,
                                    private val swipe: TextView,
                                    private val response: TextView, private val errorTxtView2: TextView, private val personeel: Form_Personeel,
                                    private val selectedItems: java.util.ArrayList<*>,
                                    private val hint: String,
                                    private val mypasswd: String):View.OnClickListener {
    override fun onClick(it: View) {
        Form_Personeel.handleClick(
            progressBar,
            swipe,
            response,
            errorTxtView2,
            personeel,
            selectedItems,
            hint,
            mypasswd,
            it
        )
    }

}
