/*
 * Shows documentation uploads as a list of image tiles, one per DocumentationUploads item. Each
 * bind picks the image source from the stored path: paths containing "pdf" get a bundled PDF icon,
 * and all others are fetched with Picasso from Utility.UPLOAD_PATH joined to that path.
 * CategoryComparator lets ListAdapter rebind only the rows whose id or contents changed between
 * submitted lists.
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
import com.norrilor.uwrsa.models.uploads.DocumentationUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class DocumentationUploadAdapter(
    private val context: Context) :
    ListAdapter<DocumentationUploads, DocumentationUploadAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = ImageDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        // getItem reads the list submitted last; a null entry is not bound.
        val current = getItem(position)
        current?.let {
            holder.bind(it)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DocumentationUploads) {
            // PDF uploads get a generic icon instead of a remote preview
            if (item.upload_path.contains("pdf", true)) {
                // The match ignores case and looks anywhere in the path, so "site/Plan.PDF" takes
                // this branch; the image, placeholder and error image are all the same icon, and
                // the callback does nothing.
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
                // The URL is plain string concatenation, so upload_path must be relative to
                // Utility.UPLOAD_PATH; img_kin shows while loading and stays if the load fails.
                Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                    .placeholder(R.drawable.img_kin)
                    .error(R.drawable.img_kin).into(binding.uploadPath,
                        object : com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception) {
                                // Each row that fails raises its own short toast with the
                                // exception message, so several failed images give several toasts.
                                Utility.short_toast(context, "Error: ${e.message}")
                            }
                        })
            }
            binding.uploadPath.setOnClickListener {
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<DocumentationUploads>() {
        override fun areItemsTheSame(oldItem: DocumentationUploads, newItem: DocumentationUploads): Boolean {
            // Ids decide whether an upload moved, was added or was removed; equals then decides
            // whether its image is loaded again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DocumentationUploads, newItem: DocumentationUploads): Boolean {
            return oldItem == newItem
        }
    }
}
