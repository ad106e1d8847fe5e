/*
 * Hosts the drawer-based main screen: onCreate inflates the binding, wires toolbar and drawer to
 * the navigation controller, then calls disableThem to tailor the drawer. The AppBarConfiguration
 * built in onCreate is reused by onSupportNavigateUp, so it must exist before any up navigation.
 * Drawer visibility and the header name come from the user stored in SharePref. Logout, whether
 * from the drawer or an options item with the same id, passes through a confirmation dialog that
 * clears the stored session and opens Login.
 */
package com.norrilor.uwrsa.screens

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.navigation.NavigationView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.ActivityHomeBinding
import com.norrilor.uwrsa.utils.SharePref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Home : Hilt_Home() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)


        // The nav host must already be in the content view set above, or this id lookup fails.
        val navController = findNavController(R.id.nav_host_fragment_content_home)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_warehouse_management, R.id.nav_users, R.id.nav_uwrsa, R.id.nav_reports,
                R.id.nav_logout, R.id.nav_inspection, R.id.action_new_role
            ), binding.drawerLayout
        )
        // With the drawer layout supplied, top-level ids in the set show the drawer icon instead
        // of an up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // navView is nullable in the binding and the assertion throws when it is absent; drawer
        // items whose ids match destinations navigate there.
        binding.navView!!.setupWithNavController(navController)

        // Must run after binding is assigned, since it reads navView and its header.
        disableThem()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This only opens the dialog; the item is still passed to the superclass, whose result is
        // returned.
        if (item.itemId == R.id.nav_logout) {
            logout()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_home)
        // At a top-level destination this opens the drawer instead of popping; otherwise it falls
        // back to default up handling.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }


    fun disableThem() {
        val navigationView: NavigationView = binding.navView!!
        val menu = navigationView.menu

        val headerView: View = navigationView.getHeaderView(0)
        val navUsername = headerView.findViewById(R.id.user_name) as TextView
        // The header shows first and last name joined by one space, e.g. "A" and "B" give "A B".
        navUsername.text =
            SharePref.getInstance(applicationContext).user.first_name + " " + SharePref.getInstance(
                applicationContext
            ).user.last_name

        val nav_logout = menu.findItem(R.id.nav_logout)
        val nav_home = menu.findItem(R.id.nav_home)
        // Home stays hidden no matter which modules the user has.
        nav_home.setVisible(false)
        val users = menu.findItem(R.id.nav_users)
        val warehouse = menu.findItem(R.id.nav_warehouse_management)
        val nav_reports = menu.findItem(R.id.nav_reports)
        val nav_inspection = menu.findItem(R.id.nav_inspection)
        val nav_settings = menu.findItem(R.id.nav_settings)

        // Show only the menu entries for modules the logged-in user has access to
        users.setVisible(SharePref.getInstance(applicationContext).user.modules.contains("users", ignoreCase = true))
        // Matching is a case-insensitive substring search on modules, so e.g. a value of
        // "Reports,Users" shows both the reports and users entries.
        warehouse.setVisible(SharePref.getInstance(applicationContext).user.modules.contains("warehouses", ignoreCase = true))
        nav_reports.setVisible(SharePref.getInstance(applicationContext).user.modules.contains("reports", ignoreCase = true))
        nav_settings.setVisible(SharePref.getInstance(applicationContext).user.modules.contains("settings", ignoreCase = true))
        nav_inspection.setVisible(SharePref.getInstance(applicationContext).user.modules.contains("inspections", ignoreCase = true))
        // Returning true consumes the click, so the navigation listener from
        // setupWithNavController does not navigate for this item.
        nav_home.setOnMenuItemClickListener {

            true
        }
        // Consuming the click here keeps logout from being treated as a navigation destination.
        nav_logout.setOnMenuItemClickListener {

            logout()
            true
        }

    }

    /**
     * Asks for confirmation; only the Yes button clears the session and leaves this screen.
     */
    fun logout() {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.titleText = "Are you sure you want to logout"
        sweetAlertDialog.setConfirmText("Yes")
            .setCancelText("No")
            .showCancelButton(true)
            .setConfirmClickListener { sDialog: SweetAlertDialog ->

                SharePref.getInstance(this@Home).logOut()
                // The dialog is dismissed before Login starts and this activity finishes.
                sDialog.cancel()
                val intent = Intent(this@Home, Login::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()

            }
            .showCancelButton(true)
            .setCancelClickListener { sDialog ->
                sDialog.cancel()

            }
            .show()
    }
}
