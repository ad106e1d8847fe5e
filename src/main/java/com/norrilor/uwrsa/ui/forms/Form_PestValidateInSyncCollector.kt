/*
 * Loads a pest form's sync lookup into that form. An empty result sets up a new inspection with
 * save id 0 and today's date. A non-empty result reopens the first stored record. Its readable
 * attachment paths, selections, table names, remarks, date and id are merged into the form's
 * existing lists and fields. Earlier entries are never removed. Errors inside the pass, including
 * a null data list, are shown as a toast.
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

// Fills the form from a stored sync record, or starts a new inspection when none exists.
class Form_PestValidateInSyncCollector(private val form: Form_Pest) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(resource: Resource<List<Sync_Model>>?) {
        // The null check sits inside the try, so a null resource silently does nothing.
        try {
            if (resource != null) {
                // save_check true with save_id 0 marks the next save as a new record. The !!
                // throws if data is null, and that ends in the toast.
                if (resource.data!!.isEmpty()) {
                    form.save_check = true
                    form.save_id = 0
                    form.binding.syncLayout.visibility = View.GONE
                    form.binding.inspectionLayout.visibility = View.VISIBLE
                    form.binding.banner.visibility = View.VISIBLE
                    form.save_date = Utility.currentHomeDate()!!
                } else {
                    form.save_check = false
                    // Each comma-separated path counts only if its Uri is not already attached and
                    // it names a readable regular file.
                    for (exy in resource.data!![0].attachments.split(",").toTypedArray()) {
                        if (!form.attachments!!.contains(Uri.parse(exy))) {
                            val file = File(exy)
                            if (file.isFile && file.canRead()) {
                                form.attachments!!.add(Uri.parse(exy))
                                // The upload row is added and the adapter refreshed only when no
                                // equal row exists, so repeated emissions do not duplicate rows.
                                if (!form.uploads!!.contains(
                                        Uploads(
                                            Uri.parse(exy),
                                            Uri.parse(exy).toString()
                                        )
                                    )
                                ) {
                                    form.uploads!!.add(
                                        Uploads(
                                            Uri.parse(exy),
                                            Uri.parse(exy).toString()
                                        )
                                    )
                                    form.uploadAdapter!!.notifyDataSetChanged()
                                }
                                if (form.binding.deleteAttachments.visibility != View.VISIBLE) {
                                    form.binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Each listed value is added unless present, so a value already selected, or
                    // listed twice, stays selected.
                    for (exy in resource.data!![0].selections.split(",").toTypedArray()) {
                        if (!form.selected_found!!.contains(exy)) {
                            form.selected_found!!.add(exy)
                        } else {
                            continue
                        }
                    }
                    // All of these values come from record 0. Any other records in the list are
                    // ignored.
                    form.upload_table = resource.data!![0].upload_table
                    form.parameter_table = resource.data!![0].table_name
                    form.parameter_field = resource.data!![0].parameter_col
                    form.binding.remarksOnThis.setText(resource.data!![0].remarks)
                    form.save_date = resource.data!![0].inspection_date
                    form.save_id = resource.data!![0].id
                }
            }
        } catch (ex: Exception) {
            // A null exception message is shown as the text null.
            Utility.short_toast(form.context, "" + ex.message)
        }
    }

}
