/*
 * Handles the Retrofit reply to a request made from Form_Laboratory. On success it swaps the
 * banner and form for the completion panel, and otherwise it toasts the reason. Every path cancels
 * laboratory.alertDialog, so that dialog must be non-null when either callback runs.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowAlertCallback(private val laboratory: Form_Laboratory) : Callback<DefaultResponse?> {

    override fun onResponse(
        call: Call<DefaultResponse?>,
        response: Response<DefaultResponse?>,
    ) {
        val body = response.body()
        // Retrofit gives a null body for unsuccessful HTTP replies, so the toast shows the status
        // message.
        if (body == null) {
            Utility.short_toast(laboratory.context, "Failed: " + response.message())
            laboratory.alertDialog!!.cancel()
            return
        }
        // An error flag of false means success, and the completion text is built from
        // laboratory.check and wh_name.
        if (!body.error) {
            laboratory.binding.banner.visibility = View.GONE
            laboratory.binding.swipe.visibility = View.GONE
            laboratory.binding.parameterInspectionDone.visibility = View.VISIBLE
            laboratory.binding.completeText.text = laboratory.check + " Inspection on " + laboratory.wh_name + " was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            laboratory.alertDialog!!.cancel()
        } else {
            Utility.short_toast(laboratory.context, body.message)
            laboratory.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
        laboratory.alertDialog!!.cancel()
        // The dialog is cancelled before the toast, so it closes even if toasting fails. A failed
        // toast is retried with that exception's message.
        try {
            Utility.short_toast(laboratory.context, "Failed: " + t.message)
        } catch (ex: Exception) {
            Utility.short_toast(laboratory.context, "Failed: " + ex.message)
        }
    }
}
