/*
 * Adapts a view click to the onStorageClick function. It forwards the progress bar, three text
 * views, the Form_Storage, the item list, both strings and the clicked view unchanged.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import java.util.ArrayList

class Form_StorageClickListener(private val progressBar: ProgressBar, private val textView1: TextView, private val textView2: TextView, private val textView3: TextView, private val storage: Form_Storage, private val items: ArrayList<*>, private val text1: String, private val text2: String) : View.OnClickListener {

    override fun onClick(view: View?) {
        onStorageClick(progressBar, textView1, textView2, textView3, storage, items, text1, text2, view)
    }

}
