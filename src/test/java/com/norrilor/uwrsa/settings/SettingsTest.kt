/*
 * Exercises the settings pages inside Home: My Account, Access Control, and Warehouse Types with
 * its create form. Each test opens Home, navigates its nav controller to nav_settings, and finds
 * the wanted page among the children of the destination fragment. Data a test needs is created
 * through TestApp.api with nanoTime-suffixed emails or names so runs do not collide, and results
 * are awaited with TestApp.waitFor. settingsPage assigns home, and current reads it, so
 * settingsPage must run before current.
 */
package com.norrilor.uwrsa.settings

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.screens.Login
import com.norrilor.uwrsa.ui.settings.AccessControl
import com.norrilor.uwrsa.ui.settings.CreateNewWHType
import com.norrilor.uwrsa.ui.settings.MyAccount
import com.norrilor.uwrsa.ui.settings.WarehouseTypes
import com.norrilor.uwrsa.utils.SharePref
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings, reached from Home's drawer destination nav_settings,
 * on a tall screen, so that every row of the lists is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SettingsTest {

    private val api get() = TestApp.api
    private lateinit var home: Home

    /**
     * The nav host's primary navigation fragment is the current destination, and its child
     * fragment manager holds the settings pages.
     */
    private fun current(): Fragment = home.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_home)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * reified lets the is-checks in the lambdas test against T at run time. The wait requires a
     * view as well as the instance, because pages are attached asynchronously and callers
     * immediately call requireView.
     */
    private inline fun <reified T : Fragment> settingsPage(): T {
        home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.findNavController(R.id.nav_host_fragment_content_home).navigate(R.id.nav_settings)
        TestApp.waitFor { current().childFragmentManager.fragments.any { it is T && it.view != null } }
        return current().childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * Creates an administrator with password "secret1" and returns only the email, which later
     * lookups key on. The response is not checked.
     */
    private fun newUser(first: String): String {
        val email = "${first.lowercase()}${System.nanoTime()}@inspection.example"
        api.createUser(first, "Settings", email, "0772365876", "ADMINISTRATOR", "secret1").execute()
        return email
    }

    private fun text(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()
    /**
     * Reads the title of the latest dialog, and throws a cast exception if that dialog is not a
     * SweetAlertDialog.
     */
    private fun alert() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).titleText

    @Test
    fun myAccountShowsTheUserAndChangesThePasswordThenLogsOut() {
        TestApp.start()
        val email = newUser("Paul")
        // Stores the freshly logged-in user as the session, so My Account shows Paul rather than
        // the administrator.
        SharePref.getInstance(TestApp.context).saveUser(api.userLoginApi(email, "secret1").execute().body()!!.user)
        val v = settingsPage<MyAccount>().requireView()
        assertEquals("Paul Settings", text(v, R.id.full_name))
        // The role is stored as "ADMINISTRATOR" but shown as "Administrator", so the page changes
        // the case.
        assertEquals("Administrator", text(v, R.id.user_type))
        assertEquals(email, text(v, R.id.email))

        v.requireViewById<TextView>(R.id.old_password).text = "secret1"
        v.requireViewById<TextView>(R.id.new_password).text = "abc"
        v.requireViewById<View>(R.id.btn_update_password).performClick()
        // The assertion follows the click without waiting, so "abc" is rejected on the device
        // before any request is made.
        assertEquals("New password must be above 6 characters", alert())
        v.requireViewById<TextView>(R.id.new_password).text = "secret22"
        v.requireViewById<TextView>(R.id.confirm_password).text = "secret22"
        v.requireViewById<View>(R.id.btn_update_password).performClick()
        TestApp.waitFor { alert() == "Password updated successfully" }
        // Advances the main looper's clock by one second so that delayed work after the success
        // alert runs and starts Login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Login::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(SharePref.getInstance(TestApp.context).isLoggedIn())
        // Logging in with the new password proves the change reached the backend.
        assertFalse(api.userLoginApi(email, "secret22").execute().body()!!.error)
    }

    @Test
    fun accessControlListsTheUsersAndShowsOnesDetails() {
        TestApp.loginAsAdmin()
        val email = newUser("Alice")
        // Fetches the id the backend gave Alice, because the spinner labels include it.
        val id = runBlocking { api.getRemoteUsers() }.first { it.email == email }.id
        val v = settingsPage<AccessControl>().requireView()
        val spinner = v.requireViewById<Spinner>(R.id.search_user)
        // Waits for more than one entry, so the users loaded from the backend are in the adapter.
        TestApp.waitFor { spinner.adapter.count > 1 }
        val entries = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        // Entries read "id | First Last", and none starts with "1 |", so the user with id 1 is
        // kept out of the list.
        assertFalse(entries.any { it.startsWith("1 |") })
        // Selects Alice by her exact label; for example, an id of 57 gives "57 | Alice Settings".
        spinner.setSelection(entries.indexOf("$id | Alice Settings"))
        v.requireViewById<View>(R.id.find_users_details).performClick()
        TestApp.waitFor { text(v, R.id.email) == email }
        assertEquals("Alice", text(v, R.id.first_name))
        assertEquals("Active", text(v, R.id.status))
        // An active user offers "Block" as the status change.
        assertEquals("Block", text(v, R.id.change_status))
    }

    @Test
    fun warehouseTypesOpenFromSettingsAndCreateOne() {
        TestApp.loginAsAdmin()
        settingsPage<MyAccount>()
        // The fab on the settings page navigates to Warehouse Types, which becomes the new current
        // destination.
        current().requireView().requireViewById<View>(R.id.fab).performClick()
        TestApp.waitFor { current() is WarehouseTypes && current().view != null }
        // Reads role_name from each laid-out row; the tall-screen qualifier keeps every row laid
        // out.
        fun names() = current().requireView().requireViewById<RecyclerView>(R.id.type_recycle)
            .let { list -> (0 until list.childCount).map { text(list.getChildAt(it), R.id.role_name) } }
        // The backend's last warehouse type must show first, which checks the list is newest
        // first.
        val newest = runBlocking { api.getRemoteWHtypes() }.last().name
        TestApp.waitFor { names().firstOrNull() == newest }

        current().requireView().requireViewById<View>(R.id.createNewType).performClick()
        TestApp.waitFor { current() is CreateNewWHType }
        val v = current().requireView()
        val name = "Depot${System.nanoTime()}"
        v.requireViewById<TextView>(R.id.type_name).text = name
        v.requireViewById<View>(R.id.btn_save_wh_type).performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Warehouse type created successfully" }
        // The name field is cleared once the type is created.
        assertEquals("", text(v, R.id.type_name))
        // Back returns to Warehouse Types, which must list the new name in upper case.
        home.onBackPressedDispatcher.onBackPressed()
        TestApp.waitFor { current() is WarehouseTypes && current().view != null && name.uppercase() in names() }
    }
}
