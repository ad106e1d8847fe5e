/*
 * Shows a list of Roles in a RecyclerView, one row per role with its uppercased name and a
 * reformatted creation date. The ListAdapter diffs each submitted list through CategoryComparator,
 * so rows are matched by id and redrawn only when a role's contents differ. A row's manage button
 * is shown only when the stored permissions contain "manageroles". Tapping it navigates to the
 * manage-user-roles destination with the role's name, id and date in a Bundle.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.RowRolesBinding
import com.norrilor.uwrsa.models.Roles
import com.norrilor.uwrsa.utils.Utility
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The context is passed to every holder so each bind can load the permissions.
 */
class RolesAdapter(private val context: Context) :
    ListAdapter<Roles, RolesAdapter.TrainingViewHolder>(
        CategoryComparator()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        return TrainingViewHolder(
            RowRolesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), context
        )
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)

        if (current != null) {
            holder.bind(current)
        }
    }

    class TrainingViewHolder(private val binding: RowRolesBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Roles
        ) {

            binding.roleName.text = item.name.uppercase()
            val date_s = item.created_at
            // created_at must match this pattern; parse throws if the text does not match, so a
            // malformed date fails the bind instead of leaving the tag blank.
            val dt = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val date: Date = dt.parse(date_s)
            val dt1 = SimpleDateFormat("d MMMM yyy")

            binding.tag.text = dt1.format(date)
            // Permissions are loaded again on every bind, so a change shows on the next rebind of
            // a row.
            binding.manageThisRole.visibility = if ("manageroles" in Utility.loadPermissions(context)){
                View.VISIBLE
            }else{
                View.GONE
            }
            // A new listener is set on every bind so that a reused holder navigates with the role
            // it shows now.
            binding.manageThisRole.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("role_name", item.name.uppercase())
                    putInt("role_id", item.id)
                    putString("role_date", item.created_at.uppercase())
                }
                Navigation.findNavController(it).navigate(
                    R.id.actionToManageUserRoles,
                    bundle
                )

            }
        }
    }

    /**
     * Rows count as the same role when ids match, and are redrawn when equals finds any other
     * field changed.
     */
    class CategoryComparator : DiffUtil.ItemCallback<Roles>() {
        override fun areItemsTheSame(oldItem: Roles, newItem: Roles) =
            (oldItem.id == newItem.id)


        override fun areContentsTheSame(oldItem: Roles, newItem: Roles) =
            oldItem == newItem

    }
}
