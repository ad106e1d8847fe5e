/*
 * Binds FireUploads records to image rows in a RecyclerView through ListAdapter.
 * CategoryComparator decides which rows of a newly submitted list are the same record and whether
 * they need rebinding. Each row's TrainingViewHolder loads the uploadPath view with Picasso. Paths
 * containing pdf show a bundled icon. Any other path is loaded from Utility.UPLOAD_PATH with
 * upload_path appended, with img_kin shown while loading and on failure, and a short toast when
 * loading fails.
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
import com.norrilor.uwrsa.models.uploads.FireUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class FireUploadAdapter(private val context: Context) :
    ListAdapter<FireUploads, FireUploadAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        // Uses parent.context for the inflater and false for attachToParent, because RecyclerView
        // adds the row to its parent itself.
        val view = ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: ImageDataBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A path such as "Burn.Pdf" or "pdf_scans/a.jpg" matches the case-insensitive substring
         * test and shows the icon; "a.jpg" is fetched from the server.
         */
        fun bind(item: FireUploads) {
            binding.apply {
                // PDF uploads show a fixed icon instead of a preview
                if (item.upload_path.contains("pdf", ignoreCase = true)) {
                    Picasso.get()
                        .load(R.drawable.ic_baseline_picture_as_pdf_24)
                        .placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                        .error(R.drawable.ic_baseline_picture_as_pdf_24)
                        .into(uploadPath, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception) {}
                        })
                } else {
                    // Joins the base and the stored path directly, with no slash inserted between
                    // them.
                    Picasso.get()
                        .load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin)
                        .into(uploadPath, object : com.squareup.picasso.Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception) {
                                // A null exception message still builds a toast, which then reads
                                // "Error: null".
                                Utility.short_toast(context, "Error: ${e.message}")
                            }
                        })
                }
                uploadPath.setOnClickListener {
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<FireUploads>() {
        /**
         * Identity is the id alone; areContentsTheSame then uses the model's equals to decide
         * whether a matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: FireUploads, newItem: FireUploads) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FireUploads, newItem: FireUploads) =
            oldItem == newItem
    }
}
