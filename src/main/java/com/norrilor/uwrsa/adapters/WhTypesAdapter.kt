/*
 * Shows warehouse types in a RecyclerView using the roles row layout. Each row lists the type's
 * upper-cased name and its creation date in a readable form. Rows are diffed by id and redrawn
 * when equals reports a change, and data arrives only through ListAdapter's submitList.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowRolesBinding
import com.norrilor.uwrsa.models.Wh_Types
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WhTypesAdapter(private val context: Context): ListAdapter<Wh_Types, WhTypesAdapter.TrainingViewHolder>(
    CategoryComparator()
) {
    class TrainingViewHolder(
        private val binding: RowRolesBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(current: Wh_Types){
            // Locale.ROOT keeps the upper-casing independent of the device language.
            binding.roleName.setText(current.name.toUpperCase(Locale.ROOT))

            val date_s:String = current.created_at
            // created_at must match this pattern, or parse throws ParseException; the output shows
            // the day without padding, the full month name and the year.
            val myFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val dateObj: Date = myFormat.parse(date_s)
            val formattedDate = SimpleDateFormat("d MMMM yyy").format(dateObj)
            binding.tag.setText(formattedDate)

            // The button label is the same fixed text for every row.
            binding.manageThisRole.setText("Details")


        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Wh_Types>() {
        override fun areItemsTheSame(oldItem: Wh_Types, newItem: Wh_Types): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Wh_Types, newItem: Wh_Types): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowRolesBinding.inflate(LayoutInflater.from(parent.context),   parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            holder.bind(current)
        }
    }

}
