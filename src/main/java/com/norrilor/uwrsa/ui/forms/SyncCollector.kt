/*
 * Receives emissions of a flow of Resource values holding a list of Sync_Model rows and writes
 * them into a Form_Documentation. An empty list resets the form's save state and shows the
 * inspection and banner views. Otherwise the first row's attachments, selections, table names,
 * remarks, date and id are copied onto the form. Exceptions raised inside the try block are shown
 * as a short toast rather than rethrown.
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

class SyncCollector(private val form:Form_Documentation):FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val sy = value as Resource<*>?
        try{
            // A null emission leaves the form unchanged.
            if(sy!=null){
                // Null data throws here and ends in the toast handler below.
                val res = sy.data!! as List<Sync_Model>
                if(res.isEmpty()){
                    form.save_check=true
                    // With no stored row the form gets id 0 and the date from
                    // Utility.currentHomeDate.
                    form.save_id = 0
                    form.binding.syncLayout.visibility=View.GONE
                    form.binding.inspectionLayout.visibility=View.VISIBLE
                    form.binding.banner.visibility=View.VISIBLE
                    form.save_date = Utility.currentHomeDate()!!
                }else{
                    form.save_check=false
                    // Attachments are read as one comma-separated string of paths, so
                    // "a.jpg,b.jpg" gives two entries.
                    val attacths=res[0].attachments.split(",").toTypedArray()
                    for(ex in attacths){
                        val uri = Uri.parse(ex)
                        if(!form.attachments!!.contains(uri)){
                            val f = File(ex)
                            // Paths that are not readable files add neither an attachment nor an
                            // upload entry.
                            if(f.isFile&& f.canRead()){
                                form.attachments!!.add(Uri.parse(ex))
                                if(!form.uploads!!.contains(Uploads(Uri.parse(ex),Uri.parse(ex).toString()))){
                                    form.uploads!!.add(Uploads(Uri.parse(ex),Uri.parse(ex).toString()))
                                    // The adapter is refreshed only when a new upload entry is
                                    // actually added.
                                    form.uploadAdapter!!.notifyDataSetChanged()
                                }

                                if(form.binding.deleteAttachments.visibility!=View.VISIBLE){
                                    form.binding.deleteAttachments.visibility=View.VISIBLE
                                }
                            }

                        }
                    }
                    // Each saved selection is added to selected_found unless already there
                    val selections = res[0].selections.split(",").toTypedArray()
                    // A value already present is kept, so "a,a" or a repeated emission adds "a" once.
                    for (exy in selections){
                        if(!form.selected_found!!.contains(exy)){
                            form.selected_found!!.add(exy)
                        }else{
                            continue
                        }
                    }
                    // These values overwrite whatever the form held before.
                    form.upload_table=res[0].upload_table
                    form.parameter_table=res[0].table_name
                    form.parameter_field=res[0].parameter_col
                    form.binding.remarksOnThis.setText(res[0].remarks)
                    form.save_date=res[0].inspection_date
                    form.save_id=res[0].id
                }

            }
        }catch (e:Exception){
            // A null message appears as the text "null".
            Utility.short_toast(form.context,e.message.toString())
        }
    }

}
