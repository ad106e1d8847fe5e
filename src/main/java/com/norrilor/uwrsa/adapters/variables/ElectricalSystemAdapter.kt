/*
 * Turns Electrical_System items into checkbox rows and keeps the ids of ticked rows as strings in
 * two caller-supplied lists. Both lists are passed unchanged to every view holder, so each row
 * reads and edits one shared selection that outlives any single row. During a bind the box is
 * ticked when the id is in list or in selected, and an id present only in selected is copied into
 * list. User ticks add the id to list, and user unticks take it out of list and selected.
 * CategoryComparator diffs submitted lists by id and by equality.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Electrical_System
import java.util.Locale

/**
 * Adapter class for the electrical system lists
 * */
class ElectricalSystemAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>,) :
    ListAdapter<Electrical_System, ElectricalSystemAdapter.TrainingViewHolder>(CategoryComparator()) {

    /**
     * Every holder shares the adapter's list and selected, so a tick in one row is seen by the
     * caller and by every other row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowChecklistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrainingViewHolder(binding, context, list, selected)
    }

    /**
     * When getItem gives null, bind is not called and the row keeps its previous content.
     */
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
        /**
         * Ids are compared as text, so an item with id 3 is stored and found as "3".
         */
        fun bind(item: Electrical_System) {
            var name = item.name

            if (name.isNotEmpty()) {
                // Only the first character is changed, and only when it is lowercase: "wiring"
                // turns into "Wiring" in the default locale, while "12V battery" is left as it is.
                name = name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }

            binding.apply {
                // drop the listener of a recycled row so it does not react to the new state
                itemName.setOnCheckedChangeListener(null)
                itemName.text = name
                variableItemId.text = item.id.toString()
                // The box follows list, so a recycled row shows the user's current choice; this
                // row's id is then looked up in selected below.
                itemName.isChecked = list.contains(item.id.toString())

                // Each id in selected that equals this row's id ticks the box and adds the id to
                // list once; with selected ["3"] and list empty, row 3 is shown ticked and list
                // becomes ["3"].
                if (selected.size != 0) {
                    for (x in selected) {
                        if (x == item.id.toString()) {
                            itemName.isChecked = true
                            if (!list.contains(x)) {
                                list.add(x)
                            }
                        }
                    }
                }

                // The listener is registered only after the tick state is set, so the bind itself
                // never triggers it.
                itemName.setOnCheckedChangeListener { button, isSelected ->
                    if (isSelected) {
                        if (!list.contains(item.id.toString())) {
                            list.add(item.id.toString())
                        }
                    } else {
                        if (list.contains(item.id.toString())) {
                            list.remove(item.id.toString())
                        }
                        // Dropping the id from selected as well stops the selected loop from
                        // re-ticking the row later; unticking row 3 leaves neither list holding
                        // "3".
                        selected.remove(item.id.toString())
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Electrical_System>() {
        override fun areItemsTheSame(
            oldItem: Electrical_System,
            newItem: Electrical_System
        ): Boolean {
            // Items are the same row when their ids are equal, whatever their other fields hold.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Electrical_System,
            newItem: Electrical_System
        ): Boolean {
            // The Electrical_System equals decides whether contents changed and the row needs
            // rebinding.
            return oldItem == newItem
        }
    }


}
