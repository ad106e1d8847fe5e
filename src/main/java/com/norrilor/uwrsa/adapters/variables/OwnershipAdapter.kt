/*
 * Shows ownership choices as radio buttons, one row meant to be chosen at a time, and keeps the
 * chosen id, as a string, in the caller's list. SelectedPosition links binds and clicks. A click
 * records the row's position, then a delayed full rebind unchecks the other rows and removes their
 * ids.
 */
package com.norrilor.uwrsa.adapters.variables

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

class OwnershipAdapter(
    private val context: Context,
    private val list: ArrayList<String>
) :
    ListAdapter<Ownerships, OwnershipAdapter.TrainingViewHolder>(CategoryComparator()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_ownerships, parent, false)
        return TrainingViewHolder(itemView)
    }


    /**
     * -1 matches no position, so before any click every bound row shows unchecked.
     */
    var selectedPosition = -1
    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.itemName.text = currentItem.name
        holder.itemId.text = currentItem.id.toString()
        holder.itemName.setOnCheckedChangeListener(null)
        holder.itemName.isChecked = position == selectedPosition
        // With the listener detached, a row that is no longer the choice drops its own id here,
        // so list keeps only the chosen row's id.
        if (!holder.itemName.isChecked) list.remove(currentItem.id.toString())

        holder.itemName.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                // AdapterPosition is read at click time rather than using the captured position,
                // which may be out of date once items move.
                selectedPosition = holder.adapterPosition
                // Rebind shortly after so the previously chosen row gets unchecked
                Handler().postDelayed({
                    notifyDataSetChanged()
                }, 300)

                // The new id is added right away, while the old choice's id stays in list until
                // the delayed rebind removes it.
                if (!list.contains(currentItem.id.toString())){
                    list.add(currentItem.id.toString())
                }
            } else {
                if (list.contains(currentItem.id.toString())){
                    list.remove(currentItem.id.toString())
                }
            }
        }
    }

    class TrainingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and cast, so the layout must supply item_name as a
         * RadioButton and variable_item_id as a TextView.
         */
        var itemName: RadioButton = view.findViewById<View>(R.id.item_name) as RadioButton
        var itemId: TextView = view.findViewById<View>(R.id.variable_item_id) as TextView
    }

    class CategoryComparator : DiffUtil.ItemCallback<Ownerships>() {
        override fun areItemsTheSame(oldItem: Ownerships, newItem: Ownerships): Boolean {
            // Matched by id; contents are compared with == on the whole item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Ownerships, newItem: Ownerships): Boolean {
            return oldItem == newItem
        }
    }
}
