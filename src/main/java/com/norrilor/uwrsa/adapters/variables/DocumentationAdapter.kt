/*
 * Lists Documenation items as checkbox rows and tracks which ones are ticked, storing them as id
 * strings in the caller's list and selected. Every view holder works on those same two list
 * objects, so a tick made in one row stays visible to the caller and to later binds. When a row is
 * bound, its box is ticked if its id is in list or in selected, and an id that appears only in
 * selected is added to list. Toggling the box keeps list in step, and unticking also drops the id
 * from selected. CategoryComparator supports diffing by id and by equality.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Documenation
import java.util.Locale

/**
 * Adapter class for the Documentation items lists
 * */
class DocumentationAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>,) :
    ListAdapter<Documenation, DocumentationAdapter.TrainingViewHolder>(CategoryComparator()) {

    /**
     * The holder receives the adapter's list and selected objects themselves, so every row edits
     * the same shared state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowChecklistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrainingViewHolder(binding, context, list, selected)
    }

    /**
     * A null item is skipped, which leaves that row showing whatever it displayed before.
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
         * Matching is done on item.id.toString(), so an item with id 12 is looked up and stored as
         * "12".
         */
        fun bind(item: Documenation) {
            var name = item.name

            if (name.isNotEmpty()) {
                // Only a lowercase first letter is changed, using the default locale: "manual"
                // shows as "Manual", while "Manual" or "2 copies" stay unchanged.
                name = name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }

            binding.apply {
                // drop the listener of a recycled row so it does not react to the new state
                itemName.setOnCheckedChangeListener(null)
                itemName.text = name
                variableItemId.text = item.id.toString()
                // The box follows list, so a rebound row shows the user's current choice before
                // the ids in selected are checked against this row.
                itemName.isChecked = list.contains(item.id.toString())

                // A matching id in selected always ends with a ticked box and a single copy in
                // list; with selected ["12"] and list empty, row 12 becomes ticked and list
                // becomes ["12"].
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

                // The listener is attached after the tick state is set, so only a change made by
                // the user reaches it.
                itemName.setOnCheckedChangeListener { button, isSelected ->
                    if (isSelected) {
                        if (!list.contains(item.id.toString())) {
                            list.add(item.id.toString())
                        }
                    } else {
                        if (list.contains(item.id.toString())) {
                            list.remove(item.id.toString())
                        }
                        // Without this removal the selected loop above would tick the row again on
                        // its next bind, even after the user unticked it.
                        selected.remove(item.id.toString())
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Documenation>() {
        override fun areItemsTheSame(
            oldItem: Documenation,
            newItem: Documenation
        ): Boolean {
            // The same id marks the same item, so DiffUtil can move or update the row rather than
            // replace it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Documenation,
            newItem: Documenation
        ): Boolean {
            // Contents are compared with the Documenation equals; any difference it reports
            // triggers a rebind.
            return oldItem == newItem
        }
    }


}
