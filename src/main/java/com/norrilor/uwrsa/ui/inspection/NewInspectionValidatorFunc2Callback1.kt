/*
 * Retrofit callback for uploading one Sync_Model row: it files the row's name into the
 * inspection's success, exists, failed or data_error list according to the reply. Several
 * callbacks can share one Ref.IntRef position, and the check reads it when the reply arrives, so
 * the summary appears only in a callback that runs while position equals the size of upload_list.
 * That callback hides the progress views, shows cancel and error_text, and renders an HTML summary
 * of all four lists. The lists are read and written through the inspection, so every callback adds
 * to the same totals.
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

class NewInspectionValidatorFunc2Callback1(
        val inspection: NewInspection,
        val row: Sync_Model,
        val position: Ref.IntRef,
        val progressBar: ProgressBar,
        val offline: TextView,
        val message: TextView,
        val cancel: TextView,
        val error_text: TextView
):Callback<DefaultResponse?> {
    /**
     * Sorting rule: body with error false goes to success; error true with message exists goes to
     * exists; any other reply goes to failed.
     */
    override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
        // A response without a body is counted as failed at the server.
        val body = response.body()
        if (body == null) {
            inspection.failed!!.add(row.name)
        } else if (!body.error) {
            //--- retrofit loop over with success
            inspection.success!!.add(row.name)
        } else {
            // The match ignores case, so EXISTS or Exists also counts as already uploaded.
            if (body.message.equals("exists", ignoreCase = true)) {
                inspection.exists!!.add(row.name)
                //--- retrofit loop over with already exists
            } else {
                //--- retrofit loop over with no success
                inspection.failed!!.add(row.name)
            }
        }
        // Any exception while building the summary, such as a null list reached through !!, is
        // caught and dropped, leaving the views unchanged.
        try {
            // Example: with three rows in upload_list, a reply arriving while position.element is
            // 2 only records the name; one arriving at 3 renders the summary with every name
            // recorded so far.
            if (position.element == inspection.upload_list!!.size) {
                progressBar.visibility = View.GONE
                offline.visibility = View.GONE
                message.visibility = View.GONE
                cancel.visibility = View.VISIBLE
                error_text.visibility = View.VISIBLE
                val success_count = inspection.success!!.size
                // A list prints as [A, B], so stripping the brackets leaves A, B; brackets inside
                // a row name are removed too.
                val success_text = inspection.success.toString().replace("[", "").replace("]", "")
                val exists_count = inspection.exists!!.size
                val exists_text = inspection.exists.toString().replace("[", "").replace("]", "")
                val failed_count = inspection.failed!!.size
                val failed_text = inspection.failed.toString().replace("[", "").replace("]", "")
                val network_count = inspection.data_error!!.size
                val network_text = inspection.data_error.toString().replace("[", "").replace("]", "")
                // Each of the four sections has a bold colored heading with its count, followed by
                // the names in that list.
                val holder = "<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>" +
                        success_text +
                        "<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" +
                        exists_text +
                        "<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" +
                        failed_text +
                        "<br/><br/><font color=#FFC107><b>Internet Failure($network_count)</b></font></font><br/><br/>" +
                        network_text
                // Html.fromHtml turns the markup into styled text so the headings show bold and
                // colored in the TextView.
                error_text.text = Html.fromHtml(holder)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called when no HTTP reply is obtained; the row is counted under the Internet Failure
     * heading, not under Failed At Server.
     */
    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
        try {
            inspection.data_error!!.add(row.name)
        } catch (ex: Exception) {
            inspection.data_error!!.add(row.name)
        }
        try {
            // The completion check and summary match onResponse, so a failing call can also be the
            // one that renders the final report.
            if (position.element == inspection.upload_list!!.size) {
                progressBar.visibility = View.GONE
                offline.visibility = View.GONE
                message.visibility = View.GONE
                cancel.visibility = View.VISIBLE
                error_text.visibility = View.VISIBLE
                val success_count = inspection.success!!.size
                val success_text = inspection.success.toString().replace("[", "").replace("]", "")
                val exists_count = inspection.exists!!.size
                val exists_text = inspection.exists.toString().replace("[", "").replace("]", "")
                val failed_count = inspection.failed!!.size
                val failed_text = inspection.failed.toString().replace("[", "").replace("]", "")
                val network_count = inspection.data_error!!.size
                val network_text = inspection.data_error.toString().replace("[", "").replace("]", "")
                val holder = "<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>" +
                        success_text +
                        "<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" +
                        exists_text +
                        "<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" +
                        failed_text +
                        "<br/><br/><font color=#FFC107><b>Internet Failure($network_count)</b></font></font><br/><br/>" +
                        network_text
                error_text.text = Html.fromHtml(holder)
            }
        } catch (e: Exception) {
        }
    }
}
