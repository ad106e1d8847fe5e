/*
 * Applies the sync lookup result for the ventilation form to that form's state and views. emit
 * drops null emissions and passes the rest to process. If the list is empty, process resets the
 * form for a new inspection; otherwise it restores attachments, selections, table names, remarks,
 * date and id from the first record. process returns any exception instead of throwing it, and
 * emit shows its message as a short toast. All work changes views on the Form_Ventilation passed
 * in, so emissions must arrive on the main thread.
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

class VentilationValidateInSyncCollector(private val ventilation: Form_Ventilation) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        if (value != null) {
            // A non-null result means process failed; ex.message + "" turns a null message into
            // the text "null".
            process(value)?.let { ex ->
                Utility.short_toast(ventilation.context, ex.message + "")
            }
        }
    }

    private fun process(result: Resource<List<Sync_Model>>): Exception? {
        return try {
            // A null data list fails this cast and lands in the catch, so it is reported as an
            // error, not treated as empty.
            val list = result.data as List<Sync_Model>
            if (list.isEmpty()) {
                // save_check true with save_id 0 marks the form as new, and the sync panel is
                // swapped for the inspection panel.
                ventilation.save_check = true
                ventilation.save_id = 0
                ventilation.binding.syncLayout.visibility = View.GONE
                ventilation.binding.inspectionLayout.visibility = View.VISIBLE
                ventilation.binding.banner.visibility = View.VISIBLE
                // A null from currentHomeDate throws here and is caught like any other failure.
                ventilation.save_date = Utility.currentHomeDate()!!
                null
            } else {
                ventilation.save_check = false
                // The stored attachments are one comma-separated string, e.g. "a.jpg,b.jpg" gives
                // two paths.
                val atts = list[0].attachments.split(",").toTypedArray()
                for (ex in atts) {
                    // Uris already held are skipped, so a repeated emission adds no file twice,
                    // and only existing readable files are added.
                    if (!ventilation.attachments!!.contains(Uri.parse(ex))) {
                        var file = File(ex)
                        if (file.isFile && file.canRead()) {
                            ventilation.attachments!!.add(Uri.parse(ex))
                            // uploads is checked on its own, and the adapter is told only when an
                            // entry was really appended.
                            if (!ventilation.uploads!!.contains(Uploads(Uri.parse(ex), Uri.parse(ex).toString()))) {
                                ventilation.uploads!!.add(Uploads(Uri.parse(ex), Uri.parse(ex).toString()))
                                ventilation.uploadAdapter!!.notifyDataSetChanged()
                            }
                            if (ventilation.binding.deleteAttachments.visibility != View.VISIBLE) {
                                ventilation.binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Each stored selection is added to the current list unless already there
                val slts = list[0].selections.split(",").toTypedArray()
                for (exy in slts) {
                    if (!ventilation.selected_found!!.contains(exy)) {
                        ventilation.selected_found!!.add(exy)
                    } else {
                        continue
                    }
                }
                // The remaining fields come from the first record only; later records in the list
                // are ignored.
                ventilation.upload_table = list[0].upload_table
                ventilation.parameter_table = list[0].table_name
                ventilation.parameter_field = list[0].parameter_col
                ventilation.binding.remarksOnThis.setText(list[0].remarks)
                ventilation.save_date = list[0].inspection_date
                ventilation.save_id = list[0].id
                null
            }
        } catch (ex: Exception) {
            // Returning the exception keeps emit from throwing, so the flow goes on being
            // collected.
            return ex
        }
    }
}
