/*
 * Collects a flow of resources holding Sync_Model rows and merges them into lists held by the
 * given NewInspection. Each row's table name is added to found_list once, and each row is appended
 * to upload_list unless an equal model is already there. Errors during the merge are shown as a
 * short toast instead of escaping emit.
 */
package com.norrilor.uwrsa.ui.inspection

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.utils.Utility
import kotlinx.coroutines.flow.FlowCollector

class NewInspectionValidateInSyncCollector(private val inspection: NewInspection):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        // A null emission returns at once; the cast sits outside the try, so a value that is not a
        // Resource throws out of emit.
        val resource: Resource<List<Sync_Model>> = value as Resource<List<Sync_Model>>? ?: return
        try {
            if (!resource.data!!.isEmpty()) {
                var i  = 0
                for (row in resource.data!!) {
                    if (!inspection.found_list!!.contains(row.table_name)) {
                        inspection.found_list!!.add(row.table_name)
                    }

                    // The check and the add each build a new Sync_Model from all ten fields, so
                    // duplicates are judged by Sync_Model equality, not by identity.
                    if (!inspection.upload_list!!.contains(Sync_Model(row.id, row.inspection_id, row.remarks, row.selections, row.attachments, row.table_name, row.upload_table, row.parameter_col, row.inspection_date, row.name))) {
                        i++
                        inspection.upload_list!!.add(Sync_Model(row.id, row.inspection_id, row.remarks, row.selections, row.attachments, row.table_name, row.upload_table, row.parameter_col, row.inspection_date, row.name))
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception in the try, including a null data, found_list or upload_list hit by
            // !!, ends the merge; a null message appears in the toast as the text null.
            Utility.short_toast(inspection.context, "" + e.message)
        }
    }
}
