/*
 * Renders Hygiene items as checkable rows, with ListAdapter diffing each submitted list through
 * CategoryComparator. onCreateViewHolder gives every holder the adapter's selected id list. bind
 * writes the capitalized name and then derives the checked state from selectedPosition and from
 * whether the item id is in that list.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Hygiene
import java.util.Locale

class HygieneDataAdapter(private val context: Context, private val selected: ArrayList<Int>) : ListAdapter<Hygiene, HygieneDataAdapter.TrainingViewHolder>(CategoryComparator()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
    // The holder keeps a reference to the adapter's list, not a copy, so all rows read the same
    // ids.
    return TrainingViewHolder(
      RowCheckDataListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      ), context, selected
    )
  }

  override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
    val current = getItem(position)
    if (current != null) {
      holder.bind(current)
    }
  }
  class TrainingViewHolder(private val binding: RowCheckDataListBinding, private val context: Context, private val selected: ArrayList<Int>): RecyclerView.ViewHolder(binding.root) {
    /**
     * Its value -1 never equals a bound position, so by default only the selected ids decide the
     * check state.
     */
    var selectedPosition: Int = -1
    fun bind(item: Hygiene) {
      binding.itemName.text = item.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      // Setting the state on every bind clears any check left from the item this recycled holder
      // showed before.
      binding.itemName.isChecked = position == selectedPosition
      // Items whose id is in the preselected list are always shown checked
      if (selected.size != 0) {
        // With selected [] the block is skipped and the row keeps the state set just above.
        for (x in selected){
          if (x == item.id) {
            binding.itemName.isChecked = true
          }
        }
      }
    }
  }
  class CategoryComparator : DiffUtil.ItemCallback<Hygiene>() {
    override fun areItemsTheSame(oldItem: Hygiene, newItem: Hygiene): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Hygiene, newItem: Hygiene): Boolean {
      // Content equality uses the item's equals; a true result lets RecyclerView keep the current
      // row without binding it again.
      return oldItem == newItem
    }
  }
}
