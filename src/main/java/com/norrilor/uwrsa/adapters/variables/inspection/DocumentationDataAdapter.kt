/*
 * Lists Documenation items as checkbox rows whose ticks come from a caller-supplied list of
 * integer ids. Every holder receives the same selected list and only reads it, and no change
 * listener is attached, so tapping a box does not change selected. DiffUtil pairs items by id and
 * compares their contents with equals.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Documenation
import java.util.Locale

class DocumentationDataAdapter(private val context: Context, private val selected: ArrayList<Int>) :
    ListAdapter<Documenation, DocumentationDataAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowCheckDataListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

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
         * Holds RecyclerView.NO_POSITION from construction, and no code here assigns it.
         */
        var selectedPosition = RecyclerView.NO_POSITION

        fun bind(item: Documenation) = with(binding) {
            // Capitalises the first letter in the default locale, so "permit" reads "Permit".
            itemName.text = item.name.replaceFirstChar {  if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() }

            // Resetting the box on each bind keeps a recycled row from showing the previous item's
            // tick; with selectedPosition at NO_POSITION, a bound row does not match it.
            itemName.isChecked = position == selectedPosition

            // Any matching id in selected turns the box on; with selected [4, 9], item ids 4 and 9
            // show ticked and other ids keep the value set above.
            if (selected.isNotEmpty()) {
                for (item2 in selected) {
                    if (item2 == item.id) {
                        itemName.isChecked = true
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Documenation>() {
        override fun areItemsTheSame(oldItem: Documenation, newItem: Documenation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Documenation, newItem: Documenation): Boolean {
            return oldItem == newItem
        }
    }
}
