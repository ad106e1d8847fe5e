/*
 * Records the outcome of one row's Retrofit upload in one of the four name lists on the shared
 * NewInspection: success, exists, failed or data_error. Server replies go through onResponse and
 * transport failures through onFailure. Each path then compares the shared position counter with
 * the size of upload_list. When they are equal, it hides the progress views and shows a coloured
 * HTML summary of all four lists. The success, exists and failed lists must be non-null before
 * onResponse runs.
 */
package com.norrilor.uwrsa.ui.inspection

import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.response.DefaultResponse
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one row and its views, and reads position without changing it, so the same IntRef and
 * NewInspection lists can be shared by every row's callback.
 */
class NewInspectionUploadCallback(
    private val inspection: NewInspection,
    private val row: Sync_Model,
    private val position: Ref.IntRef,
    private val progressBar: ProgressBar,
    private val offline: TextView,
    private val message: TextView,
    private val cancel: TextView,
    private val errorText: TextView
): Callback<DefaultResponse> {
    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
        // This test is true only when a body was parsed and its error flag is false; a null body,
        // for example from a non-2xx reply, takes the else branch.
        if(response.body()?.error == false){
            inspection.success!!.add(row.name)
        } else {
            // Kotlin's nullable equals returns false for a null message, so a null body is counted
            // as failed, while "exists" in any letter case is counted as already uploaded.
            if(response.body()?.message.equals("exists", ignoreCase = true)){
                inspection.exists!!.add(row.name)
            } else {
                inspection.failed!!.add(row.name)
            }
        }
        // Any exception while building the summary, such as a null list, is caught here, and the
        // views are then left as they were.
        try {
            // Once the last row has been answered, show the upload summary
            if (position.element == inspection.upload_list!!.size) {
                progressBar.visibility = View.GONE
                offline.visibility = View.GONE
                message.visibility = View.GONE
                cancel.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE
                // Each list prints as "[a, b]" and has its brackets stripped, so success = [R1,
                // R2] gives the heading "Successfully Uploaded(2)" followed by "R1, R2".
                val success_list = StringBuilder()
                    .append("<font color=#2F7832><b>Successfully Uploaded(${inspection.success!!.size})</b></font><br/><br/>")
                    .append(
                        inspection.success!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#2C66BC><b>Already Uploaded(${inspection.exists!!.size})" + "</b></font><br/><br/>")
                    .append(
                        inspection.exists!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#CF3328><b>Failed At Server(${inspection.failed!!.size})</b></font><br/><br/>")
                    .append(
                        inspection.failed!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#FFC107><b>Internet Failure(${inspection.data_error!!.size})</b></font></font><br/><br/>")
                    .append(
                        inspection.data_error!!.toString().replace("[", "").replace("]", "")
                    )
                    .toString()
                // Html.fromHtml turns the font colour and bold tags into styled text for the
                // TextView.
                errorText.text = Html.fromHtml(success_list)
            }
        } catch (e: Exception) {}
    }

    /**
     * Called for transport-level errors, which include no server message, so the row is filed
     * under the Internet Failure heading.
     */
    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        try {
            inspection.data_error!!.add(row.name)
        } catch (e: Exception){
            inspection.data_error!!.add(row.name)
        }
        try {
            // This is the same completion check as in onResponse, so the callback that finishes
            // last, whether it succeeded or failed, writes a summary that includes its own row.
            if (position.element == inspection.upload_list!!.size) {
                progressBar.visibility = View.GONE
                offline.visibility = View.GONE
                message.visibility = View.GONE
                cancel.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE
                val success_list = StringBuilder()
                    .append("<font color=#2F7832><b>Successfully Uploaded(${inspection.success!!.size})</b></font><br/><br/>")
                    .append(
                        inspection.success!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#2C66BC><b>Already Uploaded(${inspection.exists!!.size})" + "</b></font><br/><br/>")
                    .append(
                        inspection.exists!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#CF3328><b>Failed At Server(${inspection.failed!!.size})</b></font><br/><br/>")
                    .append(
                        inspection.failed!!.toString().replace("[", "").replace("]", "")
                    )
                    .append("<br/><br/><font color=#FFC107><b>Internet Failure(${inspection.data_error!!.size})</b></font></font><br/><br/>")
                    .append(
                        inspection.data_error!!.toString().replace("[", "").replace("]", "")
                    )
                    .toString()
                errorText.text = Html.fromHtml(success_list)
            }
        } catch (e: Exception) {}
    }

}
