/*
 * Displays Ownerships as a single-choice radio list whose selection lives in the adapter's
 * selectedPosition. Each bind fills the id and name views, checks only the row at selectedPosition
 * and disables the button. It then attaches a listener that records a newly checked row and, after
 * 300 ms, rebinds every row through notifyDataSetChanged. CategoryComparator lets submitted lists
 * be diffed by id and equality.
 */
package com.norrilor.uwrsa.adapters.variables.inspection

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.models.variables.Ownerships

class OwnershipDataAdapter(
    private val context: Context
) : ListAdapter<Ownerships, OwnershipDataAdapter.TrainingViewHolder>(CategoryComparator()) {
    /**
     * Adapter position of the chosen row; -1 means nothing is chosen, because no position has that
     * value.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_ownerships, parent, false)

        return TrainingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.itemId.text = currentItem.id.toString()
        holder.itemName.text = currentItem.name

        holder.itemName.isChecked = position == selectedPosition
        // Disabled, so the user cannot toggle the button directly on this row.
        holder.itemName.isEnabled = false

        holder.itemName.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Read from the holder when the check happens rather than from the bound position,
                // which can be stale once items move.
                selectedPosition = holder.adapterPosition
                // Refresh the list shortly after so only the new selection stays checked
                Handler().postDelayed({
                    notifyDataSetChanged()
                }, 300)

            }
        }
    }

    class TrainingViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var itemName: RadioButton = view.findViewById(R.id.item_name)
        var itemId: TextView = view.findViewById(R.id.variable_item_id)
    }

    class CategoryComparator : DiffUtil.ItemCallback<Ownerships>() {
        override fun areItemsTheSame(oldItem: Ownerships, newItem: Ownerships): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Ownerships, newItem: Ownerships): Boolean {
            return oldItem == newItem
        }
    }
}
