/*
 * Handles the reply to a Retrofit request sent for Form_Ventilation. Each branch cancels the
 * form's alertDialog. A body whose error flag is false replaces the banner and swipe views with a
 * completion message built from the form's parameter and wh_name. A null body, an error body or a
 * transport failure instead shows a short toast with the reason.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VentilationAlertCallback(
    private val form: Form_Ventilation
) : Callback<DefaultResponse> {
    override fun onResponse(
        call: Call<DefaultResponse>,
        response: Response<DefaultResponse>
    ) {
        val body = response.body()
        // Retrofit leaves body null for a non-2xx status, so the HTTP status message is shown
        // instead of any server text.
        if (body == null) {
            form.alertDialog!!.cancel()
            Utility.short_toast(form.context, "Failed: " + response.message())
            return
        }
        // With parameter "P" and wh_name "W", the text reads "P Inspection on W was/has been
        // completed...". The dialog is cancelled only after the views switch.
        if (!body.error) {
            form.binding.banner.visibility = View.GONE
            form.binding.swipe.visibility = View.GONE
            form.binding.parameterInspectionDone.visibility = View.VISIBLE
            form.binding.completeText.text = form.parameter + " " +
                    "Inspection on " + form.wh_name + " was/has been completed. " +
                    "System cannot allow double inspection at this time \n\n Thanks"
            form.alertDialog!!.cancel()
        } else {
            Utility.short_toast(form.context, response.body()!!.message)
            form.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        // A failure with no response at all cancels the dialog first, so the dialog closes even if
        // the toast below throws.
        form.alertDialog!!.cancel()
        // If building or showing this toast throws, a second toast reports the thrown exception's
        // message instead.
        try {
            Utility.short_toast(form.context, "Failed: " + t.message)
        } catch (e: java.lang.Exception) {
            Utility.short_toast(form.context, "Failed: " + e.message)
        }
    }
}
