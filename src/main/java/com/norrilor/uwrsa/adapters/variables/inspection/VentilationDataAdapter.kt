/*
 * Lists Ventilation entries as checkable rows and ticks every row whose id appears in a list of
 * ids the caller passes in. That list is shared by reference with each view holder, while
 * CategoryComparator matches old and new entries by id and then by equality so that only changed
 * rows are rebound.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Ventilation
import java.util.Locale

class VentilationDataAdapter(
    private val context: Context,
    private val selected: ArrayList<Int>) :
    ListAdapter<Ventilation, VentilationDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowCheckDataListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The holders read the caller's selected list when they bind, so editing it shows only on
        // rows that are rebound for another reason.
        return TrainingViewHolder(binding, context, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        current?.let {
            holder.bind(it)
        }
    }

    class TrainingViewHolder(
        private val binding: RowCheckDataListBinding,
        private val context: Context,
        private val selected: ArrayList<Int>) :
        RecyclerView.ViewHolder(binding.root) {
        var selectedPosition = -1

        fun bind(item: Ventilation) {
            binding.apply {
                // Only the first character changes, title-cased with the default locale: "exhaust
                // fan" becomes "Exhaust fan", and an empty name stays empty.
                binding.itemName.text = item.name.replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(
                            Locale.getDefault(),
                        )
                    } else {
                        it.toString()
                    }
                }
                // Sets the tick from selectedPosition before the id loop, so a reused row never
                // keeps an earlier entry's tick; the loop can only set it to true.
                binding.itemName.isChecked = selectedPosition == position
                // Items whose id is in the selected list are always shown checked
                if (selected.size != 0) {
                    for (x in selected) {
                        // For selected [2, 5] and item.id 4, no id matches and the row keeps the
                        // tick set above.
                        if (x != item.id) {
                            continue
                        } else {
                            binding.itemName.isChecked = true
                        }
                    }
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Ventilation>() {
        override fun areItemsTheSame(oldItem: Ventilation, newItem: Ventilation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Ventilation, newItem: Ventilation): Boolean {
            // Same id but unequal contents makes ListAdapter call bind again for that row.
            return oldItem == newItem
        }
    }
}
