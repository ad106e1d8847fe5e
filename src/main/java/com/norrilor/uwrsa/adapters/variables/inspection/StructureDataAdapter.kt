/*
 * Shows Structures as checkable rows, ticking each row whose id is in a list of ids the caller
 * supplies. Every view holder shares that one selected list, and CategoryComparator diffs each
 * submitted list by id, then by equality, to decide which rows to rebind.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Structures
import java.util.Locale

class StructureDataAdapter(
    private val context: Context,
    private val selected: ArrayList<Int>) :
    ListAdapter<Structures, StructureDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowCheckDataListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The holder reads the shared selected list at bind time, so changing that list alone
        // rebinds no rows, because the diff compares only the items.
        return TrainingViewHolder(binding, context, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        current?.let {
            holder.bind(it)
        }
    }

    class TrainingViewHolder(
        private val binding: RowCheckDataListBinding,
        private val context: Context,
        private val selected: ArrayList<Int>) :
        RecyclerView.ViewHolder(binding.root) {
        var selectedPosition = -1

        fun bind(item: Structures) {
            binding.apply {
                // Title-cases just the first character using the default locale, so "roof beam"
                // becomes "Roof beam"; empty or already capitalized names stay as they are.
                binding.itemName.text = item.name.replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(
                            Locale.getDefault(),
                        )
                    } else {
                        it.toString()
                    }
                }
                // Sets the tick from selectedPosition first so that a recycled row drops the
                // previous item's tick; the loop below can only turn it on.
                binding.itemName.isChecked = selectedPosition == position
                // Items whose id is in the selected list are always shown checked
                if (selected.size != 0) {
                    for (x in selected) {
                        // With selected [3, 7] and item.id 7, the second pass sets the tick; a
                        // duplicate id just sets it again.
                        if (x != item.id) {
                            continue
                        } else {
                            binding.itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Structures>() {
        override fun areItemsTheSame(oldItem: Structures, newItem: Structures): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Structures, newItem: Structures): Boolean {
            // When ids match but equals differs, the row is rebound with the new item.
            return oldItem == newItem
        }
    }
}
