/*
 * Shows other uploads in a RecyclerView with one image cell per upload. ListAdapter keeps the list
 * and diffs each submitted list through CategoryComparator, so only changed rows are rebound.
 * onCreateViewHolder inflates an ImageDataBinding cell, and onBindViewHolder passes the item to
 * TrainingViewHolder.bind, which shows either a fixed PDF icon or a remotely loaded image.
 */
package com.norrilor.uwrsa.adapters.variables.uploads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.ImageDataBinding
import com.norrilor.uwrsa.models.uploads.OtherUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The constructor context is passed on to each holder, where it is used only for toasts.
 */
class OtherUploadAdapter(private val context: Context) :
    ListAdapter<OtherUploads, OtherUploadAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        // Null items are skipped, so the holder shows the last upload bound to it.
        if (current != null) {
            holder.bind(current)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OtherUploads) {
            binding.apply {
                // A case-insensitive search for "pdf" anywhere in the path picks the bundled icon,
                // so "doc.PDF" causes no network load.
                if (item.upload_path.contains("pdf", true)) {
                    Picasso.get()
                        .load(R.drawable.ic_baseline_picture_as_pdf_24)
                        .placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                        .error(R.drawable.ic_baseline_picture_as_pdf_24)
                        .into(uploadPath, object : Callback {
                            override fun onSuccess() {

                            }

                            override fun onError(e: Exception?) {

                            }
                        })
                } else {
                    // No separator is inserted between the prefix and the path, so the stored path
                    // must fit the prefix exactly.
                    val completeImageURL: String =
                        Utility.UPLOAD_PATH + item.upload_path

                    // img_kin fills the cell during the load and again on failure; a failed load
                    // also shows a toast with the exception message.
                    Picasso.get()
                        .load(completeImageURL)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin)
                        .into(uploadPath, object : Callback {
                            override fun onSuccess() {

                            }

                            override fun onError(e: Exception?) {
                                Utility.short_toast(context, "Error: ${e!!.message}")
                            }
                        })
                }

                uploadPath.setOnClickListener {
                }
            }
        }

    }

    class CategoryComparator : DiffUtil.ItemCallback<OtherUploads>() {

        /**
         * Only id is compared, so changed fields with the same id keep the row and are then
         * checked by areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: OtherUploads,
            newItem: OtherUploads
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses the model's equals; a false result makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: OtherUploads,
            newItem: OtherUploads
        ): Boolean {
            return oldItem == newItem
        }
    }
}
