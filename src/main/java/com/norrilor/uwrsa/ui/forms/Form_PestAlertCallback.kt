/*
 * Handles the reply to the pest form's DefaultResponse request. When the body reports no error, it
 * hides the banner and swipe views and shows the inspection-done panel, with text naming the
 * form's parameter and wh_name. Otherwise it toasts the body's message, or the HTTP status message
 * if there is none. Both outcomes then cancel the form's alert dialog.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_PestAlertCallback(private val pest: Form_Pest): Callback<DefaultResponse?> {
    override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {


        // The comparison is true only when a body exists and its error flag is false; a null body
        // or a null flag goes to the else branch.
        if (response.body()?.error == false) {
            pest.binding.banner.visibility = View.GONE
            pest.binding.swipe.visibility = View.GONE
            pest.binding.parameterInspectionDone.visibility = View.VISIBLE
            pest.binding.completeText.text =
                "${pest.parameter } Inspection on ${pest.wh_name } was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
        } else {
            Utility.short_toast(pest.context, response.body()?.message ?: response.message())
        }
        pest.alertDialog!!.cancel()
    }

    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {

        // The dialog is cancelled before the toast, so it closes even if the toast throws.
        pest.alertDialog!!.cancel()

        try {
            Utility.short_toast(pest.context, "Failed: " + t.message)
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(pest.context, "Failed: " + ex.message)
        }
    }

}
