/*
 * Shows electrical uploads as image tiles in a list, one per ElectricalUploads item. Bind chooses
 * the picture by path: a path containing "pdf" in any case shows a bundled PDF icon, while any
 * other path is loaded by Picasso from Utility.UPLOAD_PATH followed by the stored path.
 * CategoryComparator matches items by id and then by equality, so only changed rows reload their
 * image.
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
import com.norrilor.uwrsa.models.uploads.ElectricalUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class ElectricalUploadAdapter(
    private val context: Context) :
    ListAdapter<ElectricalUploads, ElectricalUploadAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = ImageDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        // Only a non-null item from the submitted list is passed to bind.
        val current = getItem(position)
        current?.let {
            holder.bind(it)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ElectricalUploads) {
            // PDF uploads get a generic icon instead of a remote preview
            if (item.upload_path.contains("pdf", true)) {
                // Because the check is case-insensitive and not tied to the extension,
                // "meter/wiring.Pdf" lands here; this branch needs no network and ignores both
                // callback results.
                Picasso.get().load(R.drawable.ic_baseline_picture_as_pdf_24)
                    .placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                    .error(R.drawable.ic_baseline_picture_as_pdf_24).into(binding.uploadPath,
                        object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception) {
                            }
                        })
            } else {
                // Joining the base and the path directly means upload_path must not repeat the
                // base; img_kin covers the view while loading and after an error.
                Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                    .placeholder(R.drawable.img_kin)
                    .error(R.drawable.img_kin).into(binding.uploadPath,
                        object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception) {
                                // Every failed load raises a separate short toast on the adapter's
                                // context, showing the exception's message.
                                Utility.short_toast(context, "Error: ${e.message}")
                            }
                        })
            }
            binding.uploadPath.setOnClickListener {
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<ElectricalUploads>() {
        override fun areItemsTheSame(oldItem: ElectricalUploads, newItem: ElectricalUploads): Boolean {
            // A new list holding an item with the same id is treated as that same upload; equals
            // below decides whether it is redrawn.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ElectricalUploads, newItem: ElectricalUploads): Boolean {
            return oldItem == newItem
        }
    }
}
