/*
 * Shows security options as a checklist and records the string ids of ticked rows in a list shared
 * by every holder. bind sets the box from list, then ticks it again and adds the id to list while
 * the id remains in selected. The listener installed at the end adds or removes the id as the box
 * changes. An untick also removes the id from selected, which is the only place selected shrinks.
 * The comparator matches items by id for ListAdapter's diffing.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Security
import java.util.Locale

/**
 * list and selected are held by reference and edited in place, so the caller reads the ticks from
 * its own list once the user is done.
 */
class SecurityAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) :
    ListAdapter<Security, SecurityAdapter.TrainingViewHolder>(CategoryComparator()) {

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

        fun bind(item: Security) {

            val textString = item.name

            binding.itemName.text = if (textString.isNotEmpty()) {
                textString.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                textString
            }
            binding.variableItemId.text = item.id.toString()
            // Detach the previously bound item's listener before changing the checked state
            binding.itemName.setOnCheckedChangeListener(null)
            binding.itemName.isChecked = list.contains(item.id.toString())

            // On every bind, an id in selected overrides list, so a preselected row stays ticked
            // across scrolling until it is unticked.
            if (selected.size != 0) {
                for (x in selected) {
                    if (x == item.id.toString()) {
                        binding.itemName.isChecked = true
                        if (!list.contains(x)) {
                            list.add(x)
                        }
                    }
                }
            }

            // Attached only after the checked state is final, so setting isChecked above never
            // changes list on its own.
            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains(item.id.toString())) {
                        list.add(item.id.toString())
                    }
                } else {
                    if (list.contains(item.id.toString())) {
                        list.remove(item.id.toString())
                    }
                    selected.remove(item.id.toString())
                }
            }

        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Security>() {
        override fun areItemsTheSame(oldItem: Security, newItem: Security): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Security, newItem: Security): Boolean {
            return oldItem == newItem
        }
    }
}
