/*
 * Handles the server's reply to a request made from Form_Equipment, and acts on the form's
 * binding, dialog and context. With no body, it shows a toast with the HTTP message. With `error`
 * false, it replaces the form with the completion panel. With `error` true, or when the call
 * fails, it shows a toast with the message. Every path cancels `alertDialog`, so it must be
 * non-null when the reply arrives.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EquipmentAlertCallback(private val formEquipment: Form_Equipment) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        val body = response.body()
        // Retrofit gives a null body for non-2xx replies, so `response.message()` carries the HTTP
        // status text.
        if (body == null) {
            formEquipment.alertDialog!!.cancel()
            Utility.short_toast(formEquipment.context, "Failed: ${response.message()}")
            return
        }
        if (!body.error) {

            // hide the form and show the completion panel
            formEquipment.binding.banner.visibility = View.GONE
            formEquipment.binding.swipe.visibility = View.GONE
            formEquipment.binding.parameterInspectionDone.visibility = View.VISIBLE
            // For example, a parameter of "Fire" and a wh_name of "Depot" give "Fire Inspection on
            // Depot was/has been completed…".
            formEquipment.binding.completeText.text = "${formEquipment.parameter} Inspection on ${formEquipment.wh_name} " +
                    "was/has been completed. System cannot allow double inspection at this time \n\n Thanks"

            formEquipment.alertDialog!!.cancel()
        } else {
            Utility.short_toast(formEquipment.context, response.body()!!.message)
            formEquipment.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        formEquipment.alertDialog!!.cancel()
        // If the first toast throws, a second toast shows that exception's message.
        try {Utility.short_toast(formEquipment.context, "Failed: ${t.message}")}catch (ex: Exception) {Utility.short_toast(formEquipment.context, "Failed: ${ex.message}")}
    }
}
