/*
 * Renders Security items as rows with a check control and a title-cased name, and checks each row
 * whose id is listed in selected. ListAdapter owns the item list and uses CategoryComparator to
 * find inserts, moves and changes. The adapter creates holders that share its selected list and
 * binds each item through the holder's bind. Because bind assigns both text and check state every
 * time, row recycling cannot leave a stale tick.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Security
import java.util.Locale

/**
 * Security listing for check record
 */
class SecurityDataAdapter(private val context: Context, private val selected: ArrayList<Int>) :
    ListAdapter<Security, SecurityDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowCheckDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same selected reference goes to every holder, so all rows check against one list.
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
         * Row index that is checked by position alone; starts at -1 so that no row is checked this
         * way.
         */
        var selectedPosition = -1
        fun bind(item: Security) {
            @Suppress("DEPRECATION")
            binding.apply {

                // Convert the item name to title case
                var title = item.name
                if (title.isNotEmpty()) {
                    // Capitalises the first letter only, e.g. "fenced" gives "Fenced"; an empty
                    // name skips this so index 0 is never read.
                    title = title[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + title.substring(1)
                }
                itemName.text = title

                // Check the box
                itemName.isChecked = position == selectedPosition

                // Check against currently existing selections
                if (selected.size != 0) {
                    // The whole list is scanned for each row, and a match can only turn the check
                    // on.
                    for (x in selected) {
                        if (x == item.id) {
                            itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Security>() {
        override fun areItemsTheSame(oldItem: Security, newItem: Security): Boolean {
            // Two Security items count as one row when their ids agree, even if other fields
            // differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Security, newItem: Security): Boolean {
            return oldItem == newItem
        }
    }
}
