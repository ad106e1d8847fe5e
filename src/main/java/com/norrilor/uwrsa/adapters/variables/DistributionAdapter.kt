/*
 * Shows each Distribution as a checkbox row and records which rows are ticked as id strings in two
 * lists owned by the caller. The adapter hands the same list and selected objects to every view
 * holder, so all rows read and write one shared state that the caller can read back. On bind, a
 * row is ticked if its id is in list or in selected, and an id found only in selected is copied
 * into list. Ticking a row adds its id to list, and unticking removes it from both lists.
 * CategoryComparator lets submitted lists be diffed by id and by equality.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Distribution
import java.util.Locale

/**
 * Adapter class for Distribution Lists
 * */
class DistributionAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>,) :
    ListAdapter<Distribution, DistributionAdapter.TrainingViewHolder>(CategoryComparator()) {

    /**
     * Each new holder gets the adapter's own list and selected references, not copies, so its
     * changes show up for the caller and for every other row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowChecklistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TrainingViewHolder(binding, context, list, selected)
    }

    /**
     * Rows whose item is null are not bound, so they keep whatever text and tick the holder had
     * before.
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
         * Ids are kept as strings, so an item with id 7 is matched and stored as "7" in both
         * lists.
         */
        fun bind(item: Distribution) {
            var name = item.name

            if (name.isNotEmpty()) {
                // Only the first character changes, and only when it is lowercase: "cable run"
                // becomes "Cable run" under the default locale, while "3 phase" stays as it is.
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
                // the ids in selected are matched below.
                itemName.isChecked = list.contains(item.id.toString())

                // An id in selected forces the tick and is added to list once, so with list empty
                // and selected ["7"], row 7 shows ticked and list becomes ["7"].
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

                // The listener is set only after the tick state, so the assignments above do not
                // run it.
                itemName.setOnCheckedChangeListener { button, isSelected ->
                    if (isSelected) {
                        if (!list.contains(item.id.toString())) {
                            list.add(item.id.toString())
                        }
                    } else {
                        if (list.contains(item.id.toString())) {
                            list.remove(item.id.toString())
                        }
                        // Removing the id from selected as well keeps the next bind from ticking
                        // the row again; unticking row 7 leaves both lists without "7".
                        selected.remove(item.id.toString())
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Distribution>() {
        override fun areItemsTheSame(
            oldItem: Distribution,
            newItem: Distribution
        ): Boolean {
            // Rows count as the same item when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Distribution,
            newItem: Distribution
        ): Boolean {
            // Content equality uses the Distribution equals, so any difference it reports makes
            // the row rebind.
            return oldItem == newItem
        }
    }
}
