/*
 * Retrofit callback that finishes a Form_Fire submission. A body whose error flag is false swaps
 * the form to its completed panel, while any other response or a transport failure shows a toast.
 * Every path cancels form.alertDialog, so that dialog must be non-null by the time the call
 * returns.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DefaultResponseCallback(private val form: Form_Fire) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // The body's error flag, not the HTTP status, decides success; a null body counts as failure.
        if (response.body()?.error == false) {
            form.binding.banner. visibility = View.GONE
            form.binding.swipe. visibility = View.GONE
            form.binding.parameterInspectionDone. visibility = View.VISIBLE
            // With parameter "Fire" and wh_name "Depot" the text reads "Fire Inspection on Depot
            // was/has been completed...", then a blank line and "Thanks".
            form.binding.completeText.text = form.parameter + " Inspection on " + form.wh_name + " " +
                    "was/has been completed. System cannot allow double inspection at this time \n\n " +
                    "Thanks"
            form.alertDialog !!.cancel()
        } else {
            // Prefers the server's own message; with no body it falls back to the HTTP reason
            // phrase.
            Utility.short_toast(form.context, response.body()?.message ?: response.message())
            form.alertDialog !!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        form.alertDialog !!.cancel()
        try {
            Utility.short_toast(form.context, "Failed: " + t.message)
        } catch (exception: Exception) {
            Utility.short_toast(form.context, "Failed: " + exception.message)
        }
    }

}
