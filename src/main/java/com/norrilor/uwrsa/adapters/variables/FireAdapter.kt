/*
 * Shows Fire items as a checklist whose checked ids, as strings, are collected in the caller's
 * list. Each bind sets a row's checkbox from list and also checks it when its id appears in
 * selected, copying that id into list. Unchecking removes the id from both lists, so after the
 * user is done, list holds the current choice.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Fire
import java.util.ArrayList
import java.util.Locale

class FireAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) : ListAdapter<Fire, FireAdapter.TrainingViewHolder>(CategoryComparator()) {

    /**
     * The same list and selected objects go to every holder, so all rows and the caller share one
     * record of checked ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TrainingViewHolder(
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

        fun bind(currentItem: Fire) {
            // Only the first character is title-cased with the default locale, so "smoke alarm"
            // becomes "Smoke alarm".
            binding.itemName.text = currentItem.name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            binding.variableItemId.text = currentItem.id.toString()

            // Holders are recycled, so the checked state is set from list on each bind before the
            // saved selections are applied.
            binding.itemName.setOnCheckedChangeListener(null)
            // This runs with the listener removed, so setting the box does not fire the listener
            // left by the item this recycled holder last showed.
            binding.itemName.isChecked = list.contains(currentItem.id.toString())
            // Example: selected ["2","9"] and an item with id 9 check the box and add "9" to list
            // if it is missing; an id not in selected keeps the state read from list.
            if (selected.size != 0) {
                for (x in selected) {
                    if (x == currentItem.id.toString()) {
                        binding.itemName.isChecked = true
                        if (!list.contains(x)) {
                            list.add(x)
                        }
                    }
                }
            }


            // Checking adds the id at most once, so list never gets a duplicate from repeated
            // taps.
            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains(currentItem.id.toString())) {
                        list.add(currentItem.id.toString())
                    }
                } else {
                    if (list.contains(currentItem.id.toString())) {
                        list.remove(currentItem.id.toString())
                    }
                    // The id also leaves selected, or the next bind would check this row again and
                    // put the id back into list.
                    selected.remove(currentItem.id.toString())
                }
            }

        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Fire>() {
        override fun areItemsTheSame(oldItem: Fire, newItem: Fire): Boolean {
            // Rows match by id, and areContentsTheSame uses the model's equals to decide whether a
            // matched row needs rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Fire, newItem: Fire): Boolean {
            return oldItem == newItem
        }
    }
}
