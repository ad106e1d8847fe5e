/*
 * Handles the server reply to a storage inspection submission using UI state held on the shared
 * Form_Storage. Every path cancels its alertDialog. An accepted reply swaps the form for a
 * completion notice; any other outcome shows a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_StorageAlertCallback(private val storage: Form_Storage) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // A null body cancels the dialog and reports the status. Both branches cancel alertDialog, so it must be set before this
        // callback runs.
        if(response.body() == null){
            storage.alertDialog!!.cancel()
            Utility.short_toast(storage.context, "Failed: " + response.code() + " " + response.message())
            return
        }
        // An error flag of false means the inspection was accepted. The banner and swipe layout
        // are hidden, and the completion panel shows storage.parameter and storage.wh_name. The
        // dialog is cancelled after the views change.
        if(!response.body()!!.error){
            storage.binding.banner.visibility = View.GONE
            storage.binding.swipe.visibility = View.GONE

            storage.binding.parameterInspectionDone.visibility = View.VISIBLE
            storage.binding.completeText.text = "${storage.parameter} Inspection on ${storage.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            storage.alertDialog!!.cancel()
        }
        else{
            Utility.short_toast(storage.context, response.body()!!.message)
            storage.alertDialog!!.cancel()
        }
    }

    /**
     * On a transport failure the dialog is cancelled before any toast, so it closes even if
     * toasting throws. If the first toast throws, a second toast reports that exception's message
     * instead.
     */
    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        storage.alertDialog!!.cancel()
        try {
            Utility.short_toast(storage.context, "Failed: " + t.message)
        }catch (e:Exception)
        {
            Utility.short_toast(storage.context, "Failed: " + e.message)
        }
    }
}
