/*
 * Feeds the result of a synced-record query into a Form_Equipment screen by writing to its fields
 * and views directly. Null values are ignored. An empty list prepares the form for a new entry.
 * Otherwise only the first record is used: its attachments and selections are merged into the
 * form's lists without duplicates, and its tables, remarks, date and id are copied over. Any
 * exception in this work is shown as a short toast instead of being thrown.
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

class Form_EquipmentSyncCollector(val equipment: Form_Equipment): FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        value?.let { result->
            try {
                // With no rows, save_id is reset to 0, the sync layout is swapped for the
                // inspection layout and banner, and the date is set to today.
                if(result.data!!.isEmpty()) {
                    equipment.save_check = true
                    equipment.save_id = 0
                    equipment.binding.syncLayout.visibility = View.GONE
                    equipment.binding.inspectionLayout.visibility = View.VISIBLE
                    equipment.binding.banner.visibility = View.VISIBLE
                    equipment.save_date = Utility.currentHomeDate()!!
                    return
                }
                equipment.save_check = false
                // Each comma-separated entry is opened as a java.io.File path, so an entry that is
                // not a readable regular file on disk is skipped.
                for(attach in result.data!![0].attachments.split(",").toTypedArray()) {
                    if(!equipment.attachments!!.contains(Uri.parse(attach))) {
                        val file=File(attach)
                        if(file.isFile && file.canRead()) {
                            equipment.attachments!!.add(Uri.parse(attach))
                            if(!equipment.uploads!!.contains(Uploads(Uri.parse(attach), Uri.parse(attach).toString()))) {
                                equipment.uploads!!.add(Uploads(Uri.parse(attach), Uri.parse(attach).toString()))
                                // The whole adapter is refreshed after each new upload is added.
                                equipment.uploadAdapter!!.notifyDataSetChanged()
                            }
                            if(equipment.binding.deleteAttachments.visibility!=View.VISIBLE) {
                                equipment.binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // each synced selection is added to selected_found unless already there
                for(student in result.data!![0].selections.split(",").toTypedArray()) {
                    // A value listed twice is added once: "a,b,a" leaves "a" and "b", and a value
                    // already selected stays selected.
                    if(!equipment.selected_found!!.contains(student)) {
                        equipment.selected_found!!.add(student)
                    }
                    else {
                        continue
                    }
                }
                // Unlike the empty case, save_date and save_id come from the stored record.
                equipment.upload_table=result.data!![0].upload_table
                equipment.parameter_table=result.data!![0].table_name
                equipment.parameter_field=result.data!![0].parameter_col
                equipment.binding.remarksOnThis.setText(result.data!![0].remarks)
                equipment.save_date=result.data!![0].inspection_date
                equipment.save_id = result.data!![0].id
            }
            catch (e: Exception) {
                // A message-less exception shows the text "null", because the empty string is
                // concatenated with a null message.
                Utility.short_toast(equipment.context,""+e.message)
            }
        }
    }
}
