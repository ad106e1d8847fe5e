/*
 * Shows personnel uploads as thumbnails in a RecyclerView. New lists go in through ListAdapter's
 * submitList, CategoryComparator diffs them against the current list, and each visible row is
 * bound by TrainingViewHolder.bind. That method picks what to draw from upload_path: a bundled PDF
 * icon or an image loaded with Picasso from the shared upload base path.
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
import com.norrilor.uwrsa.models.uploads.PersonelUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

/**
 * Each holder keeps this constructor context, not the parent view's context, and uses it only to
 * show error toasts.
 */
class PersonelUploadAdapter(
    private val context: Context
) : ListAdapter<PersonelUploads, PersonelUploadAdapter.TrainingViewHolder>(
    CategoryComparator()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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

        fun bind(item: PersonelUploads) {
            binding.apply {

                // The match is case-insensitive and anywhere in the path, so "files/Scan.PDF"
                // takes this branch and shows a local drawable with no network fetch.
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
                    // upload_path is treated as relative and appended to Utility.UPLOAD_PATH.
                    // img_kin is shown while loading and kept if the load fails.
                    Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin).into(uploadPath, object :
                            com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }
                            override fun onError(e: Exception?) {
                                // Only the network branch reports failures, as a short toast
                                // carrying the exception message.
                                Utility.short_toast(context, "Error: ${e!!.message}")
                            }
                        })
                }


                uploadPath.setOnClickListener {
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<PersonelUploads>() {
        /**
         * Ids decide identity, so a changed field with the same id is treated as an update rather
         * than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: PersonelUploads, newItem: PersonelUploads) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PersonelUploads, newItem: PersonelUploads) =
            oldItem == newItem
    }
}
