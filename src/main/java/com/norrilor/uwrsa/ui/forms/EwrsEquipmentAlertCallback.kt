/*
 * Handles the Retrofit result of an inspection submission for an EwrsEquipment screen, using its
 * binding, context, alertDialog, parameter and wh_name. Every path cancels alertDialog, so it must
 * be set before the call is enqueued. A body with error false hides the banner and swipe list and
 * shows the completion text. A null body, a body with error true, or a transport failure shows a
 * short toast instead.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EwrsEquipmentAlertCallback internal constructor(private val equipment: EwrsEquipment) : Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        val res = response.body()
        // Retrofit leaves the body null for non-2xx codes, so the HTTP code and message are shown
        // instead.
        if (res == null) {
            equipment.alertDialog!!.cancel()
            Utility.short_toast(equipment.context, "Failed: ${response.code()} ${response.message()}")
            return
        }
        if (res.error.not()) {
            equipment.binding.banner.visibility = View.GONE
            equipment.binding.swipe.visibility = View.GONE
            equipment.binding.parameterInspectionDone.visibility = View.VISIBLE
            equipment.binding.completeText.text = "${equipment.parameter} Inspection on ${equipment.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            equipment.alertDialog!!.cancel()
        } else {
            Utility.short_toast(equipment.context, res.message)
            equipment.alertDialog!!.cancel()

        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        equipment.alertDialog!!.cancel()
        try {
            Utility.short_toast(equipment.context, "Failed: ${t.message}")
        } catch (ex: Exception) {
            Utility.short_toast(equipment.context, "Failed: ${ex.message}")
        }
    }
}
