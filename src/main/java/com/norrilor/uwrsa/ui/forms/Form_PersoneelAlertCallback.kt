/*
 * Handles the result of a Retrofit request that returns a DefaultResponse by updating the
 * Form_Personeel it was built with. Every path cancels that form's alertDialog, which must already
 * be set because it is read with !!. A missing body or a failed call shows a toast. A body without
 * its error flag replaces the banner and swipe views with the completed-inspection panel.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Form_PersoneelAlertCallback: Callback<DefaultResponse> {
    private var personeel: Form_Personeel

    constructor(personeel: Form_Personeel) {
        this.personeel = personeel
    }

    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        val body = response.body()
        // Retrofit gives a null body for unsuccessful HTTP codes, so only the status code, such as
        // 404, can be shown here.
        if (body == null) {
            personeel.alertDialog!!.cancel()
            Utility.short_toast(personeel.context, "Failed: " + response.code())
            return
        }
        if (body.error) {
            Utility.short_toast(personeel.context, body.message)
            personeel.alertDialog!!.cancel()
        } else {
            personeel.binding.banner.visibility = View.GONE
            personeel.binding.swipe.visibility = View.GONE
            personeel.binding.parameterInspectionDone.visibility = View.VISIBLE
            personeel.binding.completeText.text = "${personeel.parameter} Inspection on ${personeel.wh_name} was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
            personeel.alertDialog!!.cancel()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {

        personeel.alertDialog!!.cancel()
        try {
            Utility.short_toast(personeel.context, "Failed: " + t.message)
        } catch (ex:Exception)
        {
            Utility.short_toast(personeel.context, "Failed: " + ex.message)
        }

    }
}
