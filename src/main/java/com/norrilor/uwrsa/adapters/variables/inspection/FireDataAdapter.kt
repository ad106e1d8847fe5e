/*
 * Binds Fire items into checkable rows for a RecyclerView. ListAdapter works out updates with
 * CategoryComparator, which treats equal ids as the same row and uses equals to decide whether
 * that row must be rebound. bind then sets the capitalized name and checks each row whose id is in
 * the shared selected list.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.Fire
import java.util.Locale

class FireDataAdapter(private val context: Context, private val selected: ArrayList<Int>) : ListAdapter<Fire, FireDataAdapter.TrainingViewHolder>(CategoryComparator()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
    // Every holder gets the same selected ArrayList reference, so ids added to it later take
    // effect on the next bind.
    return TrainingViewHolder(
      RowCheckDataListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      ), context, selected
    )
  }

  override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
    val current = getItem(position)
    // When getItem yields null, the holder is not bound.
    if (current != null) {
      holder.bind(current)
    }
  }
  class TrainingViewHolder(private val binding: RowCheckDataListBinding, private val context: Context, private val selected: ArrayList<Int>): RecyclerView.ViewHolder(binding.root) {
    var selectedPosition: Int = -1
    fun bind(item: Fire) {
      // Only the first character changes, using the default locale, so "extinguisher" becomes
      // "Extinguisher"; an empty name stays empty.
      binding.itemName.text = item.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      binding.itemName.isChecked = position == selectedPosition
      // Items whose id is in the preselected list are always shown checked
      if (selected.size != 0) {
        for (x in selected){
          if (x == item.id) {
            binding.itemName.isChecked = true
          }
        }
      }
    }
  }
  class CategoryComparator : DiffUtil.ItemCallback<Fire>() {
    override fun areItemsTheSame(oldItem: Fire, newItem: Fire): Boolean {
      // Identity is by id alone, so an item renamed under the same id is treated as a change to
      // one row, not a removal and an insertion.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Fire, newItem: Fire): Boolean {
      return oldItem == newItem
    }
  }
}
