/*
 * Applies a sync lookup result to a Form_Processing screen as each value arrives from a flow. An
 * empty list marks the form as a new entry: save_check is true, save_id is zero, the date is
 * today's, and the inspection views are shown. A non-empty list restores the first record: its
 * comma-separated attachments and selections are merged into the form's lists, then its tables,
 * remarks, date and id are copied. Any exception is reported as a toast.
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

/**
 * Keeps no state of its own, so the form's lists and adapter must exist before collection starts.
 */
class SyncResourceCollector(private val form: Form_Processing) : FlowCollector<Resource<List<Sync_Model>>?> {

    /**
     * A null value is ignored, but a null data list throws at the !! and ends in the toast.
     */
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        if (value != null) {
            val result = value

            try {
                if (result.data!!.isEmpty()) {
                    form.save_check = true
                    form.save_id = 0
                    form.binding.syncLayout.visibility = View.GONE
                    form.binding.inspectionLayout.visibility = View.VISIBLE
                    form.binding.banner.visibility = View.VISIBLE

                    form.save_date=Utility.currentHomeDate()!!
                } else {

                    form.save_check = false

                    // Uploads
                    val atts = result.data!![0].attachments.split(",")
                    for (ex1 in atts) {
                        // Paths already attached are skipped, so re-emitting the same record adds
                        // no duplicates.
                        if (form.attachments!!.contains(Uri.parse(ex1))) {
                            continue
                        }
                        val file = File(ex1)
                        // A blank entry, such as the one from splitting an empty attachments
                        // string, fails this check and is dropped.
                        if (file.isFile && file.canRead()) {
                            form.attachments!!.add(Uri.parse(ex1))

                            if (!form.uploads!!.contains(Uploads(Uri.parse(ex1),Uri.parse(ex1).toString()))){
                                form.uploads!!.add(Uploads(Uri.parse(ex1),Uri.parse(ex1).toString()))
                                form.uploadAdapter!!.notifyDataSetChanged()
                            }


                            if (form.binding.deleteAttachments.visibility != View.VISIBLE) {
                                form.binding.deleteAttachments.visibility = View.VISIBLE
                            }

                        }

                    }

                    // Selection
                    val slts = result.data!![0].selections.split(",")
                    // Each entry is added unless present, so a value repeated in the list is added
                    // once: "a,b,a" leaves a and b, and one already selected on the form stays.
                    for (exy in slts) {
                        if (!form.selected_found!!.contains(exy)) {
                            form.selected_found!!.add(exy)
                        } else {
                            continue
                        }
                    }

                    // Saved record fields

                    form.upload_table=result.data!![0].upload_table
                    form.parameter_table=result.data!![0].table_name
                    form.parameter_field=result.data!![0].parameter_col
                    form.binding.remarksOnThis.setText(result.data!![0].remarks)
                    form.save_date=result.data!![0].inspection_date
                    form.save_id = result.data!![0].id
                }
            } catch (e: Exception) {
                // Concatenating with "" turns a null message into the text "null".
                Utility.short_toast(form.context, "" + e.message)
            }
        }
    }

}
