/*
 * Shows ProcessingPlan items as checkable rows built from one shared row layout, and ticks the
 * rows whose ids are in the selected list. Items live in a ListAdapter that diffs updates with
 * CategoryComparator. Each holder made in onCreateViewHolder gets the same selected list
 * reference, and onBindViewHolder passes the item at a position to bind. bind recomputes the title
 * and check state every time, so reused rows show only their current item.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.ProcessingPlan
import java.util.Locale

/**
 * Processing plan listing for check record
 */
class ProcessingPlanDataAdapter(private val context: Context, private val selected: ArrayList<Int>) :
    ListAdapter<ProcessingPlan, ProcessingPlanDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowCheckDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder reads the list the adapter was built with, so editing that list changes
        // what later binds tick.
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
         * Position that is checked regardless of ids; -1 by default, which no bound row has.
         */
        var selectedPosition = -1
        fun bind(item: ProcessingPlan) {
            @Suppress("DEPRECATION")
            binding.apply {

                // Convert the item name to title case
                var title = item.name
                if (title.isNotEmpty()) {
                    // Upper-cases just the first character, for example "dry and pack" to "Dry and
                    // pack"; the rest of the name and an empty name are left unchanged.
                    title = title[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + title.substring(1)
                }
                itemName.text = title

                // Check the box
                itemName.isChecked = position == selectedPosition

                // Check against currently existing selections
                if (selected.size != 0) {
                    // An empty list leaves the position result; otherwise any id equal to item.id
                    // ticks the box.
                    for (x in selected) {
                        if (x == item.id) {
                            itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<ProcessingPlan>() {
        override fun areItemsTheSame(oldItem: ProcessingPlan, newItem: ProcessingPlan): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProcessingPlan, newItem: ProcessingPlan): Boolean {
            // Uses the model's own equals, so any field it compares that differs triggers a rebind
            // of that row.
            return oldItem == newItem
        }
    }
}
