/*
 * Handles the server's reply to a submission from a Form_Processing screen, and every path cancels
 * processing.alertDialog, so that dialog must be set before the call is enqueued. A reply whose
 * error flag is false hides the banner and swipe views and shows the completion panel. An error
 * reply, a missing body or a transport failure shows a toast instead.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlertResponseCallback(private val processing: Form_Processing) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // A null body closes the dialog and stops here.
        val body = response.body()
        if (body == null) {
            processing.alertDialog!!.cancel()
            Utility.short_toast(processing.context, "Failed: ${response.code()}")
            return
        }
        if (!body.error) {
            processing.binding.banner.visibility = View.GONE
            processing.binding.swipe.visibility = View.GONE
            processing.binding.parameterInspectionDone.visibility = View.VISIBLE
            // The message joins processing.parameter and wh_name; for example, parameter Water and
            // wh_name North gives "Water Inspection on North was/has been completed...".
            processing.binding.completeText.text = "${processing.parameter} Inspection on ${processing.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            processing.alertDialog!!.cancel()
        } else {
            Utility.short_toast(processing.context, response.body()!!.message)
            processing.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        // Cancelling first means the dialog closes even if building or showing the toast throws.
        processing.alertDialog!!.cancel()
        try {
            Utility.short_toast(processing.context, "Failed: ${t.message}")
        } catch (ex: Exception) {
            Utility.short_toast(processing.context, "Failed: ${ex.message}")
        }
    }
}
