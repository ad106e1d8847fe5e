/*
 * Applies the result of a sync lookup to an EwrsEquipment screen, as a flow collector for that
 * owner. A null emission is ignored. An empty list switches the screen to a fresh inspection. A
 * non-empty list restores the first record's attachments, selections, table details, remarks, date
 * and id into the owner's fields and views. All state it writes belongs to the owner, so the
 * owner's lists, adapter and binding must be set up before a value is emitted, and any exception
 * ends the emit with a toast.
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

class EwrsEquipmentValidateInSyncCollector(
    private val owner: EwrsEquipment
) : FlowCollector<Resource<List<Sync_Model>>?> {
    override suspend fun emit(value: Resource<List<Sync_Model>>?) {
        value?.let {
            try {
                val data =
                    it.data!!
                // An empty result means no saved record exists, so save_id is reset to 0 and the
                // date falls back to the current home date.
                if (data.isEmpty()) {
                    owner.save_check = true
                    owner.save_id = 0
                    owner.binding?.syncLayout!!.visibility = View.GONE
                    owner.binding?.inspectionLayout!!.visibility = View.VISIBLE
                    owner.binding?.banner!!.visibility = View.VISIBLE
                    owner.save_date = Utility.currentHomeDate()!!
                } else {
                    // Only data[0] is read and any further records are ignored. A comma-separated
                    // value such as "a.jpg,b.jpg" yields two paths, each handled in turn.
                    owner.save_check = false
                    //create attachment array
                    val attachments =
                        (data[0].attachments).split(",").toTypedArray()
                    //get attachments from array
                    for (attachment in attachments) {
                        if (!owner.attachments!!.contains(
                                Uri.parse(attachment)
                            )
                        ) {
                            val file = File(attachment)
                            // A path is added only when it names a readable regular file, so paths
                            // that fail this check are skipped without notice.
                            if (file.isFile && file.canRead()) {
                                owner.attachments!!.add(Uri.parse(attachment))
                                // The uploads list is checked separately from attachments so that
                                // a path already queued is not queued twice. The adapter is
                                // refreshed only after an actual addition.
                                if (!owner.uploads!!.contains(
                                        Uploads(
                                            Uri.parse(
                                                attachment
                                            ),
                                            Uri.parse(
                                                attachment
                                            ).toString()
                                        )
                                    )
                                ) {
                                    owner.uploads!!.add(
                                        Uploads(
                                            Uri.parse(
                                                attachment
                                            ),
                                            Uri.parse(
                                                attachment
                                            ).toString()
                                        )
                                    )
                                    owner.uploadAdapter!!.notifyDataSetChanged()
                                }
                                // The delete control is shown once at least one readable
                                // attachment has been restored.
                                if (owner.binding?.deleteAttachments!!.visibility != View.VISIBLE) {
                                    owner.binding?.deleteAttachments!!.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }

                    //check for selection values
                    val remarks = (data[0].selections).split(",").toTypedArray()
                    //get selections from array
                    for (split_string in remarks) {
                        if (!owner.selected_found!!.contains(
                                split_string
                            )
                        ) {
                            owner.selected_found!!.add(split_string)
                        } else {
                            // A value already in selected_found is kept rather than removed. A
                            // selection that was already picked, or that appears twice in the
                            // string, therefore stays selected.
                            continue
                        }
                    }

                    //get other details
                    owner.upload_table = data[0].upload_table
                    owner.parameter_table = data[0].table_name
                    owner.parameter_field = data[0].parameter_col
                    owner.binding?.remarksOnThis!!.setText(
                        data[0].remarks
                    )
                    owner.save_date = data[0].inspection_date
                    owner.save_id = data[0].id
                }
            } catch (e: Exception) {
                // This also catches the NullPointerException thrown when data is null or an owner
                // field used with !! is unset. Concatenation turns a null message into the text
                // "null".
                Utility.short_toast(owner.context, "" + e.message)
            }
        }
    }

}
