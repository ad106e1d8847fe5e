/*
 * Lists picked files as rows with a preview image, the path text and a checkbox, and keeps the
 * ticked files in the Uploads2 list it is given. The init block points the working fields at the
 * constructor's lists, so ticking a row adds to or removes from the caller's own list, and the
 * caller reads the current selection from it. Rows whose path contains "pdf" in any case show a
 * PDF icon instead of the file's image.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class UploadAdpter(
    private val mCtx: Context,
    private val mData: ArrayList<Uploads>,
    private val attachmentData: ArrayList<Uri>?,
    private val upload2: ArrayList<Uploads2>
) :
    RecyclerView.Adapter<UploadAdpter.DataViewHolder>() {

    /**
     * These start empty but init replaces them with the same list objects the constructor got, not
     * copies.
     */
    private var mDataFiltered: ArrayList<Uploads> = ArrayList()
    private var uploads22: ArrayList<Uploads2> = ArrayList()
    private var attachment: ArrayList<Uri>? = ArrayList()


    init {
        mDataFiltered = mData
        uploads22 = upload2
        attachment = attachmentData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadAdpter.DataViewHolder {
        val inflater = LayoutInflater.from(mCtx)
        val view = inflater.inflate(R.layout.image, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: UploadAdpter.DataViewHolder, position: Int) {
        val info = mDataFiltered[position]

        // The match is case-insensitive and may fall anywhere in the path, so "Report.PDF" takes
        // this branch.
        if(info.path.contains("pdf",true)){
            Picasso.get().load("sampe").placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                .error(R.drawable.ic_baseline_picture_as_pdf_24).into(holder.img,object : Callback{
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception?) {
                        holder.img.setImageDrawable(mCtx.resources.getDrawable(R.drawable.ic_baseline_picture_as_pdf_24))
                    }

                })
        }else{
            holder.img.setImageURI(info.uri)
        }
        Utility.short_toast(mCtx, "" + info.uri)
        holder.uri.text = info.path

        // Cleared first because a reused holder still has the previous row's listener, and setting
        // isChecked below would otherwise add or remove that other file.
        holder.checkBox.setOnCheckedChangeListener(null)
        // The tick is restored by comparing a newly built Uploads2 of this row's uri and path
        // against the selection with equals.
        holder.checkBox.isChecked = uploads22.contains(Uploads2(info.uri,info.path))

        holder.checkBox.setOnCheckedChangeListener { buttonview, isChecked ->
            if (isChecked) {
                uploads22.add(Uploads2(info.uri,info.path))
                holder.checkBox.isChecked = true


            }else{
                uploads22.remove(Uploads2(info.uri,info.path))
                holder.checkBox.isChecked = false


            }

          // Every row is rebound after each change, so all checkboxes re-read their state from
          // uploads22.
          notifyDataSetChanged()
        }


    }

    /**
     * Counts mDataFiltered, which is the constructor's mData list.
     */
    override fun getItemCount(): Int {
        return mDataFiltered.size
    }

    inner class DataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val img: ImageView = itemView.findViewById(R.id.number_edit_text)
        val uri: TextView = itemView.findViewById(R.id.img_uri)
        val checkBox: CheckBox = itemView.findViewById(R.id.select_image)

    }
}
