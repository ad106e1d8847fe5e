/*
 * Reads the Storage form's sync lookup and applies it to that form. With no stored record, the
 * form switches to a fresh inspection dated today with save id 0. With one or more records, the
 * first is merged in. Readable attachment files not already present are added to attachments and
 * upload rows. Its selections are added without duplicates, and its table, remarks, date and id
 * fields overwrite the form's. Failures inside the try become a toast.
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

class Form_StorageValidateInSyncCollector(val formStorage: Form_Storage): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked. A non-Resource value throws here, outside the try, so the
        // exception leaves emit. A null value returns early.
        @Suppress("UNCHECKED_CAST")
        val result = value as Resource<List<Sync_Model>>? ?: return
        try {
            // A null data list makes the !! throw, which the catch reports as a toast.
            if (result.data!!.isEmpty()){
                formStorage.save_check=true
                formStorage.save_id=0
                formStorage.binding.syncLayout.visibility=View.GONE
                formStorage.binding.inspectionLayout.visibility=View.VISIBLE
                formStorage.binding.banner.visibility=View.VISIBLE
                formStorage.save_date=Utility.currentHomeDate()!!
                return
            }else{//Sync layout in place
                formStorage.save_check=false

                // Each comma-separated entry is treated as a file path and compared with
                // attachments by its Uri.
                var attachments =result.data!![0].attachments.split(",").toTypedArray()
                for (ex1 in attachments){
                        // Only readable files not yet attached are added
                        if( !formStorage.attachments!!.contains(ex1.toUri())){
                            val file = File(ex1)
                            if ( file.isFile() && file.canRead() ){
                                formStorage.attachments!!.add(ex1.toUri())
                                if ( !formStorage.uploads!!.contains(Uploads(ex1.toUri(), ex1.toUri().toString())) ) {
                                    formStorage.uploads!!.add(Uploads(ex1.toUri(), ex1.toUri().toString()))
                                    // The adapter is told to redraw only when a new upload row is
                                    // actually added.
                                    formStorage.uploadAdapter!!.notifyDataSetChanged()
                                }
                                if (formStorage.binding.deleteAttachments.visibility!=View.VISIBLE) formStorage.binding.deleteAttachments.visibility=View.VISIBLE
                            }
                         }
                }

                val saved_ids=result.data!![0].selections.split(",").toTypedArray()
                // Each saved id is added to selected_found unless already there
                for (exy in saved_ids){
                    // Repeats are added once: with selected_found empty, "a,b,a" leaves "a" and "b".
                    if (  !formStorage.selected_found!!.contains(exy) ){
                        formStorage.selected_found!!.add(exy)
                    }else{
                        continue
                    }
                }
                // These fields, like the remarks, date and id below, are taken only from the first
                // record.
                formStorage.upload_table=result.data!![0].upload_table
                formStorage.parameter_table=result.data!![0].table_name
                formStorage.parameter_field=result.data!![0].parameter_col

                formStorage.binding.remarksOnThis.setText(result.data!![0].remarks)
                formStorage.save_date=result.data!![0].inspection_date
                formStorage.save_id=result.data!![0].id
            }

        } catch (e: Exception) {
            // A null message is shown as the text null.
            Utility.short_toast(formStorage.context, "" + e.message)
        }
    }
}
