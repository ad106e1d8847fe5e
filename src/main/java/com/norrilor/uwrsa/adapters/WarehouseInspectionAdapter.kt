/*
 * Lists warehouses awaiting inspection in a RecyclerView. Tapping a row's open view navigates to
 * the inspection screen, passing that warehouse's data in a Bundle. CategoryComparator drives the
 * ListAdapter diff, matching items by id and comparing content by equality. setData stores the
 * full list for the filter and submits it, and the filter submits matching subsets without
 * changing that stored list. Each row shows its district and name normalised so that they contain
 * the words "District" and "Warehouse".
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
import com.norrilor.uwrsa.databinding.RowWarehousesOnInspectionBinding
import com.norrilor.uwrsa.models.Warehouses
import java.util.ArrayList
import java.util.Locale

class WarehouseInspectionAdapter(
    private val context: Context

) : ListAdapter<Warehouses, WarehouseInspectionAdapter.TrainingViewHolder>(CategoryComparator()),
    Filterable {

    /**
     * Unfiltered source for the filter, set only by setData; while it is empty, any search shows
     * nothing.
     */
    private var list: List<Warehouses> = mutableListOf()

    class TrainingViewHolder(
        private val binding: RowWarehousesOnInspectionBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Warehouses) {

            binding.warehouseName.text = item.name

            if (item.district.contains("District", true)) {
                binding.locDistrict.text = item.district.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } else {
                binding.locDistrict.text = "${item.district.capitalize()} District"
            }

            // Same rule as for the district: "main warehouse" becomes "Main warehouse", and
            // "mbale" becomes "Mbale Warehouse".
            if (item.name.contains("warehouse", true)) {
                binding.warehouseName.text = item.name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } else {
                binding.warehouseName.text = "${item.name.capitalize()} Warehouse"
            }


            binding.openInspectionDetails.setOnClickListener {

                val bundle = Bundle()
                // Read from the bound text, so the destination gets the normalised name, such as
                // "Mbale Warehouse". wh_name_id carries the raw name instead.
                bundle.putString("wh_name", binding.warehouseName.text.toString().capitalize())
                // All four values are stored as strings, and the numeric id is converted with
                // toString.
                bundle.putString("wh_id", item.id.toString())
                bundle.putString("wh_date", item.created_at)
                bundle.putString("wh_name_id", item.name)

                // The controller is looked up from the clicked view, so the list must be hosted
                // under a NavController or this call throws IllegalStateException.
                val navController = Navigation.findNavController(it)
                navController.navigate(R.id.actionToWareHouseInspections, bundle)

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowWarehousesOnInspectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * Takes no commit callback, and a null list throws at the !! before anything is submitted.
     */
    fun setData(list: MutableList<Warehouses>?) {
        this.list = list!!
        submitList(list)
    }

    class CategoryComparator : DiffUtil.ItemCallback<Warehouses>() {
        override fun areItemsTheSame(oldItem: Warehouses, newItem: Warehouses): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Warehouses, newItem: Warehouses): Boolean {
            return oldItem == newItem
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    /**
     * Searches the raw name, not the displayed one. Typing "warehouse" therefore matches only
     * names that contain that word themselves, not those given the suffix in bind.
     */
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<Warehouses>()

            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(list)

            } else {
                for (item in list) {
                    if (item.name.toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                        item.name.toLowerCase().contains(constraint.toString().toLowerCase())
                    ) {

                        filteredList.add(item)
                    }
                }
            }
            return FilterResults().apply {
                values = filteredList
            }
        }

        // Shows the matches while the stored list stays unchanged, so clearing the query restores
        // all items.
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as MutableList<Warehouses>)
        }
    }
}
