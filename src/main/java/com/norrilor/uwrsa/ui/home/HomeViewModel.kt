/*
 * Holds one fixed text value in LiveData, set at construction, for observers to read.
 */
package com.norrilor.uwrsa.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    /**
     * Read-only view of the value, so only this class can change it.
     */
    val text: LiveData<String> = _text
}
