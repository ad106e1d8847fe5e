/*
 * Binds Personnels entries into checkable rows for a RecyclerView, using ListAdapter with
 * CategoryComparator so that a new list is diffed by id and equality. Holders are built from
 * RowCheckDataListBinding and all share the adapter's selected id list. bind writes the
 * capitalised name and checks the row if the person's id is found in that list.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Personnels
import java.util.Locale

class PersonelDataAdapter(
    private val context: Context,
    private val selected: ArrayList<Int>
) : ListAdapter<Personnels, PersonelDataAdapter.TrainingViewHolder>(CategoryComparator()) {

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
         * At -1 no row position matches, leaving the selected ids as the only source of a check.
         */
        var selectedPosition = -1

        fun bind(item: Personnels) {
            var name = item.name
            // Capitalize the first letter of the name
            binding.itemName.text = if (name.isNotEmpty()) {
                // For example "inspector" is shown as "Inspector", while a name starting with a
                // digit or a capital keeps its first character.
                StringBuilder().append(if (name[0].isLowerCase()) name[0].titlecase(Locale.getDefault()) else name[0])
                    .append(name.substring(1)).toString()
            } else {
                name
            }
            // Assigned on every bind so that recycled rows start from the position test, not from
            // their last state.
            binding.itemName.isChecked = position == selectedPosition
            if (selected.isNotEmpty()) {
                // Scans the whole list, so duplicate ids in selected only set the check again.
                for (x in selected) {
                    if (x == item.id) {
                        binding.itemName.isChecked = true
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
