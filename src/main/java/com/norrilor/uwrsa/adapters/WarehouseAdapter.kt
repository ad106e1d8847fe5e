/*
 * Shows warehouses in a RecyclerView, one row each with name, district, contact and phone, and
 * opens a bottom-sheet dialog with the full record when a row's details view is tapped.
 * ListAdapter diffs each submitted list with CategoryComparator: the same id means the same item,
 * and object equality means unchanged content. setData keeps the submitted list in `list` as the
 * source the filter searches. Filtered results are submitted without replacing `list`, so clearing
 * the search brings every item back. Until setData is called, `list` is empty and any search
 * yields no rows.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.RowWarehousesBinding
import com.norrilor.uwrsa.models.Warehouses
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class WarehouseAdapter(
    private val context: Context

) : ListAdapter<Warehouses, WarehouseAdapter.TrainingViewHolder>(CategoryComparator()), Filterable {

    /**
     * Full unfiltered list from the last setData call; the filter reads it but never writes it.
     */
    private var list: List<Warehouses> = mutableListOf()

    /**
     * Keeps the adapter's context next to the row binding because the click handler needs it to
     * build the dialog.
     */
    class TrainingViewHolder(private val binding: RowWarehousesBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Warehouses) {

            binding.warehouseName.text = item.name

            // A district already holding "District" in any case only gets its first letter
            // upper-cased, so "kampala district" becomes "Kampala district". Any other district
            // gets the word appended, so "gulu" becomes "Gulu District".
            if (item.district.contains("District", true)) {
                binding.locDistrict.text = item.district.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } else {
                binding.locDistrict.text = "${item.district.capitalize()} District"
            }

            binding.contactPerson.text = "Contact: ${item.contact_person.capitalize()}"
            binding.personPhone.text = "Phone: ${item.phone}"

            // A new dialog and view are inflated on every tap, so nothing from an earlier tap is
            // reused.
            binding.warehouseDetails.setOnClickListener {


                val builder = BottomSheetDialog(context)
                val inflater = LayoutInflater.from(context)
                val machine_details = inflater.inflate(R.layout.warehouse_details, null, true)
                val btnClose = machine_details.findViewById<Button>(R.id.close_user_modal)

                val name = machine_details.findViewById(R.id.card_name) as TextView
                val phone = machine_details.findViewById(R.id.card_phone) as TextView
                val email = machine_details.findViewById(R.id.card_email) as TextView
                val type = machine_details.findViewById(R.id.warehouse_type) as TextView
                val userDate = machine_details.findViewById(R.id.card_date) as TextView
                val locDistrict = machine_details.findViewById(R.id.loc_district) as TextView

                val personName = machine_details.findViewById(R.id.card_person_name) as TextView
                val storage = machine_details.findViewById(R.id.storage_capacity) as TextView
                val postAddress = machine_details.findViewById(R.id.post_address) as TextView
                val plotNumber = machine_details.findViewById(R.id.plot_number) as TextView


                name.text = "${item.name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }} | Warehouse"
                locDistrict.text = item.district.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                phone.text = item.phone
                postAddress.text = item.postal_address.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                plotNumber.text = item.plot_number
                personName.text = item.contact_person.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                email.text = item.email
                storage.text = "${item.capacity} Metric Tonnes"


                // Lower-cased before capitalizing, so "COLD STORE" shows as "Cold store".
                item.warehouse_type.toLowerCase().capitalize().also { type.text = it }

                val dateS = item.created_at

                // Format of the date defined in the input String
                val dt = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                // Format shown to the user
                val dt1 = SimpleDateFormat("d MMMM yyy")

                // created_at must match the pattern above, or parse throws. For example,
                // "2021-03-05 10:15:00" is shown as "5 March 2021" in an English locale.
                val obj: Date = dt.parse(dateS)
                userDate.text = dt1.format(obj)



                btnClose.setOnClickListener { builder.dismiss() }
                // Not cancelable, so the back key and outside touches leave it open, and only the
                // close button dismisses it.
                builder.setCancelable(false)
                builder.setContentView(machine_details)
                builder.show()
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            RowWarehousesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    /**
     * Keeps the list as the filter's source and shows it. A null list is not accepted. The
     * callback runs once the list is shown.
     */
    fun setData(list: MutableList<Warehouses>?, commitCallback: Runnable? = null){
        this.list = list!!
        submitList(list, commitCallback)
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
     * Case-insensitive match on the name: any name containing the query passes, so "gu" matches
     * both "Gulu Store" and "Angus". A null or empty query returns every item of `list`.
     */
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<Warehouses>()

            if (constraint == null || constraint.isEmpty()){
                filteredList.addAll(list)

            }else{
                for (item in list){
                    if (item.name.toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                        item.name.toLowerCase().contains(constraint.toString().toLowerCase())){

                        filteredList.add(item)
                    }
                }
            }
            return FilterResults().apply {
                values = filteredList
            }
        }

        // Submits the filtered copy for display, and `list` stays untouched so later queries still
        // search the full set.
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as MutableList<Warehouses>)
        }
    }
}
