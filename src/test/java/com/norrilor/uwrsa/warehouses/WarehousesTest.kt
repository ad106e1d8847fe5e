/*
 * Exercises the Warehouses tabs: the register form, the list with refresh, search and details, and
 * the map with its markers and cards. warehousesPage logs in, builds a new Home, opens
 * nav_warehouse_management and returns the requested tab once its view exists. Calling it twice
 * therefore gives a freshly built page. stored adds warehouses directly through the Api, so the
 * tests check that the screens pick up data they did not create themselves.
 */
package com.norrilor.uwrsa.warehouses

import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.SupportMapFragment
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.warehouses.ListWarehouses
import com.norrilor.uwrsa.ui.warehouses.RegisterWarehouses
import com.norrilor.uwrsa.ui.warehouses.ShowMap
import kotlin.math.pow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Warehouses tabs, reached from Home's drawer destination nav_warehouse_management. */
@RunWith(RobolectricTestRunner::class)
class WarehousesTest {

    private val api get() = TestApp.api

    private inline fun <reified T : Fragment> warehousesPage(): T {
        TestApp.loginAsAdmin()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.findNavController(R.id.nav_host_fragment_content_home).navigate(R.id.nav_warehouse_management)
        // A lambda, so each call reads the fragment tree again instead of keeping a list taken
        // before the tabs exist.
        val pages = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments }
        TestApp.waitFor { pages().any { it is T && it.view != null } }
        return pages().filterIsInstance<T>().first()
    }

    /** Stores a warehouse as another device would, straight through the Api. */
    private fun stored(name: String, lat: String, lng: String, district: String) = api.createWarehouse(
        name, "3", "120", "GOVERNMENT", "P.O. Box 5", lat, lng, "Peter Keeper", "0772000111",
        "keeper@inspection.example", "1", district
    ).execute().body()!!

    private fun text(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()
    private fun type(v: View, id: Int, s: String) = v.requireViewById<TextView>(id).setText(s)
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun registerWarehouseReachesTheBackend() {
        val v = warehousesPage<RegisterWarehouses>().requireView()
        val spinner = v.requireViewById<Spinner>(R.id.type_spinner)
        TestApp.waitFor { spinner.adapter.count > 1 }
        val before = runBlocking { api.getRemoteWarehouses() }.size
        // Submitting the empty form is refused on the device; the unchanged count below shows no
        // request was stored.
        v.requireViewById<View>(R.id.btn_register_warehouse).performClick()
        assertEquals("Warehouse Name is required", ShadowToast.getTextOfLatestToast())
        assertEquals(before, runBlocking { api.getRemoteWarehouses() }.size)

        val name = "store ${System.nanoTime()}"
        type(v, R.id.warehouse_name, name); type(v, R.id.plot_number, "7"); type(v, R.id.capacity, "300")
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == "GOVERNMENT" })
        type(v, R.id.post_address, "P.O. Box 9")
        v.requireViewById<View>(R.id.location_switch).performClick()
        // The location switch is turned on before coordinates and district are typed in by hand.
        type(v, R.id.loc_latitude, "2.2"); type(v, R.id.loc_longitude, "32.9"); type(v, R.id.loc_district, "gulu")
        type(v, R.id.person_name, "mary Contact"); type(v, R.id.user_phone_number, "0772365876")
        type(v, R.id.user_email_address, "mary@inspection.example")
        v.requireViewById<View>(R.id.btn_register_warehouse).performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Warehouse registered successfully" }
        assertEquals("", text(v, R.id.warehouse_name))
        assertEquals("Select legal establishment", spinner.selectedItem)
        // The saved name has its first letter capitalised, for example "store 123" becomes "Store
        // 123", and exactly one such warehouse must exist.
        val saved = runBlocking { api.getRemoteWarehouses() }.single { it.name == name.replaceFirstChar { it.uppercase() } }
        // Latitude and longitude are stored as one string joined by a comma, with no space.
        assertEquals("2.2,32.9", saved.coordinates)
        // District "gulu" and contact "mary Contact" are stored with capital first letters.
        assertEquals("Gulu", saved.district)
        assertEquals("GOVERNMENT", saved.warehouse_type)
        assertEquals("Mary Contact", saved.contact_person)

        // Opened again, the form offers a warehouse type added since on another device, without a refresh.
        val type = "COLD STORE ${System.nanoTime()}"
        api.createWHtype(type, "1").execute()
        // A second warehousesPage call builds a new Home and form, which must list the type
        // created through the Api.
        val again = warehousesPage<RegisterWarehouses>().requireView().requireViewById<Spinner>(R.id.type_spinner)
        TestApp.waitFor { (0 until again.adapter.count).any { again.adapter.getItem(it) == type } }
    }

    @Test
    fun listShowsNewestFirstRefreshesSearchesAndShowsDetails() {
        val v = warehousesPage<ListWarehouses>().requireView()
        val list = v.requireViewById<RecyclerView>(R.id.warehouse_recycle)
        val swipe = v.requireViewById<SwipeRefreshLayout>(R.id.swipe)
        // Waits until the first load has ended with at least one row.
        TestApp.waitFor { !swipe.isRefreshing && list.adapter!!.itemCount > 0 }
        val name = "Silo ${System.nanoTime()}"
        stored(name, "0.5", "32.1", "Mukono")
        // Calls the private refresh listener by reflection, as a swipe would, because the layout
        // offers no public trigger.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // The warehouse just stored must be the first row, so the list is newest first.
        TestApp.waitFor { list.childCount > 0 && text(rows(list)[0], R.id.warehouse_name) == name }
        // The district shows with " District" appended.
        assertEquals("Mukono District", text(rows(list)[0], R.id.loc_district))

        // "central grain" must already exist on the backend and match exactly one warehouse.
        v.requireViewById<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("central grain", false)
        TestApp.waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        rows(list)[0].requireViewById<View>(R.id.warehouse_details).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The card joins the warehouse name and " | Warehouse".
        assertEquals("Central Grain Store | Warehouse", sheet.requireViewById<TextView>(R.id.card_name).text.toString())
        assertEquals("Private company", sheet.requireViewById<TextView>(R.id.warehouse_type).text.toString())
        assertEquals("5000 Metric Tonnes", sheet.requireViewById<TextView>(R.id.storage_capacity).text.toString())
    }

    @Test
    fun mapShowsOneMarkerPerWarehouseAndItsCard() {
        val name = "Arua Depot ${System.nanoTime()}"
        assertTrue(!stored(name, "2.5", "31.0", "arua").error)
        val named = "Lira Depot, North ${System.nanoTime()}"
        stored(named, "2.0", "33.5", "lira")
        val map = warehousesPage<ShowMap>()
        // showedToast checks every toast shown so far, not only the latest, so the wait passes
        // even if another toast came after.
        TestApp.waitFor { ShadowToast.showedToast("No warehouse Found") }
        val view = (map.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).requireView()
        // A laid-out width is needed, because the marker positions below are computed from it.
        TestApp.waitFor { view.width > 0 }
        // The stand-in's projection: at zoom 6.4 the view's width spans 360 / 2^6.4 degrees around Uganda's centre.
        val perDegree = view.width * 2.0.pow(6.4) / 360
        // Longitude 31.0 lies 1.2903 degrees west of centre, so with 1080 px that gives x ≈ 540 −
        // 327 ≈ 213. Latitude is subtracted because screen y grows downward.
        val x = view.width / 2f + ((31.0 - 32.2903) * perDegree).toFloat()
        val y = view.height / 2f - ((2.5 - 1.3733) * perDegree).toFloat()
        TestApp.waitFor {
            // The tap is sent again on each poll until the markers are drawn and the tapped
            // marker's card opens with the expected name.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
            ShadowDialog.getLatestDialog()?.requireViewById<TextView>(R.id.warehouse_name)?.text?.toString() == name
        }
        val card = ShadowDialog.getLatestDialog()
        assertEquals("Arua District", card.requireViewById<TextView>(R.id.loc_district).text.toString())
        // The card puts "Contact: " and "Phone: " before the stored values.
        assertEquals("Contact: Peter Keeper", card.requireViewById<TextView>(R.id.person_name).text.toString())
        assertEquals("Phone: 0772000111", card.requireViewById<TextView>(R.id.person_phone).text.toString())

        // A comma in a warehouse's name is plain text: its card still shows every field in its place.
        val x2 = view.width / 2f + ((33.5 - 32.2903) * perDegree).toFloat()
        val y2 = view.height / 2f - ((2.0 - 1.3733) * perDegree).toFloat()
        TestApp.waitFor {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0))
            ShadowDialog.getLatestDialog()?.requireViewById<TextView>(R.id.warehouse_name)?.text?.toString() == named
        }
        // The contact still shows in its own field, so the comma in the name did not shift the
        // card's fields.
        assertEquals("Contact: Peter Keeper", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.person_name).text.toString())
    }
}
