/*
 * Retrofit callback for the inspection submission. Every outcome cancels Form_Hygiene's alert
 * dialog. Only a non-null body whose error flag is false switches the screen to its completed
 * state.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the inspection submit response and closes the alert dialog.
 */
class Form_HygieneInspectionCallback internal constructor(
    private val hygiene: Form_Hygiene,
) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        val body = response.body()
        // A null body, which Retrofit returns for non-success HTTP statuses, produces a toast with
        // the status code, e.g. "Failed: 500".
        if (body == null) {
            hygiene.alertDialog!!.cancel()
            Utility.short_toast(hygiene.context, "Failed: " + response.code())
            return
        }
        if (!body.error) {
            // On success the banner and swipe layout are hidden, and the done panel is shown with
            // a message built from the parameter and warehouse name.
            hygiene.binding.banner.visibility = View.GONE
            hygiene.binding.swipe.visibility = View.GONE
            hygiene.binding.parameterInspectionDone.visibility = View.VISIBLE
            hygiene.binding.completeText.text =
                "${hygiene.parameter} Inspection on ${hygiene.wh_name} was/has been completed. " +
                    "System cannot allow double inspection at this time \n\n Thanks"

            hygiene.alertDialog!!.cancel()
        } else {
            Utility.short_toast(hygiene.context, response.body()!!.message)
            hygiene.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        hygiene.alertDialog!!.cancel()
        // If showing the first toast throws, the fallback toast reports that exception instead.
        try {
            Utility.short_toast(hygiene.context, "Failed: " + t.message)
        } catch (ex: Exception) {
            Utility.short_toast(hygiene.context, "Failed: " + ex.message)
        }
    }
}
