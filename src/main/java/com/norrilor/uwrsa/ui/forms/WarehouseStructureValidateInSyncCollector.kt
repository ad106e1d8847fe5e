/*
 * Applies the sync lookup result for the warehouse-structure form to that form's state and views.
 * emit skips null emissions. If the list is empty, it resets the form for a new inspection;
 * otherwise it restores attachments, selections, tables, remarks, date and id from the first
 * record. Any exception in that work is caught and shown as a short toast, so collection
 * continues. Emissions change views, so they must arrive on the main thread.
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

class WarehouseStructureValidateInSyncCollector(
    private val warehouseStructure: WarehouseStructure
) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        value?.let { res ->
            try {
                // No synced record: start a fresh inspection
                if (res.data!!.isEmpty()) {
                    warehouseStructure.save_check = true
                    warehouseStructure.save_id = 0
                    warehouseStructure.binding.syncLayout.visibility = View.GONE
                    warehouseStructure.binding.inspectionLayout.visibility = View.VISIBLE
                    warehouseStructure.binding.banner.visibility = View.VISIBLE
                    // A null from currentHomeDate throws here and is reported through the catch.
                    warehouseStructure.save_date  = Utility.currentHomeDate()!!
                } else {
                    warehouseStructure.save_check = false
                    var strsplit: Array<String>
                    // attachments is one comma-separated string; "a.jpg,b.jpg" yields two paths,
                    // each tried separately.
                    strsplit = res.data!![0].attachments.split(",").toTypedArray()
                    for (x in strsplit.indices) {
                        // Already-held Uris are skipped, so re-emitting the same record does not
                        // duplicate files.
                        if (!warehouseStructure.attachments!!.contains(Uri.parse(strsplit[x]))) {
                            val filesl = File(strsplit[x])
                            // Only paths that name an existing readable file are attached; others
                            // are silently left out.
                            if (filesl.isFile && filesl.canRead()) {
                                warehouseStructure.attachments!!.add(Uri.parse(strsplit[x]))
                                // uploads is deduplicated apart from attachments, and the adapter
                                // is notified only after a real append.
                                if (!warehouseStructure.uploads!!.contains(Uploads(Uri.parse(strsplit[x]),Uri.parse(strsplit[x]).toString()))) {
                                    warehouseStructure.uploads!!.add(Uploads(Uri.parse(strsplit[x]),Uri.parse(strsplit[x]).toString()))
                                    warehouseStructure.uploadAdapter!!.notifyDataSetChanged()
                                }
                                // The delete control appears once any attachment has been
                                // restored.
                                if (warehouseStructure.binding.deleteAttachments.visibility!= View.VISIBLE)
                                warehouseStructure.binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                    }
                    strsplit = res.data!![0].selections.split(",").toTypedArray()
                    for (x in strsplit.indices) {
                        // An entry already selected is kept, so re-emitting the same record leaves
                        // it selected.
                        if (!warehouseStructure.selected_found!!.contains(strsplit[x])) {
                            warehouseStructure.selected_found!!.add(strsplit[x])
                        }else{
                            continue
                        }
                    }
                    // These fields come from the first record alone; any further records are
                    // ignored.
                    warehouseStructure.upload_table = res.data!![0].upload_table
                    warehouseStructure.parameter_table = res.data!![0].table_name
                    warehouseStructure.parameter_field = res.data!![0].parameter_col
                    warehouseStructure.binding.remarksOnThis.setText(res.data!![0].remarks)
                    warehouseStructure.save_date  =  res.data!![0].inspection_date
                    warehouseStructure.save_id = res.data!![0].id
                }
            } catch (e: Exception) {
                // ""+e.message shows the text "null" when the exception carries no message.
                Utility.short_toast(warehouseStructure.context,""+e.message)
            }
        }
    }
}
