/*
 * Shows laboratory uploads in a RecyclerView with one image cell per upload. ListAdapter keeps the
 * submitted list and diffs replacements through CategoryComparator, so only changed rows are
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
import com.norrilor.uwrsa.models.uploads.LaboratoryUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Holders receive this context for their toasts, while inflation uses parent.context.
 */
class LaboratoryUploadAdapter(private val context: Context) :
    ListAdapter<LaboratoryUploads, LaboratoryUploadAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        // A null item is not bound, so the recycled holder keeps its previous image.
        if (current != null) {
            holder.bind(current)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LaboratoryUploads) {
            binding.apply {
                // "pdf" is matched anywhere in the path, ignoring case, so "lab/Result.Pdf" gets
                // the bundled PDF drawable and is never fetched.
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
                    // The two strings are joined as they are, so a prefix ending in "/" followed
                    // by "x.jpg" forms the request path.
                    val completeImageURL: String =
                        Utility.UPLOAD_PATH + item.upload_path

                    // img_kin is shown while the image downloads and stays if the download fails,
                    // and onError also shows the failure message in a toast.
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

    class CategoryComparator : DiffUtil.ItemCallback<LaboratoryUploads>() {

        /**
         * Identity depends only on id, so an edited upload with the same id stays in the same row.
         */
        override fun areItemsTheSame(
            oldItem: LaboratoryUploads,
            newItem: LaboratoryUploads
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * The model's equals decides whether a row with the same id is rebound.
         */
        override fun areContentsTheSame(
            oldItem: LaboratoryUploads,
            newItem: LaboratoryUploads
        ): Boolean {
            return oldItem == newItem
        }
    }
}
