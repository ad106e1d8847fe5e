/*
 * Displays Distribution items in a storage list as checkable rows with a title-cased name,
 * checking rows whose ids are in the selected list. ListAdapter keeps the items and uses
 * CategoryComparator to diff new lists against old ones. onCreateViewHolder inflates the shared
 * row layout and passes the selected list to each holder, and onBindViewHolder sends each item to
 * bind. bind rewrites text and check state on every call, so recycled rows never show an earlier
 * item's state.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Distribution
import java.util.Locale

/**
 * Storage listing for check record
 */
class StorageDataAdapter(private val context: Context, private val selected: ArrayList<Int>) :
    ListAdapter<Distribution, StorageDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowCheckDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // All holders share the adapter's selected list, so a change to it reaches every row on
        // its next bind.
        return TrainingViewHolder(binding, context, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: RowCheckDataListBinding,
        private val context: Context,
        private val selected: ArrayList<Int>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Position checked by index alone; the -1 default matches no row that is being bound.
         */
        var selectedPosition = -1
        fun bind(item: Distribution) {
            @Suppress("DEPRECATION")
            binding.apply {

                // Convert the item name to title case
                var title = item.name
                if (title.isNotEmpty()) {
                    // For example "cold room" becomes "Cold room" and "Shed" is unchanged;
                    // titlecase may yield more than one character for some letters.
                    title = title[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + title.substring(1)
                }
                itemName.text = title

                // Check the box
                itemName.isChecked = position == selectedPosition

                // Check against currently existing selections
                if (selected.size != 0) {
                    // Compares item.id with every selected id; one match is enough and later ones
                    // change nothing.
                    for (x in selected) {
                        if (x == item.id) {
                            itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Distribution>() {
        override fun areItemsTheSame(oldItem: Distribution, newItem: Distribution): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Distribution, newItem: Distribution): Boolean {
            // Content equality follows the model's equals; when it returns false for the same id,
            // that row is rebound.
            return oldItem == newItem
        }
    }
}
