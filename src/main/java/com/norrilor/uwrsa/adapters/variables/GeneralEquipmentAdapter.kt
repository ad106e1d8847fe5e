/*
 * Shows General_Equipment items as a checklist and records each checked row's id, as a string, in
 * the caller's list. Every bind takes a row's checkbox state from list and forces it on when the
 * id is in selected, also putting that id into list. Unchecking removes the id from both lists, so
 * list always reflects what is ticked.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.General_Equipment
import java.util.ArrayList
import java.util.Locale

class GeneralEquipmentAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) : ListAdapter<General_Equipment, GeneralEquipmentAdapter.TrainingViewHolder>(CategoryComparator()) {
    /**
     * All holders share the caller's list and selected objects, so a tick in one row is visible to
     * the others and to whoever built the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrainingViewHolder(
        RowChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        context,
        list,
        selected
    )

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
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: General_Equipment) {
            // Only the first character is title-cased with the default locale, so "ladder" shows
            // as "Ladder".
            binding.itemName.text = currentItem.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }
            binding.variableItemId.text = currentItem.id.toString()

            // The checked state is set from list on every bind because a recycled holder keeps the
            // previous row's state.
            binding.itemName.setOnCheckedChangeListener(null)
            // The listener was removed first, so this assignment cannot trigger the listener from
            // the item this holder showed before and alter that item's id in list.
            binding.itemName.isChecked = list.contains(currentItem.id.toString())
            // Example: if selected is ["4"] and the item id is 4, the box is checked and "4" is
            // added to list once; any other id keeps the state read from list.
            if (selected.size != 0) {
                for(x in selected){
                    if(x == currentItem.id.toString()){
                        binding.itemName.isChecked = true
                        if (!list.contains(x)) {
                            list.add(x)
                        }
                    }
                }
            }


            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The contains check keeps list free of duplicate ids when the same row is
                    // checked again.
                    if (!list.contains(currentItem.id.toString())) {
                        list.add(currentItem.id.toString())
                    }
                } else {
                    if (list.contains(currentItem.id.toString())) {
                        list.remove(currentItem.id.toString())
                    }
                    // The id is dropped from selected as well, otherwise a later bind would tick
                    // this row again and restore the id in list.
                    selected.remove(currentItem.id.toString())
                }
            }

        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<General_Equipment>() {
        override fun areItemsTheSame(oldItem: General_Equipment, newItem: General_Equipment): Boolean {
            // Two items are the same row when their ids match, and areContentsTheSame uses the
            // model's equals to decide whether a rebind is needed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: General_Equipment, newItem: General_Equipment): Boolean {
            return oldItem == newItem
        }
    }
}
