/*
 * Shows the home screen's module tiles in a RecyclerView and turns a tap on a tile into
 * navigation, a logout or a toast. Each row is built from one Modules entry. onBindViewHolder
 * draws the row's logo and capitalised name, then attaches a click listener that picks the action
 * by comparing the module name, ignoring case, against fixed names.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.models.Modules
import com.norrilor.uwrsa.screens.Login
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility

import java.util.Locale

/**
 * mCtx inflates rows, shows the dialog and toast, and starts Login; myActivity is the activity
 * finished on logout.
 */
class HomeAdapter(
    private val mCtx: Context, private val mData: ArrayList<Modules>,
    myActivity: FragmentActivity
) :
    RecyclerView.Adapter<HomeAdapter.DataViewHolders>() {
    /**
     * Points at the same list as mData, not a copy, so changes to mData show up here; binding and
     * the item count both read this field.
     */
    private var mDataFiltered = mData
    private var activity: FragmentActivity = myActivity

    inner class DataViewHolders(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val img: ImageView
        val name: TextView
        val navigator: CardView

        init {
            img = itemView.findViewById(R.id.module_img)
            name = itemView.findViewById(R.id.module_name)
            navigator = itemView.findViewById(R.id.navigator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolders {
        val layoutInflater = LayoutInflater.from(mCtx)
        val view: View = layoutInflater.inflate(R.layout.row_home_apps, parent, false)
        return DataViewHolders(view)
    }

    override fun onBindViewHolder(holder: DataViewHolders, position: Int) {
        val userDetails: Modules = mDataFiltered[position]
        holder.img.setImageDrawable(userDetails.logo)
        // Only the first character is upper-cased, using the device locale, so "users" shows as
        // "Users" and the rest of the name stays as given.
        holder.name.text = userDetails.name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

        // Names are compared with ignoreCase true, so "Users" and "USERS" both reach the users
        // destination; a name matching no branch falls through to the toast at the bottom.
        holder.navigator.setOnClickListener { view ->
            if (userDetails.name.equals("users", true)) {
                Navigation.findNavController(view).navigate(R.id.actionHome_to_Users)
            } else if (userDetails.name.equals("warehouses", true)) {
                Navigation.findNavController(view).navigate(R.id.actionHome_to_Warehouse_Management)
            } else if (userDetails.name.equals("inspections", true)) {
                Navigation.findNavController(view).navigate(R.id.actionHome_to_Inspection)
            } else if (userDetails.name.equals("settings", true)) {
                Navigation.findNavController(view).navigate(R.id.actionHome_to_Settings)
            } else if (userDetails.name.equals("reports", true)) {
                Navigation.findNavController(view).navigate(R.id.actionHome_to_Reports)
            } else if (userDetails.name.equals("logout", true)) {
                SweetAlertDialog(mCtx, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure you want to logout")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .showCancelButton(true)
                    .setConfirmClickListener {
                        it.cancel()
                        SharePref.getInstance(mCtx).logOut()
                        val i = Intent(activity, Login::class.java)
                        // Android requires NEW_TASK when startActivity is called from a Context
                        // that is not an Activity, which mCtx may be.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mCtx.startActivity(i)
                        // Finishing the host activity drops the logged-in screen from the back
                        // stack, so Back from Login does not return to it.
                        activity.finish()
                    }
                    .showCancelButton(true)
                    .setCancelClickListener {
                        it.cancel()
                    }
                    .show()
            } else {
                Utility.short_toast(mCtx, "Module Not Yet Implemented")
            }

        }
    }

    override fun getItemCount(): Int {
        return mDataFiltered.size
    }
}
