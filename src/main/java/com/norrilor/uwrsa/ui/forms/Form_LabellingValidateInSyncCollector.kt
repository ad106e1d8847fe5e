/*
 * Collects sync records for a labelling form and loads the first record's saved state into that
 * form, or prepares a fresh entry when the list is empty. Each emitted value is cast unchecked to
 * a resource holding a list of Sync_Model, and a null value is ignored. The non-empty path merges
 * comma-separated attachment paths and selections into the form's lists, then copies the table
 * names, remarks, date and id. Any exception, including a null data list, is caught and shown as a
 * short toast with its message.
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

class Form_LabellingValidateInSyncCollector(private val form:Form_Labelling):
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (value as Resource<List<Sync_Model>>?)?.let { result ->
            try {
                // An empty list means no record exists, so save_id 0 and the current date mark a
                // new inspection, and the sync panel is hidden.
                if (result.data!!.isEmpty()) {
                    form.save_check=true
                    form.save_id = 0
                    form.binding.syncLayout.visibility = View.GONE
                    form.binding.inspectionLayout.visibility = View.VISIBLE
                    form.binding.banner.visibility = View.VISIBLE
                    form.save_date = Utility.currentHomeDate()!!
                } else {
                    form.save_check=false
                    /*fill in the available camera items*/
                    for (exl: String in result.data!![0].attachments.split(
                        ","
                    ).toTypedArray()) {
                        // A path is skipped if its Uri is already attached or the file is not a
                        // readable regular file; for example, "a.jpg,a.jpg" adds a.jpg only once.
                        if (form.attachments!!.contains(
                                Uri.parse(exl)
                            ) || !File(exl).isFile || !File(exl).canRead()
                        ) {
                            continue
                        }
                        form.attachments!!.add(Uri.parse(exl))
                        // Uploads are compared by equality, and the adapter is refreshed only when
                        // a new entry is added.
                        if (!form.uploads!!.contains(Uploads(Uri.parse(exl), Uri.parse(exl).toString()))) {
                            form.uploads!!.add(Uploads(Uri.parse(exl), Uri.parse(exl).toString()))
                            form.uploadAdapter!!.notifyDataSetChanged()
                        }
                        if (form.binding.deleteAttachments.visibility != View.VISIBLE) form.binding.deleteAttachments.visibility =
                            View.VISIBLE
                    }

                    //Take care of the selected part to avoid duplication
                    for (exy: String in result.data!![0].selections.split(",").toTypedArray()) {
                        // This merges: a value already selected is kept, so a value listed twice
                        // in the record is added only once.
                        if (!form.selected_found!!.contains(exy)) {
                            form.selected_found!!.add(exy)
                        } else { //Keep any existing value
                            continue
                        }
                    }
                    form.upload_table =
                        result.data!![0].upload_table
                    form.parameter_table =
                        result.data!![0].table_name
                    form.parameter_field =
                        result.data!![0].parameter_col
                    form.binding.remarksOnThis.setText(result.data!![0].remarks) //Remarks
                    form.save_date = result.data!![0].inspection_date //Last inspection date
                    // The record's id replaces the 0 used for a new entry.
                    form.save_id = result.data!![0].id
                }
            } catch (e: Exception) {
                Utility.short_toast(form.context, "${e.message}")
            }
        }
    }
}
