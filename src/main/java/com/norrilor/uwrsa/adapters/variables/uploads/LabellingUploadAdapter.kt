/*
 * Shows labelling uploads in a RecyclerView with one image cell per upload. ListAdapter holds the
 * current list and diffs each new list through CategoryComparator, so only changed rows are
 * rebound. onCreateViewHolder inflates an ImageDataBinding cell, and onBindViewHolder passes the
 * item to TrainingViewHolder.bind, which shows either a fixed PDF icon or a remotely loaded image.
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
import com.norrilor.uwrsa.models.uploads.LabellingUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * This context is used for error toasts in the holders; inflation uses the parent view's context
 * instead.
 */
class LabellingUploadAdapter(private val context: Context) :
    ListAdapter<LabellingUploads, LabellingUploadAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        // When the item is null, the row is not rebound and keeps whatever it showed before.
        if (current != null) {
            holder.bind(current)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LabellingUploads) {
            binding.apply {
                // A case-insensitive match anywhere in the path sends "files/Scan.PDF" to the
                // local PDF drawable with no network request.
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
                    // The prefix and the stored path are joined without adding a separator, so any
                    // slash must come from one of them.
                    val completeImageURL: String =
                        Utility.UPLOAD_PATH + item.upload_path

                    // img_kin is shown while loading and stays in place if the load fails; the
                    // error callback also shows the exception message in a toast.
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

    class CategoryComparator : DiffUtil.ItemCallback<LabellingUploads>() {

        /**
         * Rows are matched by id alone, so an upload whose path changed keeps its row and then
         * goes through areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: LabellingUploads,
            newItem: LabellingUploads
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * The model's equals decides this; a false result makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: LabellingUploads,
            newItem: LabellingUploads
        ): Boolean {
            return oldItem == newItem
        }
    }
}
