/*
 * Renders Laboratory records as checkable rows in a RecyclerView, and CategoryComparator diffs
 * each submitted list by matching records by id and then comparing them with equals. Every holder
 * shares the selected id list passed to the adapter. bind checks a row whose laboratory id appears
 * in that list, so the caller preselects rows by filling it before the list is submitted.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Laboratory
import java.util.Locale

class LaboratoryDataAdapter(
    private val context: Context,
    private val selected: ArrayList<Int>
) : ListAdapter<Laboratory, LaboratoryDataAdapter.TrainingViewHolder>(CategoryComparator()) {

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
         * -1 equals no holder position, so at this value the position test never checks a row.
         */
        var selectedPosition = -1
        fun bind(item: Laboratory) {
            var name = item.name
            // Capitalize the first letter of the name
            binding.itemName.text = if (name.isNotEmpty()) {
                // Only a lowercase first character is converted, using the default locale's title
                // case, and the rest of the name is copied as is.
                StringBuilder().append(if (name[0].isLowerCase()) name[0].titlecase(Locale.getDefault()) else name[0])
                    .append(name.substring(1)).toString()
            } else {
                name
            }
            // Cleared or set on each bind so that a reused row does not carry over an old check.
            binding.itemName.isChecked = position == selectedPosition
            if (selected.isNotEmpty()) {
                // Each matching id only sets the check again, so duplicate ids in selected change
                // nothing.
                for (x in selected) {
                    if (x == item.id) {
                        binding.itemName.isChecked = true
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Laboratory>() {
        override fun areItemsTheSame(oldItem: Laboratory, newItem: Laboratory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Laboratory, newItem: Laboratory): Boolean {
            return oldItem == newItem
        }
    }
}
