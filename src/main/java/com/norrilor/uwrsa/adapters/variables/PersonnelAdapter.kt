/*
 * Shows personnel as a checklist and keeps a caller-owned list of the string ids of ticked rows up
 * to date. The adapter passes the same list and selected objects to every view holder, so all rows
 * edit one shared list in place. When a row is bound, onBindViewHolder first puts a preselected id
 * into list once. bind then sets the box from list and attaches a listener that adds or removes
 * the id as the user toggles it. The comparator lets ListAdapter match rows by id when a new list
 * is submitted.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Personnels
import java.util.Locale

class PersonnelAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) :
    ListAdapter<Personnels, PersonnelAdapter.TrainingViewHolder>(CategoryComparator()) {

    /**
     * Holds the ids already taken from selected. add returns false on a repeat, which stops a
     * later bind from putting back an id the user has removed.
     */
    private val seeded = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context, list, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            val id = current.id.toString()
            // A preselected id is put into list the first time its row is bound, so it counts as
            // ticked even if never touched, and stays out once the user unticks it.
            if (selected.contains(id) && seeded.add(id) && !list.contains(id)) {
                list.add(id)
            }
            // Runs after seeding, so the box reads the seeded id from list.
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

        fun bind(item: Personnels) {

            val textString = item.name

            binding.itemName.text = if (textString.isNotEmpty()) {
                // Only the first character changes, so "guard" becomes "Guard". An empty name is
                // shown as is.
                textString.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                textString
            }
            binding.variableItemId.text = item.id.toString()
            // Detach the previously bound item's listener before changing the checked state
            binding.itemName.setOnCheckedChangeListener(null)
            // The state is read from list rather than from the view, so a recycled row shows this
            // item's state.
            binding.itemName.isChecked = list.contains(item.id.toString())

            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains(item.id.toString())) {
                        list.add(item.id.toString())
                    }
                } else {
                    if (list.contains(item.id.toString())) {
                        list.remove(item.id.toString())
                    }
                }
            }

        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Personnels>() {
        override fun areItemsTheSame(oldItem: Personnels, newItem: Personnels): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Personnels, newItem: Personnels): Boolean {
            return oldItem == newItem
        }
    }
}
