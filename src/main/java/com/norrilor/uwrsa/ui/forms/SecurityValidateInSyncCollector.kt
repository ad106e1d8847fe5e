/*
 * Loads the security form's stored sync lookup into the form. An empty list starts a new
 * inspection with save id 0, today's date, and the inspection layout and banner shown. Otherwise
 * the first record is merged in. Its readable attachment files are added once each to attachments
 * and upload rows, and its selections are added to selected_found. Its table names, remarks, date
 * and id replace the form's values. Exceptions inside the pass, including a null data list, end in
 * a toast.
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

class SecurityValidateInSyncCollector(private val form: Form_Security) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(result: Resource<List<Sync_Model>>?) {
        // A null result skips all work, including the toast.
        if (result != null) {
            try {
                // save_id 0 together with save_check true marks the next save as a new record. The
                // !! throws on null data.
                if (result.data!!.isEmpty()) {
                    form.save_check = true
                    form.save_id = 0
                    form.binding.syncLayout.visibility = View.GONE
                    form.binding.inspectionLayout.visibility = View.VISIBLE
                    form.binding.banner.visibility = View.VISIBLE
                    form.save_date = Utility.currentHomeDate()!!
                } else {
                    form.save_check = false
                    val atts: Array<String> = result.data!![0].attachments.split(",").toTypedArray()
                    // Paths already attached by Uri, or not readable regular files, are skipped
                    // without notice.
                    for (ex: String in atts) {
                        if (!form.attachments!!.contains(ex.toUri())) {
                            val file: File = File(ex)
                            if (file.isFile && file.canRead()) {
                                form.attachments!!.add(ex.toUri())
                                // The adapter redraws only when a new Uploads row is added.
                                if (!form.uploads!!.contains(Uploads(ex.toUri(), ex.toUri().toString()))) {
                                    form.uploads!!.add(Uploads(ex.toUri(), ex.toUri().toString()))
                                    form.uploadAdapter!!.notifyDataSetChanged()
                                }
                                if (form.binding.deleteAttachments.visibility != View.VISIBLE) {
                                    form.binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Each stored selection is added to selected_found unless already there
                    val slts: Array<String> = result.data!![0].selections.split(",").toTypedArray()
                    // A value listed twice is added once: "a,a" adds "a" a single time.
                    for (exy: String in slts) {
                        if (!form.selected_found!!.contains(exy)) {
                            form.selected_found!!.add(exy)
                        } else {
                            continue
                        }
                    }
                    // Only record 0 supplies these values. Further records are ignored.
                    form.upload_table = result.data!![0].upload_table
                    form.parameter_table = result.data!![0].table_name
                    form.parameter_field = result.data!![0].parameter_col
                    form.binding.remarksOnThis.setText(result.data!![0].remarks)
                    form.save_date = result.data!![0].inspection_date
                    form.save_id = result.data!![0].id
                }
            } catch (e: Exception) {
                // A null exception message is shown as the text null.
                Utility.short_toast(form.context, "" + e.message)
            }
        }
    }
}
