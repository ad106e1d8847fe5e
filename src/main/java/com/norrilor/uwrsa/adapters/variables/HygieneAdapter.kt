/*
 * Shows Hygiene items as a checklist and records ticked ids, as strings, in the caller's list. The
 * adapter passes the same list and selected objects to every holder it creates, and each bind
 * restores the tick from list and selected before attaching the listener that tracks user changes.
 */
package com.norrilor.uwrsa.adapters.variables

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowChecklistBinding
import com.norrilor.uwrsa.models.variables.Hygiene
import java.util.Locale

class HygieneAdapter(
    private val context: Context,
    private val list: ArrayList<String>,
    private val selected: ArrayList<String>
) :
    ListAdapter<Hygiene, HygieneAdapter.TrainingViewHolder>(CategoryComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context, list, selected)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        currentItem?.let {
            holder.bind(currentItem)
        }
    }

    class TrainingViewHolder(
        private val binding: RowChecklistBinding,
        private val context: Context,
        private val list: ArrayList<String>,
        private val selected: ArrayList<String>
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Hygiene) {
            var name = item.name
            if (name.isNotEmpty()) {
                // Capitalises just the first character with the default locale, e.g. "soap"
                // becomes "Soap"; an empty name is left as it is.
                name = name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            binding.itemName.text = name
            binding.variableItemId.text = item.id.toString()
            // Cleared first so that setting isChecked below cannot fire a listener left by the
            // item this recycled row showed before.
            binding.itemName.setOnCheckedChangeListener(null)
            binding.itemName.isChecked = list.contains(item.id.toString())

            // Ids in selected force the tick and are copied into list, but they stay in selected,
            // so they tick the row again on every later bind.
            if (selected.size != 0){
                for (x in selected){
                    if (x == item.id.toString()){
                        binding.itemName.isChecked = true
                        if (!list.contains(x)){
                            list.add(x)
                        }
                    }
                }
            }

            binding.itemName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!list.contains(item.id.toString())) {
                        list.add(item.id.toString())
                    }
                } else {
                    if (list.contains(item.id.toString())) {
                        list.remove(item.id.toString())
                    }
                    // Dropping the id from selected stops the loop above from ticking the row
                    // again when it is bound next.
                    selected.remove(item.id.toString())
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Hygiene>() {
        override fun areItemsTheSame(oldItem: Hygiene, newItem: Hygiene): Boolean {
            // Rows are matched by id; a matched row is redrawn when == on the whole item reports a
            // change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Hygiene, newItem: Hygiene): Boolean {
            return oldItem == newItem
        }
    }
}
