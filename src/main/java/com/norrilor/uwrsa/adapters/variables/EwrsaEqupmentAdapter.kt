/*
 * Shows EwrsaEquipment items as a checklist and keeps the ids of checked rows, as strings, in the
 * caller's list. Each bind sets a row's checkbox from list and also checks it when its id is in
 * selected, copying that id into list. Unchecking a row removes its id from both lists, so list
 * holds the current choice.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.EwrsaEquipment
import java.util.ArrayList
import java.util.Locale

class EwrsaEqupmentAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) : ListAdapter<EwrsaEquipment, EwrsaEqupmentAdapter.TrainingViewHolder>(CategoryComparator()) {
    /**
     * Every holder gets the same list and selected objects, not copies, so a change made by any
     * row is seen by all rows and by the caller.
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

        fun bind(currentItem: EwrsaEquipment) {
            // Only the first character is title-cased with the default locale, so "fire hose"
            // shows as "Fire hose".
            binding.itemName.text = currentItem.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }
            binding.variableItemId.text = currentItem.id.toString()

            // Recycled holders keep their old checked state, so it is set from list on every bind
            // before the saved selections are applied.
            binding.itemName.setOnCheckedChangeListener(null)
            // Clearing the listener just above keeps this assignment from firing the listener of
            // the row this holder showed before, which would change that row's id in list.
            binding.itemName.isChecked = list.contains(currentItem.id.toString())
            // Example: with selected ["3","7"] and an item whose id is 7, the box is checked and
            // "7" is added to list once; for id 5 nothing changes here.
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
                    if (!list.contains(currentItem.id.toString())) {
                        list.add(currentItem.id.toString())
                    }
                } else {
                    if (list.contains(currentItem.id.toString())) {
                        list.remove(currentItem.id.toString())
                    }
                    // Dropping the id from selected too stops the next bind of this row from
                    // checking it again and re-adding it to list.
                    selected.remove(currentItem.id.toString())
                }
            }

        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<EwrsaEquipment>() {
        override fun areItemsTheSame(oldItem: EwrsaEquipment, newItem: EwrsaEquipment): Boolean {
            // The id decides whether two items are the same row, and areContentsTheSame uses the
            // model's equals to decide whether that row must be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EwrsaEquipment, newItem: EwrsaEquipment): Boolean {
            return oldItem == newItem
        }
    }
}
