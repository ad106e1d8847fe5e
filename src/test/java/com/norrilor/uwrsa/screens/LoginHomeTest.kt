/*
 * Drives the login and home screens under Robolectric against a running backend, reached through
 * the same Retrofit Api the app builds. Each test first prepares state through TestApp, either by
 * starting it or by logging in as the administrator. It then builds activities with Robolectric,
 * acts on their views, and polls with TestApp.waitFor until the asynchronous network work shows in
 * the UI. Where the backend decides a value, the test asks the Api for the same data and compares
 * it with the screen, so the assertions hold whatever the backend already stores.
 */
package com.norrilor.uwrsa.screens

import android.widget.TextView
import androidx.navigation.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.navigation.NavigationView
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginHomeTest {

    /**
     * A getter, so each use builds a new Api on a new Retrofit instance instead of keeping one
     * across tests.
     */
    private val api get() = RetrofitHelper.provideAppApi(RetrofitHelper.provideRetrofit())

    /**
     * Builds Login through create, start and resume, fills both fields and clicks the button, then
     * returns the activity so callers can inspect started intents and dialogs. The click only
     * starts the request, so callers must wait for its outcome.
     */
    private fun typeAndLogin(email: String, password: String): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<TextView>(R.id.email_edt_text).text = email
        login.findViewById<TextView>(R.id.pass_edt_text).text = password
        login.findViewById<TextView>(R.id.login_btn).performClick()
        return login
    }

    @Test
    fun loginOpensHomeWithTheUsersNameAndOnlyTheirModules() {
        TestApp.start()
        // A role granted only "view users" (screen 2), and a user of that role.
        val roleName = "VIEWER" + System.nanoTime()
        // The nanoTime suffix keeps the role name unique on a backend that keeps data between
        // runs.
        api.createRole(roleName).execute()
        // The lookup ignores case, so it finds the role even if the backend stores its name in
        // another case.
        val role = api.getRemoteRoles().execute().body()!!.roles.first { it.name.equals(roleName, true) }
        // Needs the role id from the lookup above, so the role must be created and fetched first.
        api.updateRoles("2", role.id).execute()
        val email = "viewer${System.nanoTime()}@inspection.example"
        // error false means the backend accepted the user; the login below depends on it.
        assertFalse(api.createUser("Vera", "Viewer", email, "0772365876", roleName, "secret1").execute().body()!!.error)

        val login = typeAndLogin(email, "secret1")
        // peekNextStartedActivity leaves the intent queued, so the poll can repeat;
        // nextStartedActivity on the next line then takes it.
        TestApp.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(Home::class.java.name, intent.component!!.className)

        // Home is built with the intent Login started, so it receives whatever Login put into it.
        val home = Robolectric.buildActivity(Home::class.java, intent).setup().get()
        val nav = home.findViewById<NavigationView>(R.id.nav_view)
        // The header joins first and last name with a space: "Vera" and "Viewer" give "Vera
        // Viewer".
        assertEquals("Vera Viewer", nav.getHeaderView(0).findViewById<TextView>(R.id.user_name).text.toString())
        // Only the users entry is visible, matching the single permission granted above, while
        // warehouses and reports stay hidden.
        assertTrue(nav.menu.findItem(R.id.nav_users).isVisible)
        assertFalse(nav.menu.findItem(R.id.nav_warehouse_management).isVisible)
        assertFalse(nav.menu.findItem(R.id.nav_reports).isVisible)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheServersMessage() {
        TestApp.start()
        val login = typeAndLogin(TestApp.ADMIN_EMAIL, "wrong-password")
        // A rejected login shows a SweetAlertDialog instead of starting Home.
        TestApp.waitFor { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        // Repeats the same login against the backend directly, so the expected text is whatever
        // message the server sends.
        val expected = api.userLoginApi(TestApp.ADMIN_EMAIL, "wrong-password").execute().body()!!.message
        val shown = ShadowDialog.getLatestDialog().findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text
        assertEquals(expected, shown.toString())
        assertTrue(shadowOf(login).peekNextStartedActivity() == null)
        assertFalse(SharePref.getInstance(TestApp.context).isLoggedIn())
    }

    @Test
    fun logoutFromTheMenuReturnsToLogin() {
        // loginAsAdmin stores a session, so Home can be built directly without passing through
        // Login.
        TestApp.loginAsAdmin()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.nav_logout)
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).findViewById<TextView>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        TestApp.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(Login::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(SharePref.getInstance(TestApp.context).isLoggedIn())
    }

    @Test
    fun dashboardShowsTheBackendsCounts() {
        TestApp.loginAsAdmin()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        // Home opens on nav_home without any navigation.
        assertEquals(R.id.nav_home, home.findNavController(R.id.nav_host_fragment_content_home).currentDestination!!.id)
        val warehouses = home.findViewById<TextView>(R.id.total_warehouse)
        val users = home.findViewById<TextView>(R.id.total_active_users)
        // First waits until both counts are filled in; "null" is excluded because it is what a
        // null value shows once set as text.
        TestApp.waitFor { warehouses.text.toString() != "" && warehouses.text.toString() != "null" && users.text.toString() != "" }
        val expectedWarehouses = kotlinx.coroutines.runBlocking { api.getRemoteWarehouses().size }
        val expectedUsers = kotlinx.coroutines.runBlocking { api.getRemoteUsers().size }
        // Then waits for the exact backend list sizes; they are fetched after the screen loaded,
        // and polling covers a refresh that lands later.
        TestApp.waitFor { warehouses.text.toString() == expectedWarehouses.toString() && users.text.toString() == expectedUsers.toString() }
    }
}
