/*
 * Fills the hygiene inspection form from the result of a sync lookup. Each emitted value is
 * treated as a resource holding a list of sync records, and only the first record is used. An
 * empty list switches the form to a fresh inspection. Otherwise the collector attaches the
 * record's readable files, merges its selections and copies its table names, remarks, date and id
 * into the form. The first exception ends all further steps and is shown as a toast.
 */
package com.norrilor.uwrsa.ui.forms

import android.view.View
import androidx.core.net.toUri
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.utils.Utility
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes straight into the fields and views of the form it is given, so it must run where those
 * views may be touched.
 */
class SyncResultCollector(private val form: Form_Hygiene) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            val result = value as Resource<List<Sync_Model>>
            // Any failure stops processing and is reported as a toast
            var e: Exception? = null
            // These start empty and zero, so a failure before the split leaves the attachment loop
            // with nothing to do.
            var parts: Array<String> = emptyArray()
            var i = 0
            var len = 0
            try {
                // An empty result sets save_check, resets save_id to 0, uses today's date and
                // shows the inspection layout instead of the sync layout.
                if (result.data!!.isEmpty()) {
                    form.save_check = true
                    form.save_id = 0
                    form.binding.syncLayout.visibility = View.GONE
                    form.binding.inspectionLayout.visibility = View.VISIBLE
                    form.binding.banner.visibility = View.VISIBLE
                    form.save_date = Utility.currentHomeDate()!!
                    return
                }
                form.save_check = false
                // Only the first record counts. For example, "a.jpg,b.jpg" gives two paths and len
                // 2.
                parts = result.data!![0].attachments.split(",").toTypedArray()
                len = parts.size
            } catch (e2: Exception) {
                e = e2
            }
            // The index only moves on after a path is handled without error, so the first
            // exception ends the loop.
            while (e == null && i < len) {
                val fss =
                    parts[i]
                try {
                    // A path is skipped quietly if it is already attached or is not a readable
                    // regular file.
                    if (!form.attachments!!.contains(fss.toUri()) && File(
                            fss
                        ).isFile && File(fss).canRead()
                    ) {
                        form.attachments!!.add(fss.toUri())
                        if (!form.uploads!!.contains(
                                Uploads(
                                    fss.toUri(),
                                    fss.toUri().toString()
                                )
                            )
                        ) {
                            form.uploads!!.add(
                                Uploads(
                                    fss.toUri(),
                                    fss.toUri().toString()
                                )
                            )
                            // The adapter is only notified when a new upload has been added.
                            form.uploadAdapter!!.notifyDataSetChanged()
                        }
                        if (form.binding.deleteAttachments.visibility != View.VISIBLE) {
                            form.binding.deleteAttachments.visibility = View.VISIBLE
                        }

                    }
                    i++
                } catch (e4: Exception) {
                    e = e4
                }
            }
            if (e == null) {
                try {
                    // Each listed selection is added to selected_found unless already there
                    for (fd in result.data!![0].selections.split(
                        ",").toTypedArray()) {
                        // Adds rather than toggles, so a selection listed twice in one record, or
                        // the same record emitted again, stays selected.
                        if (form.selected_found!!.contains(fd)) {
                            continue
                        } else {
                            form.selected_found!!.add(fd)
                        }
                    }
                    // The table, column, remarks, date and id all come from the same first record.
                    form.upload_table = result.data!![0].upload_table
                    form.parameter_table = result.data!![0].table_name
                    form.parameter_field = result.data!![0].parameter_col
                    form.binding.remarksOnThis.setText(result.data!![0].remarks)
                    form.save_date = result.data!![0].inspection_date
                    form.save_id = result.data!![0].id
                    return
                } catch (e3: Exception) {
                    e = e3
                }
            }
            // This is only reached after a caught exception, because both success paths return. A
            // null message prints as "null".
            Utility.short_toast(form.context, "" + e!!.message)
        }
    }
}
