/*
 * Shows processing plans as a checklist whose rows edit a shared list of ticked string ids. Every
 * holder gets the adapter's list and selected. bind sets the box from list, then uses up a
 * matching id from selected: it ticks the row, adds the id to list and removes the id from
 * selected. Because of this, preselection applies only on the first bind of that id. After that,
 * the listener alone moves the id in and out of list, and the comparator matches rows by id.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.ProcessingPlan
import java.util.Locale

class ProcessingPlanAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) :
    ListAdapter<ProcessingPlan, ProcessingPlanAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context, list, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            holder.bind(current)
        }
    }

    class TrainingViewHolder(
        private val binding: RowChecklistBinding,
        private val context: Context,
        private val list: ArrayList<String>,
        private val selected: ArrayList<String>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProcessingPlan) {

            val textString = item.name

            binding.itemName.text = if (textString.isNotEmpty()) {
                textString.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                textString
            }
            binding.variableItemId.text = item.id.toString()
            // Detach the previously bound item's listener before changing the checked state
            binding.itemName.setOnCheckedChangeListener(null)
            // The state is read from list, not from the view, so a recycled row starts from this
            // plan's state.
            binding.itemName.isChecked = list.contains(item.id.toString())

            if (selected.size != 0) {
                // Iterates a copy because the loop removes from selected. Removing from the list
                // while iterating it directly would throw ConcurrentModificationException.
                for (x in selected.toList()) {
                    if (x == item.id.toString()) {
                        binding.itemName.isChecked = true
                        if (!list.contains(x)) {
                            list.add(x)
                        }
                        // Once the id is used up, a later bind reads only list, so a row the user
                        // unticked stays unticked after scrolling back.
                        selected.remove(x)
                    }
                }
            }

            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains(item.id.toString())) {
                        list.add(item.id.toString())
                    }
                } else {
                    if (list.contains(item.id.toString())) {
                        // remove takes out one matching string. The contains check above keeps at
                        // most one copy in list.
                        list.remove(item.id.toString())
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
            return oldItem == newItem
        }
    }
}
