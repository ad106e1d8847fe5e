/*
 * Renders security uploads as a scrolling list of image views. Lists given to ListAdapter's
 * submitList are compared by CategoryComparator, and changed positions reach onBindViewHolder,
 * which calls TrainingViewHolder.bind with the item. bind chooses a built-in PDF icon for paths
 * containing pdf, or a Picasso network load built from the base upload path.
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
import com.norrilor.uwrsa.models.uploads.SecurityUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class SecurityUploadAdapter(
    private val context: Context
) : ListAdapter<SecurityUploads, SecurityUploadAdapter.TrainingViewHolder>(
    CategoryComparator()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter-level context, rather than parent.context, is kept by each holder for error
        // toasts.
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(private val binding: ImageDataBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SecurityUploads) {
            binding.apply {

                // "pdf" is matched case-insensitively anywhere in the path; "doc.PDF" shows the
                // local icon and skips the network.
                if (item.upload_path.contains("pdf", ignoreCase = true)){
                    Picasso.get().load(R.drawable.ic_baseline_picture_as_pdf_24)
                        .placeholder(R.drawable.ic_baseline_picture_as_pdf_24)
                        .error(R.drawable.ic_baseline_picture_as_pdf_24).into(uploadPath, object :
                            com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }
                            override fun onError(e: Exception?) {
                            }
                        })
                }
                else{
                    // The server address is Utility.UPLOAD_PATH plus the item's relative path.
                    // img_kin is the image during loading and on failure.
                    Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin).into(uploadPath, object :
                            com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }
                            override fun onError(e: Exception?) {
                                // A short toast with the exception message appears only when the
                                // remote image fails.
                                Utility.short_toast(context, "Error: ${e!!.message}")
                            }
                        })
                }
                uploadPath.setOnClickListener {
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<SecurityUploads>() {
        override fun areItemsTheSame(oldItem: SecurityUploads, newItem: SecurityUploads) =
            oldItem.id == newItem.id

        /**
         * Runs only for pairs with equal ids; the model's equals decides whether the row needs
         * rebinding.
         */
        override fun areContentsTheSame(oldItem: SecurityUploads, newItem: SecurityUploads) =
            oldItem == newItem
    }
}
