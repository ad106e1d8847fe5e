/*
 * Lists General_Equipment items as rows with a checkable name, fed through ListAdapter and diffed
 * by id and equals. Holders share the selected id list handed to the adapter. Each bind recomputes
 * the checked state from scratch: it first compares the holder position with selectedPosition,
 * then turns the box on if the item id is in that list.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowCheckDataListBinding
import com.norrilor.uwrsa.models.variables.General_Equipment
import java.util.Locale

/**
 * selected holds the ids to render as checked; the list is passed on unchanged to each holder.
 */
class GeneralDataAdapter(private val context: Context, private val selected: ArrayList<Int>) : ListAdapter<General_Equipment, GeneralDataAdapter.TrainingViewHolder>(CategoryComparator()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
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
    var selectedPosition: Int = -1
    fun bind(item: General_Equipment) {
      // For example, "ladder" is shown as "Ladder", while "Ladder" and "3m hose" are shown
      // unchanged.
      binding.itemName.text = item.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      binding.itemName.isChecked = position == selectedPosition
      // Items whose id is in the preselected list are always shown checked
      if (selected.size != 0) {
        // The loop does not stop at the first match; duplicate ids only set true again, and an
        // empty list is skipped by the size check above.
        for (x in selected){
          if (x == item.id) {
            binding.itemName.isChecked = true
          }
        }
      }
    }
  }
  class CategoryComparator : DiffUtil.ItemCallback<General_Equipment>() {
    override fun areItemsTheSame(oldItem: General_Equipment, newItem: General_Equipment): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: General_Equipment, newItem: General_Equipment): Boolean {
      // Called only for pairs that areItemsTheSame matched; if equals reports a difference, that
      // row is rebound with the new item.
      return oldItem == newItem
    }
  }
}
