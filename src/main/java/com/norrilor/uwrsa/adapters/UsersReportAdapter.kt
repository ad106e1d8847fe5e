/*
 * Shows users in a RecyclerView: each row has initials, a formatted name, the role and the phone
 * number, plus a button that opens a bottom sheet with the user's full details. setData stores the
 * complete list and submits it. The filter always searches that stored list and submits the
 * matches, and ListAdapter diffs each submitted list with CategoryComparator. Filtering sees no
 * users until setData has been called.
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
import com.norrilor.uwrsa.databinding.RowUserReportBinding
import com.norrilor.uwrsa.models.Users
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsersReportAdapter(
    private val context: Context
): ListAdapter<Users, UsersReportAdapter.TrainingViewHolder>(CategoryComparator()), Filterable {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowUserReportBinding.inflate(layoutInflater, parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }
    /**
     * Unfiltered source list shared with the filter, so clearing the search restores every user
     * rather than only the rows currently shown.
     */
    private var list : List<Users> = mutableListOf()
    fun setData(list: List<Users>?) {
        // A null argument throws NullPointerException here, before anything is submitted.
        this.list= list!!
        submitList(list)
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    // Matches users whose first or last name contains the constraint, case-insensitively
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = mutableListOf<Users>()
            // An empty or null constraint copies every stored user into a new list.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(list)
            }
            else {
                for (eachItem in list) {
                    // Both sides are lowercased, so the constraint "JO" matches a first name of
                    // "John" or a last name of "Majors".
                    if (eachItem.first_name.toLowerCase().startsWith(constraint.toString().toLowerCase())
                        || eachItem.first_name.toLowerCase().contains(constraint.toString().toLowerCase())
                        || eachItem.last_name.toLowerCase().startsWith(constraint.toString().toLowerCase())
                        || eachItem.last_name.toLowerCase().contains(constraint.toString().toLowerCase())
                    ) {
                        filteredList.add(eachItem)
                    }
                }
            }
            // Filter runs performFiltering on a worker thread and passes these values to
            // publishResults on the UI thread.
            return FilterResults().apply {
                values = filteredList
            }
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
           // Submitting the filtered list lets DiffUtil update only the rows that changed.
           submitList(filterResults?.values as MutableList<Users>)
        }

    }

    class TrainingViewHolder(
        private val binding: RowUserReportBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Users) {
            binding.apply {
                // Takes the first character of each name, so "mary" and "smith" give "MS"; an
                // empty first or last name throws here.
                initialName.setText("${item.first_name[0].uppercaseChar()}${item.last_name[0].uppercaseChar()}")
                // Lowercases both names and then capitalizes the start of the last name and of the
                // whole string, so "MARY SMITH" becomes "Mary Smith".
                userFullname.setText("${item.first_name.lowercase()} ${item.last_name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                // "ADMIN" becomes "Admin".
                userRole.setText(item.role_name.toLowerCase().capitalize())
                userPhoneNumber.setText(item.phone)
                showUserDetails.setOnClickListener {
                    // A new dialog and view are built on each tap, so the card shows this row's
                    // item.
                    val bsdCategory = BottomSheetDialog(context)
                    val viewCategory = LayoutInflater.from(context).inflate(R.layout.user_details_card, null, true)

                    val closeModal = viewCategory.findViewById<Button>(R.id.close_user_modal)
                    val cardName = viewCategory.findViewById<TextView>(R.id.card_name)
                    val cardPhone = viewCategory.findViewById<TextView>(R.id.card_phone)
                    val cardEmail = viewCategory.findViewById<TextView>(R.id.card_email)
                    val cardPosition = viewCategory.findViewById<TextView>(R.id.card_role)
                    val cardDate = viewCategory.findViewById<TextView>(R.id.card_date)
                    val status = viewCategory.findViewById<TextView>(R.id.status)

                    cardName.setText("${item.first_name.lowercase()} ${item.last_name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                    cardPhone.setText(item.phone)
                    cardEmail.setText(item.email)
                    cardPosition.setText(item.role_name.toLowerCase().capitalize())

                    val date = item.created_at
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                    // Throws ParseException if created_at does not fit the input pattern.
                    val parsedDate: Date = inputFormat.parse(date)
                    // Reformats the timestamp as day number, full month name and year in the
                    // default locale.
                    val desiredFormat = SimpleDateFormat("d MMMM yyy")
                    // Only a status of 1 shows Active; every other value, including 0, shows
                    // Inactive.
                    if (item.status == 1) {
                        status.setTextColor(context.resources.getColor(R.color.class_a))
                        status.setText("Active")
                    }
                    else {
                        status.setTextColor(context.resources.getColor(R.color.class_c))
                        status.setText("Inactive")
                    }
                    val modalDate = desiredFormat.format(parsedDate)
                    cardDate.setText(modalDate)

                    closeModal.setOnClickListener {
                        bsdCategory.dismiss()
                    }
                    // Back presses and outside taps do not close the sheet, so the close button is
                    // the only way to dismiss it.
                    bsdCategory.setCancelable(false)
                    bsdCategory.setContentView(viewCategory)
                    bsdCategory.show()
                }
            }
        }

    }


    /**
     * Treats users with the same id as the same row, and redraws a row only when Users.equals
     * reports that its contents changed.
     */
    class CategoryComparator : DiffUtil.ItemCallback<Users>() {
        override fun areItemsTheSame(oldItem: Users, newItem: Users): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Users, newItem: Users): Boolean {
            return oldItem == newItem
        }
    }
}
