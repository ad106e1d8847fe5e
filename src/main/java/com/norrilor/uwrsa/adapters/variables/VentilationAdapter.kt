/*
 * Shows Ventilation items as checkbox rows and keeps the ticked ids, as strings, in caller-owned
 * lists shared by every holder. On bind, a row's box is set from list and from selected, and ids
 * found in selected are copied into list so that list ends up as the single record of ticks. A
 * change listener, attached only after the initial state is set, then keeps list in step with the
 * user's taps and removes unticked ids from selected.
 */
package com.norrilor.uwrsa.adapters.variables

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Ventilation
import java.util.Locale

class VentilationAdapter(private val context: Context, private val list: ArrayList<String>, private val selected: ArrayList<String>) :
    ListAdapter<Ventilation, VentilationAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowChecklistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return TrainingViewHolder(binding, context, list, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: RowChecklistBinding,
        private val context: Context,
        private val list: ArrayList<String>,
        private val selected: ArrayList<String>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ventilation) = with(binding) {
            // Title-cases only the first character in the default locale, so "duct fan" becomes
            // "Duct fan".
            itemName.text = item.name.replaceFirstChar {  if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() }
            variableItemId.text = "${item.id}"

            // The listener from the holder's previous item is detached first; otherwise setting
            // isChecked on a recycled row would edit list for that old id.
            itemName.setOnCheckedChangeListener(null)
            itemName.isChecked = list.contains("${item.id}")

            // An id present in selected forces the row on and is added to list once, so list
            // ["2"], selected ["2","5"] and id 5 give list ["2","5"].
            if (selected.isNotEmpty()) {
                for (item2 in selected) {
                    if (item2 == "${item.id}") {
                        itemName.isChecked = true
                        if (!list.contains(item2)) {
                            list.add(item2)
                        }
                    }
                }
            }

            itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains("${item.id}")) {
                        list.add("${item.id}")
                    }
                } else {
                    if (list.contains("${item.id}")) {
                        list.remove("${item.id}")
                    }
                    // ArrayList.remove leaves selected unchanged when the id is absent; removing
                    // it here keeps a later bind from ticking the row again.
                    selected.remove("${item.id}")
                }
            }
        }
    }

    /**
     * Items count as the same row when their ids match; their contents count as unchanged when
     * equals returns true.
     */
    class CategoryComparator : DiffUtil.ItemCallback<Ventilation>() {
        override fun areItemsTheSame(oldItem: Ventilation, newItem: Ventilation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Ventilation, newItem: Ventilation): Boolean {
            return oldItem == newItem
        }
    }
}
