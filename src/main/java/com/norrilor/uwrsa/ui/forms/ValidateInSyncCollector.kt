/*
 * Turns a nullable Resource holding Sync_Model rows into state on a Form_Personeel, writing both
 * its fields and its view binding. An empty list resets the save id and date and reveals the
 * inspection screen. A non-empty list reads only the first row and merges its comma-separated
 * attachments and selections into the form's existing lists, then copies its tables, remarks, date
 * and id. Any exception, including a null data list, ends the update with a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.net.Uri
import android.view.View
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.utils.Utility
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

// Fills the form from an existing sync record, or starts a fresh inspection when none exists.
class ValidateInSyncCollector(
    private val form: Form_Personeel
) : FlowCollector<Resource<List<Sync_Model>>?> {

    override suspend fun emit(result: Resource<List<Sync_Model>>?) {
        // A null emission leaves the form unchanged.
        if (result == null) return
        try {
            if (result.data!!.isEmpty()) {
                // save_check true with save_id 0 marks the save as a new record rather than an
                // update.
                form.save_check = true
                form.save_id = 0

                form.binding.syncLayout.visibility = View.GONE
                form.binding.inspectionLayout.visibility = View.VISIBLE
                form.binding.banner.visibility = View.VISIBLE
                form.save_date = Utility.currentHomeDate()!!

            } else {
                form.save_check = false
                val attachData =
                    result.data!![0].attachments.split(",").toTypedArray()
                for (i in attachData) {
                    // Paths already attached are skipped, so repeated emissions don't duplicate
                    // them.
                    if (!form.attachments!!.contains(Uri.parse(i))) {
                        val file = File(i)
                        // Only paths that name an existing readable file are attached.
                        if (file.isFile && file.canRead()) {
                            form.attachments!!.add(Uri.parse(i))
                            if (!form.uploads!!.contains(
                                    Uploads(
                                        Uri.parse(i),
                                        Uri.parse(i).toString()
                                    )
                                )
                            ) {
                                form.uploads!!.add(
                                    Uploads(
                                        Uri.parse(i),
                                        Uri.parse(i).toString()
                                    )
                                )
                                // The adapter is refreshed after each added upload.
                                form.uploadAdapter!!.notifyDataSetChanged()
                            }
                            // The delete control is shown once any attachment is accepted.
                            if (form.binding.deleteAttachments.visibility != View.VISIBLE) form.binding.deleteAttachments.visibility =
                                View.VISIBLE
                        }
                    }
                }

                val d = result.data!![0].selections.split(",").toTypedArray()
                // Each value is added once: one already selected is kept rather than removed, so
                // "a,b,a" applied to an empty list leaves "a" and "b".
                for (exy in d) {
                    if (!form.selected_found!!.contains(exy))
                        form.selected_found!!.add(exy)
                    else {
                        continue
                    }
                }
                // Later rows in the list are ignored.
                form.upload_table = result.data!![0].upload_table
                form.parameter_table = result.data!![0].table_name
                form.parameter_field = result.data!![0].parameter_col

                form.binding.remarksOnThis.setText(result.data!![0].remarks)
                form.save_date = result.data!![0].inspection_date
                form.save_id = result.data!![0].id
            }
        } catch (e: Exception) {
            // A null message shows as the text "null".
            Utility.short_toast(form.context, "" + e.message)
        }
    }
}
