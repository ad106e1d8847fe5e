/*
 * Collects a stream of sync-record results and applies them to a Form_Fire screen. A null emission
 * is ignored. An empty list resets the form to a new inspection dated today. A non-empty list
 * merges the first record's comma-separated attachments and selections into the form's lists, then
 * copies its table names, remarks, date and id. Any exception raised here is shown as a short
 * toast instead of reaching the collecting coroutine.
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

class FormFireSyncCollector(private val form: Form_Fire) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        val resource = value ?: return
        try {
            // When the resource carries no data, the !! throws a NullPointerException, which the
            // catch below turns into a toast.
            val items = resource.data!!
            if (items.isEmpty()) {
                form.save_check = true
                form.save_id = 0
                form.binding.syncLayout.visibility = View.GONE
                form.binding.inspectionLayout.visibility = View.VISIBLE
                form.binding.banner.visibility = View.VISIBLE
                form.save_date = Utility.currentHomeDate()!!
                return
            }

            form.save_check = false
            // Only the first record is read; for example, "a.jpg,b.jpg" yields two paths, and each
            // is compared with the existing attachments as a parsed Uri.
            val attachmentsList = items[0].attachments.split(",")
            for (exe in attachmentsList) {
                if (!form.attachments!!.contains(Uri.parse(exe))) {
                    // Only files that still exist and are readable are attached
                    val attachment_file = File(exe)
                    if (!attachment_file.isFile || !attachment_file.canRead()) continue
                    form.attachments!!.add(Uri.parse(exe))
                    // Both Uploads fields come from the same Uri, and the duplicate check depends
                    // on Uploads equality.
                    if (!form.uploads!!.contains(Uploads(Uri.parse(exe), Uri.parse(exe).toString()))) {
                        form.uploads!!.add(Uploads(Uri.parse(exe), Uri.parse(exe).toString()))
                        form.uploadAdapter!!.notifyDataSetChanged()
                    }
                    if (form.binding.deleteAttachments.visibility != View.VISIBLE) {
                        form.binding.deleteAttachments.visibility = View.VISIBLE
                    }
                }
            }
            val selectionsList = items[0].selections.split(",")
            // A selection already in the list is kept rather than removed, so a value that appears
            // twice in the string is added once.
            for (exy in selectionsList) {
                if (!form.selected_found!!.contains(exy)) {
                    form.selected_found!!.add(exy)
                } else {
                    continue
                }
            }
            form.upload_table = items[0].upload_table
            form.parameter_table = items[0].table_name
            form.parameter_field = items[0].parameter_col
            form.binding.remarksOnThis.setText(items[0].remarks)
            form.save_date = items[0].inspection_date
            // The record's id replaces the 0 that the empty-list branch would have set.
            form.save_id = items[0].id
        } catch (e: Exception) {
            Utility.short_toast(form.context, "" + e.message)
        }
    }
}
