/*
 * Applies the Laboratory form's sync lookup to the form. An empty list starts a new inspection
 * dated today with save id 0. A non-empty list reopens the first record. Its readable attachments
 * are added once each to attachments and upload rows, and its selections join selected_found. Its
 * table names go into params2, params and params3, alongside the remarks, date and id. Any
 * exception in the pass is shown as a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.utils.Utility
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class LaboratorySyncResultCollector(private val form: Form_Laboratory) : FlowCollector<Resource<*>?> {

    override suspend fun emit(resource: Resource<*>?) {

        // A null emission is ignored.
        if (resource == null) return

        try {
            // Only the List type is checked at runtime. Null data makes this cast throw, which
            // ends in the toast.
            val appList = resource.data as List<Sync_Model>

            if (appList.isEmpty()) {
                form.save_check = true
                form.save_id = 0
                form.binding.syncLayout.visibility = GONE
                form.binding.inspectionLayout.visibility = VISIBLE
                form.binding.banner.visibility = VISIBLE
                form.save_date = Utility.currentHomeDate()!!
            } else {
                form.save_check = false

                // A path is used only if its Uri is not yet attached and File reports a readable
                // regular file.
                appList[0].attachments.split(",").toTypedArray().forEach {
                    if (!form.attachments!!.contains(Uri.parse(it))) {
                        val file = File(it)
                        if (file.isFile && file.canRead()) {
                            form.attachments!!.add(Uri.parse(it))

                            if (!form.uploads!!.contains(
                                    Uploads(
                                        Uri.parse(it), Uri.parse(it).toString()
                                    )
                                )
                            ) {
                                // The row is added, and the adapter refreshed, only when no equal
                                // Uploads entry is already present.
                                form.uploads!!.add(
                                    Uploads(
                                        Uri.parse(it), Uri.parse(it).toString()
                                    )
                                )
                                form.uploadAdapter!!.notifyDataSetChanged()
                            }

                            if (form.binding.deleteAttachments.visibility != VISIBLE) {
                                form.binding.deleteAttachments.visibility = VISIBLE
                            }
                        }
                    }
                }

                // Add each synced selection to the found list unless already there
                appList[0].selections.split(",").toTypedArray().forEach {
                    if (!form.selected_found!!.contains(it)) {
                        form.selected_found!!.add(it)
                    }
                }

                // upload_table goes into params2, table_name into params, and parameter_col into
                // params3.
                form.params2 = appList[0].upload_table
                form.params = appList[0].table_name
                form.params3 = appList[0].parameter_col

                form.binding.remarksOnThis.setText(appList[0].remarks)
                form.save_date = appList[0].inspection_date
                form.save_id = appList[0].id
            }
        } catch (e: Exception) {
            // toString turns a null message into the text null.
            Utility.short_toast(form.context, e.message.toString())
        }
    }
}
