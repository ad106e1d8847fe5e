/*
 * Lists Labelling items as checkable rows, with ListAdapter diffing each submitted list through
 * CategoryComparator. onCreateViewHolder inflates a RowCheckDataListBinding row and gives every
 * holder the same selected id list. onBindViewHolder then passes the item at a position to the
 * holder's bind. Ids placed in that shared list before binding decide which rows appear checked.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Labelling
import java.util.Locale

class LabellingDataAdapter(
    private val context: Context,
    private val selected: ArrayList<Int>
) : ListAdapter<Labelling, LabellingDataAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {

        val binding =
            RowCheckDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TrainingViewHolder(binding, context, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: RowCheckDataListBinding,
        private val context: Context,
        private val selected: ArrayList<Int>

    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * -1 matches no holder position, so while it keeps this value only the selected ids can
         * check a row.
         */
        var selectedPosition = -1
        fun bind(item: Labelling) {
            var name = item.name
            // Capitalize the first letter of the name
            binding.itemName.text = if (name.isNotEmpty()) {
                // Title-cases just the first character when it is lowercase: "pH strip" becomes
                // "PH strip", and "Label" stays unchanged.
                StringBuilder().append(if (name[0].isLowerCase()) name[0].titlecase(Locale.getDefault()) else name[0])
                    .append(name.substring(1)).toString()
            } else {
                name
            }

            // Set on every bind, because a recycled holder would otherwise keep the previous row's
            // check mark.
            binding.itemName.isChecked = position == selectedPosition

            if (selected.isNotEmpty()) {
                // With selected = [3, 7], an item with id 7 ends up checked whatever the position
                // test above gave.
                for (x in selected) {
                    if (x == item.id) {
                        binding.itemName.isChecked = true
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Labelling>() {
        /**
         * Rows are matched by id, so an item whose other fields change but whose id stays is
         * treated as updated rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Labelling, newItem: Labelling): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Labelling, newItem: Labelling): Boolean {
            return oldItem == newItem
        }
    }
}
