/*
 * Shows users in a RecyclerView list, opens a bottom-sheet detail card for a row, and filters rows
 * by name. setData keeps the full list in `list` and submits it for display. The filter always
 * searches that stored list and submits only the matches, so setData must run before any filtering
 * for there to be anything to search. DiffUtil uses CategoryComparator to match rows by id between
 * submissions.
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
import com.norrilor.uwrsa.databinding.RowUsersBinding
import com.norrilor.uwrsa.models.Users
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsersAdapter(private val context: Context) : ListAdapter<Users, UsersAdapter.TrainingViewHolder>(CategoryComparator()), Filterable {


    /**
     * Unfiltered source for the filter; submitted filter results never replace it, so widening a
     * search brings back rows that an earlier narrower query removed.
     */
    private var list: List<Users> = ArrayList()
    class TrainingViewHolder(private val binding: RowUsersBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Users) {
            binding.apply {

                // Both names must be non-empty, since taking index 0 of an empty string throws.
                initialName.text = "${item.first_name[0].uppercaseChar()}${item.last_name[0].uppercaseChar()}"
                // Example: "JOHN" and "SMITH" become "john smith", then the last name is
                // title-cased to give "john Smith", and then the whole string to give "John
                // Smith".
                userFullname.text = "${item.first_name.lowercase()} ${item.last_name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString() }}".replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()) else it.toString() }
                // Example: "ADMIN" becomes "Admin".
                userRole.text = item.role_name.toLowerCase().capitalize()
                userPhoneNumber.text = item.phone

                // A new dialog and view are built on every tap, so each card reflects the item
                // bound at that moment.
                detailsButton.setOnClickListener{
                    val dialog = BottomSheetDialog(context)
                    val view = LayoutInflater.from(context).inflate(R.layout.user_details_card, null, true)
                    val btnClose = view.findViewById<Button>(R.id.close_user_modal)
                    val name = view.findViewById<TextView>(R.id.card_name)
                    val phone = view.findViewById<TextView>(R.id.card_phone)
                    val email = view.findViewById<TextView>(R.id.card_email)
                    val position = view.findViewById<TextView>(R.id.card_role)
                    val userDate = view.findViewById<TextView>(R.id.card_date)
                    val status = view.findViewById<TextView>(R.id.status)
                    name.text = "${item.first_name.lowercase()} ${item.last_name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString() }}".replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()) else it.toString() }
                    phone.text = item.phone
                    email.text = item.email
                    position.text = item.role_name.toLowerCase().capitalize()

                    val dateS = item.created_at
                    // created_at must match this pattern; parse throws ParseException otherwise,
                    // before the card is shown.
                    val dt = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                    val date: Date = dt.parse(dateS)
                    // The output has the day without padding and the full month name, in the
                    // default locale.
                    val dt1 = SimpleDateFormat("d MMMM yyy")
                    // Only a status of exactly 1 counts as Active; every other value shows
                    // Inactive.
                    if (item.status == 1){status.setTextColor(context.resources.getColor(R.color.class_a));status.text = "Active"}
                    else{status.setTextColor(context.resources.getColor(R.color.class_c));status.text = "Inactive"}
                    userDate.text = dt1.format(date)

                    btnClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Back presses and taps outside do not close the sheet, so the close button is
                    // the only way out.
                    dialog.setCancelable(false)
                    dialog.setContentView(view)
                    dialog.show()
                }
            }
        }
    }

    class CategoryComparator : DiffUtil.ItemCallback<Users>() {

        override fun areItemsTheSame(oldItem: Users, newItem: Users): Boolean {
            // Matching ids mean the same row, so DiffUtil updates that row in place instead of
            // removing it and inserting it again.
            return  oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Users, newItem: Users): Boolean {
            // Rows are redrawn only when Users.equals reports a change.
            return oldItem == newItem
        }
    }


    fun setData(list: List<Users>?){
        // A null argument throws here, before anything is submitted.
        this.list = list!!
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        // The row is inflated with the parent's context, while the holder gets the adapter's
        // context for building dialogs.
        val binding = RowUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null){
            holder.bind(currentItem)
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter =  object :Filter(){
        // Filter runs this off the main thread and then calls publishResults on the main thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<Users>()
            // A null or empty query restores every stored user.
            if (constraint.isNullOrEmpty()){
                filteredList.addAll(list)
            }else{
                list.forEach {
                    // Matching ignores case and checks the first and last names; for example, "mi"
                    // keeps "Smith".
                    if (it.first_name.toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                        it.first_name.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                        it.last_name.toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                        it.last_name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(it)  }
                }
            }
            return FilterResults().apply {
                values = filteredList
            }
        }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Only what is displayed changes; `list` keeps the full set for the next query.
            submitList(results?.values as MutableList<Users>)
        }

    }

}
