/*
 * Handles the server's reply to an inspection submission from Form_Documentation. Every outcome
 * closes the fragment's alert dialog. A success shows the completion panel, and any other outcome
 * shows a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_DocumentationShowAlertCallback(
    private val documentation: Form_Documentation
) : Callback<DefaultResponse> {
    /**
     * alertDialog must already be set when any reply or failure arrives, because every branch
     * dereferences it with !!.
     */
    override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
        // A null body cancels the dialog and reports the status. When error is false the inspection counts as recorded, and the
        // completion panel replaces the banner and list.
        val body = response.body()
        if (body == null) {
            documentation.alertDialog!!.cancel()
            Utility.short_toast(documentation.context, "Failed: " + response.code())
            return
        }
        if (!body.error) {
            documentation.binding.banner.visibility = View.GONE
            documentation.binding.swipe.visibility = View.GONE
            documentation.binding.parameterInspectionDone.visibility = View.VISIBLE
            documentation.binding.completeText.text =
                "${documentation.parameter} Inspection on ${documentation.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            documentation.alertDialog!!.cancel()
        } else {
            // Shows the server's own message, read from the same non-null body checked above,
            // before closing the dialog.
            Utility.short_toast(documentation.context, response.body()!!.message)
            documentation.alertDialog!!.cancel()
        }
    }

    /**
     * Retrofit calls this instead of onResponse when no HTTP response was obtained, such as when
     * the connection or request fails.
     */
    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
        documentation.alertDialog!!.cancel()
        try {
            // If showing this toast throws, the catch shows a second toast with that exception's
            // message.
            Utility.short_toast(documentation.context, "Failed: ${t.message}")
        } catch (ex: Exception) {
            Utility.short_toast(documentation.context, "Failed: ${ex.message}")
        }
    }

}
