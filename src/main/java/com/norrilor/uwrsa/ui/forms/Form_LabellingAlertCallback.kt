/*
 * Handles the server's reply to a labelling submission sent through Retrofit, acting on the
 * Form_Labelling it was built with. A successful reply swaps the form for the completed notice
 * naming the parameter and wh_name. An error flag or a missing body shows a toast, and a transport
 * failure shows its message. Every path cancels labelling.alertDialog, so that dialog must be set
 * before the call is queued or the !! throws.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_LabellingAlertCallback(private val labelling: Form_Labelling):Callback<DefaultResponse> {
    override fun onResponse(
        call: Call<DefaultResponse>,
        response: Response<DefaultResponse>
    ) {
        // A null body closes the dialog with a message. When error is false, the form is replaced by the completed
        // notice, which blocks a second inspection.
        val body = response.body()
        if (body == null) {
            labelling.alertDialog!!.cancel()
            Utility.short_toast(labelling.context, "Failed: ${response.code()}")
            return
        }
        if (!body.error) {
            labelling.binding.banner.visibility = View.GONE
            labelling.binding.swipe.visibility = View.GONE
            labelling.binding.parameterInspectionDone.visibility = View.VISIBLE
            labelling.binding.completeText.text ="${labelling.parameter} Inspection on ${labelling.wh_name} was/has been completed. System cannot allow double " +
                    "inspection at this time \n\n Thanks"
            labelling.alertDialog!!.cancel()
        } else {
            // The body was already checked non-null above, so this !! cannot throw, and the
            // server's own message is shown as is.
            Utility.short_toast(labelling.context, response.body()!!.message)
            labelling.alertDialog!!.cancel()
        }

    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        labelling.alertDialog!!.cancel()
        try {
            Utility.short_toast(labelling.context, "Failed: ${t.message}")
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(labelling.context, "Failed: ${ex.message}")
        }
    }
}
