/*
 * Shows EwrsaEquipment items as checkable rows whose text is the item name. Lists go through
 * ListAdapter, which diffs them with CategoryComparator. Each holder created receives the
 * adapter's single selected id list, and bind checks a row when its item id appears in that list.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.EwrsaEquipment
import java.util.Locale

class EwrsDataAdapter(private val context: Context, private val selected: ArrayList<Int>) : ListAdapter<EwrsaEquipment, EwrsDataAdapter.TrainingViewHolder>(CategoryComparator()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
    // The row is inflated without attaching it to the parent, because RecyclerView adds the view
    // itself once the holder is returned.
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
     * Starts at -1, which no adapter position equals, so this field leaves the row unchecked until
     * something assigns it.
     */
    var selectedPosition: Int = -1
    fun bind(item: EwrsaEquipment) {
      binding.itemName.text = item.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      // The check state is reset first because holders are recycled; a row last bound to a
      // selected item would otherwise stay checked.
      binding.itemName.isChecked = position == selectedPosition
      // Items whose id is in the preselected list are always shown checked
      if (selected.size != 0) {
        for (x in selected){
          // With selected [3, 7] and item id 7, the second pass checks the box; ids that do not
          // match leave the earlier state as it was.
          if (x == item.id) {
            binding.itemName.isChecked = true
          }
        }
      }
    }
  }
  class CategoryComparator : DiffUtil.ItemCallback<EwrsaEquipment>() {
    override fun areItemsTheSame(oldItem: EwrsaEquipment, newItem: EwrsaEquipment): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EwrsaEquipment, newItem: EwrsaEquipment): Boolean {
      return oldItem == newItem
    }
  }
}
