/*
 * Binds pest upload records to image rows in a RecyclerView through a ListAdapter. A submitted
 * list is diffed by CategoryComparator, and onBindViewHolder hands each row's item to
 * TrainingViewHolder.bind. bind shows a fixed PDF icon for paths mentioning pdf, and otherwise
 * uses Picasso to fetch the file from the upload base path.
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
import com.norrilor.uwrsa.models.uploads.PestUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class PestUploadAdapter(
    private val context: Context
) : ListAdapter<PestUploads, PestUploadAdapter.TrainingViewHolder>(
    CategoryComparator()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's context for toasts, while inflation uses the parent's
        // context.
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

        fun bind(item: PestUploads) {
            binding.apply {


                // Any path containing "pdf" in any letter case, for example "x/report.Pdf", gets
                // the bundled icon; its placeholder and error drawables are the same icon.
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
                    // The full address is Utility.UPLOAD_PATH followed by the stored relative
                    // path. img_kin covers both the loading and the failed state.
                    Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin).into(uploadPath, object :
                            com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }
                            override fun onError(e: Exception?) {
                                // Errors surface to the user only for remote loads, as a short
                                // toast with the exception's message.
                                Utility.short_toast(context, "Error: ${e!!.message}")
                            }
                        })
                }

                uploadPath.setOnClickListener {
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<PestUploads>() {
        override fun areItemsTheSame(oldItem: PestUploads, newItem: PestUploads) =
            oldItem.id == newItem.id

        /**
         * Only called for pairs whose ids matched; the model's equals then decides whether the row
         * is rebound.
         */
        override fun areContentsTheSame(oldItem: PestUploads, newItem: PestUploads) =
            oldItem == newItem
    }
}
