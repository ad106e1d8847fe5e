/*
 * Handles the reply to a call that returns a DefaultResponse. On success it hides the banner and
 * the list and shows a completion notice naming the form's parameter and wh_name. On any other
 * reply, or on a failure, it shows a short toast. Every path cancels the form's alertDialog, which
 * must be non-null when the reply arrives.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_Electrical_SystemShowAlertCallback(
    private val form: Form_Electrical_System
) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // Only an explicit error flag of false counts as success; a null body or a null flag falls
        // through to the else branch.
        if (response.body()?.error == false) {
            form.binding.banner.visibility = View.GONE
            form.binding.swipe.visibility = View.GONE
            form.binding.parameterInspectionDone.visibility = View.VISIBLE

            val display =
                "${form.parameter} Inspection on ${form.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            form.binding.completeText.text = display

            form.alertDialog!!.cancel()
        } else {
            // Prefers the server's message and otherwise uses the HTTP status message.
            Utility.short_toast(form.context, response.body()?.message ?: "Failed: ${response.message()}")
            form.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        form.alertDialog!!.cancel()
        // If showing the toast throws, a second toast reports that exception's message.
        try {
            Utility.short_toast(form.context, "Failed: ${t.message}")
        } catch (ex: Exception) {
            Utility.short_toast(form.context, "Failed: ${ex.message}")
        }

    }
}
