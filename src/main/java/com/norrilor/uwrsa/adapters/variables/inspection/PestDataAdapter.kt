/*
 * Lists Pest items as checkable rows that share one row layout, and ticks each row whose id
 * appears in the selected id list. ListAdapter holds the list and diffs it with
 * CategoryComparator. onCreateViewHolder inflates a row and gives every holder the same selected
 * list, and onBindViewHolder hands each item to the holder's bind. The holder sets both the text
 * and the check state on every bind, so a recycled row keeps nothing from its earlier item.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Pest
import java.util.Locale

/**
 * Pest listing for check record
 */
class PestDataAdapter(private val context: Context, private val selected: ArrayList<Int>) :
    ListAdapter<Pest, PestDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowCheckDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
         * Row position that is ticked whatever the selected ids are; the default -1 matches no
         * bound row.
         */
        var selectedPosition = -1
        fun bind(item: Pest) {
            @Suppress("DEPRECATION")
            binding.apply {

                // Convert the item name to title case
                var title = item.name
                if (title.isNotEmpty()) {
                    // Only the first character changes, so "aphids" becomes "Aphids" and "Mites"
                    // stays as it is; titlecase can return more than one character for some
                    // letters.
                    title = title[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + title.substring(1)
                }
                itemName.text = title

                // Check the box
                itemName.isChecked = position == selectedPosition

                // Check against currently existing selections
                if (selected.size != 0) {
                    // Any match ticks the row and nothing unticks it, so a duplicate id does no
                    // harm; changes to selected show only when the row is next bound.
                    for (x in selected) {
                        if (x == item.id) {
                            itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Pest>() {
        /**
         * Identity is the id alone, so a renamed item with the same id stays the same row and is
         * rebound in place.
         */
        override fun areItemsTheSame(oldItem: Pest, newItem: Pest): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Pest, newItem: Pest): Boolean {
            return oldItem == newItem
        }
    }
}
