/*
 * Exercises the Users tabs inside Home: registering a user, the users list with search and
 * details, the roles list with role creation, and editing a role's permissions. Each test logs in,
 * builds Home into the home field, and calls usersPage, which navigates to nav_users and returns
 * the requested tab once its view exists. Every screen result is checked again against the backend
 * through TestApp.api. Waits go through TestApp.waitFor because list loading, saves and refreshes
 * finish asynchronously.
 */
package com.norrilor.uwrsa.users

import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.users.CreateUserRole
import com.norrilor.uwrsa.ui.users.ManageRole
import com.norrilor.uwrsa.ui.users.ManageUsers
import com.norrilor.uwrsa.ui.users.RegisterUser
import com.norrilor.uwrsa.ui.users.UserRoles
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Users screens, reached from Home's drawer destination nav_users,
 * on a tall screen, so that every row of the lists is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class UsersTest {

    private val api get() = TestApp.api
    /**
     * Assigned by each test before usersPage or current is called, since both read it.
     */
    private lateinit var home: Home

    private fun current(): Fragment = home.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_home)!!.childFragmentManager.primaryNavigationFragment!!

    /** Opens Users from Home and returns its tab page of type T once it is built. */
    private inline fun <reified T : Fragment> usersPage(): T {
        // Navigating again while already on Users still rebuilds the page, which is how later
        // calls get a reloaded tab.
        home.findNavController(R.id.nav_host_fragment_content_home).navigate(R.id.nav_users)
        TestApp.waitFor { current().childFragmentManager.fragments.any { it is T && it.view != null } }
        return current().childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * text, type and rows read or write views by id; rows returns only the children the
     * RecyclerView has laid out, not every adapter item.
     */
    private fun text(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()
    private fun type(v: View, id: Int, s: String) = v.requireViewById<TextView>(id).setText(s)
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * Latest toast text, or null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun registerUserReachesTheBackendAndComesBackInTheUsersList() {
        TestApp.loginAsAdmin()
        home = Robolectric.buildActivity(Home::class.java).setup().get()
        val v = usersPage<RegisterUser>().requireView()
        val spinner = v.requireViewById<Spinner>(R.id.role_spinner)
        // Waits for more than one entry, meaning the roles from the backend have loaded into the
        // spinner.
        TestApp.waitFor { spinner.adapter.count > 1 }
        val email = "user${System.nanoTime()}@inspection.example"
        // The first name is typed in lower case; the list later shows "Ruth Register", so the app
        // capitalises it.
        type(v, R.id.user_first_name, "ruth"); type(v, R.id.user_last_name, "Register")
        type(v, R.id.user_email_address, email); type(v, R.id.user_phone_number, "0772365876")
        // Selects the role by value rather than by position, so the order the backend returns
        // roles in does not matter.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == "ADMINISTRATOR" })
        type(v, R.id.user_password, "secret1"); type(v, R.id.confirm_password, "secret1")
        v.requireViewById<View>(R.id.btn_register_user).performClick()
        TestApp.waitFor { toast() == "User created successfully" }
        // After success the form resets, with the spinner back on its "Select User Role" entry.
        assertEquals("", text(v, R.id.user_email_address))
        assertEquals("Select User Role", spinner.selectedItem)

        // A second usersPage call reloads the tabs, so the new user should appear in the list.
        val list = usersPage<ManageUsers>().requireView().requireViewById<RecyclerView>(R.id.users_recycle)
        TestApp.waitFor { rows(list).any { text(it, R.id.user_fullname) == "Ruth Register" } }
        // On the backend the first name is also stored capitalised as "Ruth".
        assertTrue(runBlocking { api.getRemoteUsers() }.any { it.email == email && it.first_name == "Ruth" && it.role_name == "ADMINISTRATOR" })
    }

    @Test
    fun usersListSearchAndDetails() {
        TestApp.loginAsAdmin()
        home = Robolectric.buildActivity(Home::class.java).setup().get()
        val v = usersPage<ManageUsers>().requireView()
        val list = v.requireViewById<RecyclerView>(R.id.users_recycle)
        val total = runBlocking { api.getRemoteUsers() }.size
        val swipe = v.requireViewById<SwipeRefreshLayout>(R.id.swipe)
        // Waits for the refresh to end with the adapter holding every backend user, so the search
        // below filters the full list.
        TestApp.waitFor { !swipe.isRefreshing && list.adapter!!.itemCount == total }
        // setQuery with submit false filters as the text changes; the lower-case "adminis" must
        // still match.
        v.requireViewById<SearchView>(R.id.search_view).setQuery("adminis", false)
        // Checks both the adapter and the laid-out rows, so the single row shown is the filtered
        // result.
        TestApp.waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 && text(rows(list)[0], R.id.user_fullname) == "System Administrator" }
        rows(list)[0].requireViewById<View>(R.id.details_button).performClick()
        // The details button opens a dialog card, now the latest dialog.
        val card = ShadowDialog.getLatestDialog()
        assertEquals(TestApp.ADMIN_EMAIL, card.requireViewById<TextView>(R.id.card_email).text.toString())
        assertEquals("Active", card.requireViewById<TextView>(R.id.status).text.toString())
    }

    @Test
    fun rolesListAndCreateRole() {
        TestApp.loginAsAdmin()
        home = Robolectric.buildActivity(Home::class.java).setup().get()
        val roles = usersPage<UserRoles>().requireView()
        // The backend's last role, in upper case, must be the first row, showing the list is
        // newest first and upper-cased.
        val newest = runBlocking { api.getRemoteRolez() }.last().name.uppercase()
        TestApp.waitFor { rows(roles.requireViewById(R.id.roles_recycle)).firstOrNull()?.let { text(it, R.id.role_name) } == newest }
        roles.requireViewById<View>(R.id.createNewRole).performClick()
        TestApp.waitFor { current() is CreateUserRole }
        val v = current().requireView()
        val before = runBlocking { api.getRemoteRolez() }.size
        type(v, R.id.role_name, "ab")
        v.requireViewById<View>(R.id.btn_save_user_role).performClick()
        // A two-letter name is rejected at once on the device; the unchanged count below shows
        // nothing was sent.
        assertEquals("User Role name cannot be less than 3 characters", toast())
        assertEquals(before, runBlocking { api.getRemoteRolez() }.size)

        val name = "clerk${System.nanoTime()}"
        type(v, R.id.role_name, name)
        v.requireViewById<View>(R.id.btn_save_user_role).performClick()
        TestApp.waitFor { toast() == "Role created successfully" }
        // The name field is cleared after a successful save.
        assertEquals("", text(v, R.id.role_name))
        val list = usersPage<UserRoles>().requireView().requireViewById<RecyclerView>(R.id.roles_recycle)
        // The role shows in upper case, for example "clerk123" becomes "CLERK123".
        TestApp.waitFor { rows(list).any { text(it, R.id.role_name) == name.uppercase() } }
    }

    @Test
    fun editRolePermissions() {
        TestApp.loginAsAdmin()
        // Created already in upper case, so rows can be matched by the exact name.
        val name = "EDITOR${System.nanoTime()}"
        api.createRole(name).execute()
        home = Robolectric.buildActivity(Home::class.java).setup().get()

        // Opens the role's manage page from the roles list and waits until its screen list has 13
        // rows laid out, so box can find any screen.
        fun openManageRole(): View {
            val list = usersPage<UserRoles>().requireView().requireViewById<RecyclerView>(R.id.roles_recycle)
            TestApp.waitFor { rows(list).any { text(it, R.id.role_name) == name } }
            rows(list).first { text(it, R.id.role_name) == name }.requireViewById<View>(R.id.manage_this_role).performClick()
            TestApp.waitFor { current() is ManageRole }
            val v = current().requireView()
            TestApp.waitFor { v.requireViewById<RecyclerView>(R.id.screen_recycle).childCount == 13 }
            return v
        }
        // Finds the checkbox whose label is the given screen; first throws if no laid-out row has
        // that label.
        fun box(v: View, screen: String) = rows(v.requireViewById(R.id.screen_recycle))
            .map { it.requireViewById<CheckBox>(R.id.item_name) }.first { it.text == screen }
        fun alert() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).titleText

        var v = openManageRole()
        // Saving with nothing ticked is refused with an alert.
        v.requireViewById<View>(R.id.update_permission_changes).performClick()
        assertEquals("User Role must be assigned at least one permission", alert())
        box(v, "New user").performClick(); box(v, "View users").performClick()
        v.requireViewById<View>(R.id.update_permission_changes).performClick()
        // With boxes ticked, saving opens a sheet titled with the role's name; its offline_mode
        // view is the control that carries out the update.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("$name Permission Changes", sheet.requireViewById<TextView>(R.id.title).text.toString())
        sheet.requireViewById<View>(R.id.offline_mode).performClick()
        TestApp.waitFor { toast() == "Permissions updated successfully" }
        val granted = runBlocking { api.getRemotePermissions() }.filter { it.role_name == name }.map { it.screen_tag }
        // The labels "New user" and "View users" are stored as the screen tags "newuser" and
        // "viewusers".
        assertEquals(setOf("newuser", "viewusers"), granted.toSet())

        v = openManageRole()
        // Reopened, the page ticks the boxes from the saved permissions.
        TestApp.waitFor { box(v, "New user").isChecked && box(v, "View users").isChecked }
        assertTrue(!box(v, "View roles").isChecked)
        v.requireViewById<View>(R.id.update_permission_changes).performClick()
        // Saving with the boxes unchanged gives this alert, trailing space included.
        assertEquals("No Changes Detected. ", alert())

        // An assigned screen unticked stays unticked when a refresh binds the rows again, and is saved so.
        val swipe = v.requireViewById<SwipeRefreshLayout>(R.id.swipe)
        // Waits for any refresh in progress to end before the box is unticked, so a late refresh
        // cannot hide the effect under test.
        TestApp.waitFor { !swipe.isRefreshing }
        box(v, "View users").performClick()
        // SwipeRefreshLayout has no public call that fires its refresh, so the test reads the
        // private listener and calls it, just as a swipe gesture would.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // Waiting first for refreshing to start and then for it to end ensures the rows were bound
        // again after the untick.
        TestApp.waitFor { swipe.isRefreshing }
        TestApp.waitFor { !swipe.isRefreshing }
        assertTrue(!box(v, "View users").isChecked)
        v.requireViewById<View>(R.id.update_permission_changes).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.offline_mode).performClick()
        // Polls the backend until only "newuser" remains for the role.
        TestApp.waitFor { runBlocking { api.getRemotePermissions() }.filter { it.role_name == name }.map { it.screen_tag } == listOf("newuser") }
    }
}
