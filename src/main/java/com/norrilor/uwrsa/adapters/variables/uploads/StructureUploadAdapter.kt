/*
 * Lists StructureUploads in a RecyclerView, each as one ImageDataBinding row whose uploadPath view
 * shows a PDF icon or a remote image loaded through Picasso. When a new list is submitted,
 * ListAdapter uses CategoryComparator to work out the row changes. It then inflates rows in
 * onCreateViewHolder and passes each item to TrainingViewHolder.bind from onBindViewHolder. Every
 * holder keeps the adapter's Context, which it needs only to show a toast when loading an image
 * from the server fails.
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
import com.norrilor.uwrsa.models.uploads.StructureUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class StructureUploadAdapter (private val context: Context) : ListAdapter<StructureUploads, StructureUploadAdapter.TrainingViewHolder>(
    CategoryComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // the RecyclerView to attach it.
        val binding = ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            // When getItem yields null nothing is bound, so the row keeps the content of its
            // previous item.
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StructureUploads) {
            binding.apply {
                // PDF uploads get a fixed icon instead of a remote preview
                if(item.upload_path.contains("pdf", ignoreCase = true)){
                    // The check is case-insensitive and matches "pdf" at any position, e.g.
                    // "docs/Beam.PDF" and also "pdf_scans/wall.png".
                    Picasso.get()
                        .load(R.drawable.ic_baseline_picture_as_pdf_24)
                        .placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                        .error(R.drawable.ic_baseline_picture_as_pdf_24)
                        .into(
                            binding.uploadPath,
                            object : Callback {
                                override fun onSuccess() {

                                }

                                override fun onError(e: java.lang.Exception?) {
                                }
                            }
                        )
                    binding.uploadPath.setOnClickListener {
                    }
                }else{
                    // The image address is Utility.UPLOAD_PATH joined directly to upload_path,
                    // without adding a separator. img_kin shows while the request runs and stays
                    // if it fails. Picasso drops any request still pending for this ImageView, so
                    // a reused row cannot later receive the old item's image.
                    Picasso.get()
                        .load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin)
                        .into(
                            binding.uploadPath,
                            object : Callback {
                                override fun onSuccess() {

                                }

                                override fun onError(e: java.lang.Exception?) {
                                    // Called for every failed load, so several broken images give
                                    // several toasts.
                                    Utility.short_toast(context, "Error: ${e!!.message}")
                                }
                            }
                        )
                    binding.uploadPath.setOnClickListener {
                    }
                }

            }
        }

    }

    /**
     * ListAdapter matches entries by id to track moves and removals, then uses equals to decide
     * whether a matched entry needs rebinding; an entry with the same id but a new upload_path is
     * redrawn in place.
     */
    class CategoryComparator : DiffUtil.ItemCallback<StructureUploads>() {
        override fun areItemsTheSame(oldItem: StructureUploads, newItem: StructureUploads): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StructureUploads, newItem: StructureUploads): Boolean {
            return oldItem == newItem
        }
    }
}
