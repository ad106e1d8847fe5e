/*
 * Handles the server's reply to a request made while an alert dialog is open on the owning
 * WarehouseStructure, and every path cancels that dialog. A body whose error is false hides the
 * banner and list and shows a completed-inspection message. An error flag, a missing body or a
 * transport failure is reported in a toast instead.
 */
package com.norrilor.uwrsa.ui.forms

import androidx.core.view.isVisible

import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WarehouseStructureShowAlertCallback(val owner: WarehouseStructure) :
    Callback<DefaultResponse> {
    override fun onResponse(
        call: Call<DefaultResponse>,
        response: Response<DefaultResponse>,
    ) {
        val resp = response.body()
        // A null body, as with a non-2xx response, is reported with the HTTP code and message.
        if (resp == null) {
            owner.alertDialog!!.cancel()
            Utility.short_toast(owner.context, "Failed: ${response.code()} ${response.message()}")
            return
        }
        // Any value other than false takes the else branch and shows the server's message.
        when (resp.error) {
            false -> {
                owner.binding.banner.isVisible = false
                owner.binding.swipe.isVisible = false
                owner.binding.parameterInspectionDone.isVisible = true
                owner.binding.completeText.text =
                    "${owner.parameter} Inspection on ${owner.wh_name} was/has been completed." +
                    " System cannot allow double inspection at this time \n\n Thanks"
                owner.alertDialog!!.cancel()
            }
            else -> {
                Utility.short_toast(owner.context, resp.message)
                owner.alertDialog!!.cancel()
            }
        }
    }

    override fun onFailure(
        call: Call<DefaultResponse>,
        t: Throwable,
    ) {
        owner.alertDialog!!.cancel()
        try {
            Utility.short_toast(
                owner.context,
                "Failed: ${t.message}",
            )
        } catch (ex: Exception) {
            Utility.short_toast(
                owner.context,
                "Failed: ${ex.message}",
            )
        }
    }
}
