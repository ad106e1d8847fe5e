/*
 * Lists processing plan uploads as image tiles in a RecyclerView. submitList feeds ListAdapter,
 * which uses CategoryComparator to work out which rows changed and calls onBindViewHolder for
 * them. TrainingViewHolder.bind then shows a PDF icon when the path mentions pdf, or loads the
 * upload with Picasso from the common base path, with a toast if that load fails.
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
import com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads
import com.norrilor.uwrsa.utils.Utility
import com.squareup.picasso.Picasso

class ProcessingPlanUploadAdapter(
    private val context: Context
) : ListAdapter<ProcessingPlanUploads, ProcessingPlanUploadAdapter.TrainingViewHolder>(
    CategoryComparator()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            ImageDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's own context is passed down so the holder can show toasts.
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

        fun bind(item: ProcessingPlanUploads) {
            binding.apply {

                // The test ignores case and position, so a path such as "plans/PDF/a.jpg" also
                // takes the icon branch.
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
                    // The relative upload_path is joined to Utility.UPLOAD_PATH. img_kin fills the
                    // view while loading and after an error.
                    Picasso.get().load(Utility.UPLOAD_PATH + item.upload_path)
                        .placeholder(R.drawable.img_kin)
                        .error(R.drawable.img_kin).into(uploadPath, object :
                            com.squareup.picasso.Callback {
                            override fun onSuccess() {
                            }
                            override fun onError(e: Exception?) {
                                // The network branch is the only one that tells the user about a
                                // failure, through a short toast.
                                Utility.short_toast(context, "Error: ${e!!.message}")
                            }
                        })
                }

                uploadPath.setOnClickListener {
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<ProcessingPlanUploads>() {
        /**
         * Same id means same row, so DiffUtil can animate a move or change instead of a remove and
         * insert.
         */
        override fun areItemsTheSame(oldItem: ProcessingPlanUploads, newItem: ProcessingPlanUploads) =
            oldItem.id == newItem.id

        /**
         * Checked only after ids match; unequal models by their equals cause the row to be
         * rebound.
         */
        override fun areContentsTheSame(oldItem: ProcessingPlanUploads, newItem: ProcessingPlanUploads) =
            oldItem == newItem
    }
}
