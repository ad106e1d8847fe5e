/*
 * Shows pests as a checklist whose rows write ticked ids into a shared list. onBindViewHolder
 * hands each item to bind. bind sets the box from list, then ticks it again and adds the id to
 * list if the id is still in selected. The listener attached last keeps list in step with the box,
 * so later binds of that row follow the user's choice. The comparator matches items by id for
 * ListAdapter's diffing.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Pest
import java.util.Locale

/**
 * Pest checklist. list is shared by all holders and edited in place to collect the string ids of
 * ticked rows. selected ticks rows as they are bound, and an id is dropped from it once its row
 * is unticked.
 */
class PestAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) :
    ListAdapter<Pest, PestAdapter.TrainingViewHolder>(CategoryComparator()) {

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

        fun bind(item: Pest) {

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

            // Ids leave selected only on untick, so a preselected row is ticked and added back to
            // list each time it is bound, until the user unticks it. The loop does not change
            // selected, so it can iterate selected directly.
            if (selected.size != 0) {
                for (x in selected) {
                    if (x == item.id.toString()) {
                        // The listener is detached at this point, so this tick does not trigger
                        // the add in the listener below.
                        binding.itemName.isChecked = true
                        if (!list.contains(x)) {
                            list.add(x)
                        }
                    }
                }
            }

            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The contains check keeps each id in list at most once, even if the box is
                    // set several times.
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

    class CategoryComparator : DiffUtil.ItemCallback<Pest>() {
        override fun areItemsTheSame(oldItem: Pest, newItem: Pest): Boolean {
            // The same id means the same pest row. ListAdapter then calls areContentsTheSame to
            // decide whether to rebind it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Pest, newItem: Pest): Boolean {
            return oldItem == newItem
        }
    }
}
