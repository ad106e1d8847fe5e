/*
 * Handles a server reply for the security form, and each path cancels the form's alert dialog. A
 * null body shows the HTTP code. A body with error false replaces the form with a completion
 * notice. An error body, or a transport failure, is shown as a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SecurityShowAlertCallback(private val security: Form_Security) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // Retrofit gives a null body for unsuccessful responses, so this branch also covers
        // non-2xx replies.
        if (response.body() == null) {
            security.alertDialog!!.cancel()
            Utility.short_toast(security.context, "Failed: ${response.code()}")
            return
        }
        // With error false, the banner and the list are hidden, and the completion panel names the
        // parameter and wh_name.
        if (!response.body()!!.error) {
            security.binding.banner.visibility = View.GONE
            security.binding.swipe.visibility = View.GONE
            security.binding.parameterInspectionDone.visibility = View.VISIBLE
            security.binding.completeText.text =
                "${security.parameter} Inspection on ${security.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            security.alertDialog!!.cancel()
        }
        else {
            Utility.short_toast(security.context,
                response.body()!!.message
            )
            security.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        security.alertDialog!!.cancel()
        // If the first toast throws, a second toast shows that exception's message.
        try { Utility.short_toast(security.context,"Failed: ${t.message}") } catch (ex: Exception) {
            Utility.short_toast(security.context,"Failed: ${ex.message}")
        }
    }
}
