/*
 * Shows warehouses in a RecyclerView list, one row per warehouse, with a text filter and
 * navigation to an inspection report. setData stores the full list in list and submits it. The
 * filter always searches that stored list and submits only its matches, so the shown rows can be a
 * subset while list stays whole. Tapping a row opens the report destination, passing the
 * warehouse's fields in a Bundle.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.RowWarehouseReportBinding
import com.norrilor.uwrsa.models.Warehouses
import java.util.Locale

class WarehouseInspectionReportAdapter(private val context: Context): ListAdapter<Warehouses, WarehouseInspectionReportAdapter.TrainingViewHolder>(
    CategoryComparator()
), Filterable {
    class TrainingViewHolder(
        private val binding: RowWarehouseReportBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(current: Warehouses){
            binding.warehouseName.setText(current.name)
            // Appends " District" only when the text lacks that word in any case: "north" shows as
            // "North District", while "north district" only gets its first letter raised, to
            // "North district".
            if (current.district.contains("District", true)){
                binding.locDistrict.setText(current.district.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
            }else{
                binding.locDistrict.setText(current.district.capitalize()+ " District")
            }

            // The name follows the same rule with " Warehouse", and this overwrites the raw name
            // set above.
            if (current.name.contains("warehouse", true)){
                binding.warehouseName.setText(current.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
            }else{
                binding.warehouseName.setText(current.name.capitalize()+ " Warehouse")
            }

            binding.openInspectionDetails.setOnClickListener {
                val bundle = Bundle()

                // Reads the displayed label, so wh_name carries the suffixed form while wh_name_id
                // keeps the raw name.
                bundle.putString("wh_name", binding.warehouseName.text.toString().capitalize())
                bundle.putString("wh_id", current.id.toString())
                bundle.putString("wh_date", current.created_at)
                bundle.putString("wh_name_id", current.name)

                Navigation.findNavController(it).navigate(R.id.actionViewWarehouseInspectionReport, bundle)
            }



        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Warehouses>() {
        /**
         * Rows match by id, and contents compare with equals, so any field that equals checks
         * redraws the row when it changes.
         */
        override fun areItemsTheSame(oldItem: Warehouses, newItem: Warehouses): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Warehouses, newItem: Warehouses): Boolean {
            return oldItem == newItem
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowWarehouseReportBinding.inflate(LayoutInflater.from(parent.context),   parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            holder.bind(current)
        }
    }

    /**
     * Holds the full unfiltered data set by setData; the filter reads only this, so an empty query
     * restores every row.
     */
    private var list: List<Warehouses> = ArrayList()

    /**
     * A null argument throws NullPointerException at the !! before anything is stored or
     * submitted.
     */
    fun setData(list: List<Warehouses>?) {
        this.list = list!!
        submitList(list)
    }

    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<Warehouses> = ArrayList()
            // Android runs this off the main thread. A warehouse matches when its lowercased name
            // contains the lowercased query anywhere, so "east" matches "Northeast Depot".
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(list)
            } else {
                for (user in list) {
                    if (user.name.toLowerCase().startsWith(
                            constraint.toString().toLowerCase()
                        ) || user.name.toLowerCase().contains(constraint.toString()
                            .toLowerCase())
                    ) {
                        filteredList.add(user)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        // Runs on the main thread and replaces the shown list with the matches, leaving list
        // untouched.
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as MutableList<Warehouses>)
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

}
