/*
 * Loads a stored sync lookup into the electrical-system form, filling its state and views. An
 * empty list means a fresh inspection: the save flag is set, the id is 0, the date is today's, and
 * the inspection layout and banner are shown. Otherwise only the first record is used. Its
 * comma-separated paths become attachments and upload rows, its selections join selected_found,
 * and its table names, remarks, date and id are copied over. Any exception, such as a null data
 * list or an unset form list, ends the pass with a short toast.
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

class Form_Electrical_SystemSyncCollector (private val form: Form_Electrical_System) : FlowCollector<Resource<List<Sync_Model>>?> {

    override suspend fun emit(result: Resource<List<Sync_Model>>?) {

        // A null emission leaves the form as it was.
        if(result == null) return

        try {


            // Casting to a non-null list throws when data is null, and the catch below turns that
            // into a toast.
            val the_values = result.data as List<Sync_Model>

            if (the_values.isEmpty()){
                form.save_check = true
                form.save_id = 0
                form.binding.syncLayout.visibility = View.GONE
                form.binding.inspectionLayout.visibility = View.VISIBLE
                form.binding.banner.visibility = View.VISIBLE
                form.save_date = Utility.currentHomeDate()!!
            }else{
                form.save_check = false

                // A path is skipped if its Uri is already attached or it is not a readable regular
                // file. An upload row is added, and the adapter told, only when no equal Uploads
                // entry is present.
                for(exx in the_values[0].attachments.split(",").toTypedArray()){

                    if(!form.attachments!!.contains(Uri.parse(exx))) {
                        val addFile = File(exx)
                        if (addFile.isFile) {

                            if(addFile.canRead()) {
                                form.attachments!!.add(Uri.parse(exx))
                                if(!form.uploads!!.contains(Uploads(
                                        Uri.parse(exx),
                                        Uri.parse(exx).toString()))){
                                    form.uploads!!.add(Uploads(
                                        Uri.parse(exx),
                                        Uri.parse(exx).toString()))
                                    form.uploadAdapter!!.notifyDataSetChanged()
                                }
                                // The delete control is made visible once at least one readable
                                // attachment has been taken in.
                                if(form.binding.deleteAttachments.visibility != View.VISIBLE) form.binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                //selections: each listed value is added to selected_found unless already there
                for (exy in the_values[0].selections.split(",").toTypedArray()){
                    // A value listed twice is added only once.
                    if(!form.selected_found!!.contains(exy)){
                        form.selected_found!!.add(exy)
                    }else{
                        continue
                    }
                }

                // Only the first record is read, so any further records in the list have no
                // effect.
                form.upload_table = the_values[0].upload_table
                form.parameter_table = the_values[0].table_name
                form.parameter_field = the_values[0].parameter_col
                form.binding.remarksOnThis.setText(the_values[0].remarks)
                form.save_date = the_values[0].inspection_date
                form.save_id = the_values[0].id

            }
        }catch (e: Exception){
            // String concatenation shows a null message as the word null.
            Utility.short_toast(form.context, ""+e.message)
        }
    }
}
