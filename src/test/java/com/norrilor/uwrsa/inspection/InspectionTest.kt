/*
 * Drives Home's inspection screens under Robolectric against the backend reached through
 * TestApp.api, and checks each screen against what that backend reports. Every test logs in as
 * admin, builds Home and creates a warehouse named with System.nanoTime(), so its rows can be
 * found by name among whatever else the backend holds. Most tests then start an inspection
 * straight on the backend rather than through the UI. The navigation helpers chain: openWarehouse
 * walks from Home to the warehouse's inspections, openHub goes on to the pending inspection's hub,
 * and await blocks until the wanted fragment is shown with a view. Form_Misc tests feed
 * attachments through a faked gallery result, and the completion tests seed rows straight into the
 * Room database the app reads.
 */
package com.norrilor.uwrsa.inspection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.models.Warehouses
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.forms.Form_Misc
import com.norrilor.uwrsa.ui.inspection.InspectionFragment
import com.norrilor.uwrsa.ui.inspection.NewInspection
import com.norrilor.uwrsa.ui.inspection.WarehouseInspections
import com.norrilor.uwrsa.viewmodels.SampleTest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home → Inspection → a warehouse's inspections → the inspection hub → its review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InspectionTest {

    /**
     * A getter rather than a stored value, so every use reads TestApp.api afresh.
     */
    private val api get() = TestApp.api
    /**
     * Set only by homeWithNewWarehouse; the navigation helpers throw until a test has called it.
     */
    private lateinit var home: Home

    private fun nav() = home.findNavController(R.id.nav_host_fragment_content_home)
    /**
     * The nav host's child manager holds the shown destination as its primary navigation fragment;
     * the !! makes a test fail at once if nothing is shown.
     */
    private fun current(): Fragment = home.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_home)!!.childFragmentManager.primaryNavigationFragment!!
    /**
     * Only laid-out children are returned, not every adapter item, so row checks see just the rows
     * the RecyclerView has bound.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Polls until the shown destination has the reified type and a view, because navigate()
     * commits its fragment transaction before the new fragment's view exists.
     */
    private inline fun <reified T : Fragment> await(): T {
        TestApp.waitFor { current() is T && current().view != null }
        return current() as T
    }

    /** Logs in, opens Home and registers a warehouse of its own on the backend. */
    private fun homeWithNewWarehouse(): Warehouses {
        TestApp.loginAsAdmin()
        home = Robolectric.buildActivity(Home::class.java).setup().get()
        // The nanoTime suffix keeps the name unique, so the first { } lookups below match only
        // this test's warehouse.
        val name = "Depot${System.nanoTime()}"
        // execute() runs the call synchronously, so the warehouse exists before the list is read
        // back; the final "Gulu" is shown later as "Gulu District".
        api.createWarehouse(name, "7", "900", "1", "Box 7", "0.3", "32.5", "Ann", "0700000009", "d@x.example", "1", "Gulu").execute()
        // first throws NoSuchElementException if the backend did not store the warehouse, which
        // fails the test at setup.
        return runBlocking { api.getRemoteWarehouses() }.first { it.name == name }
    }

    private fun startOnBackend(w: Warehouses): Int {
        api.startInspection(w.id.toString(), 1).execute()
        // The warehouse is new, so the only summary carrying its id is the inspection just
        // started.
        return runBlocking { api.getInspectionSummary() }.first { it.warehouse_id == w.id }.inspection_id
    }

    /**
     * Reads the whole summary list again on every call, so values reflect uploads made after the
     * first read.
     */
    private fun summary(id: Int) = runBlocking { api.getInspectionSummary() }.first { it.inspection_id == id }

    /** Job 1's path: Inspection from Home, the warehouse found by the search, its row tapped. */
    private fun openWarehouse(w: Warehouses): WarehouseInspections {
        nav().navigate(R.id.nav_inspection)
        val v = await<InspectionFragment>().requireView()
        val list = v.findViewById<RecyclerView>(R.id.warehouse_recycle)
        val swipe = v.findViewById<SwipeRefreshLayout>(R.id.swipe)
        // Searching before the refresh ends would filter a list that is still loading, so this
        // waits for the refresh to stop and the warehouse's row to appear; rows show the name with
        // " Warehouse" appended.
        TestApp.waitFor { !swipe.isRefreshing && rows(list).any { text(it, R.id.warehouse_name) == "${w.name} Warehouse" } }
        // submit = false filters on the text change alone, without a submit.
        v.findViewById<SearchView>(R.id.search_view).setQuery(w.name, false)
        TestApp.waitFor { rows(list).size == 1 && text(rows(list)[0], R.id.warehouse_name) == "${w.name} Warehouse" }
        assertEquals("Gulu District", text(rows(list)[0], R.id.loc_district))
        // The row's open_inspection_details view leads to WarehouseInspections, which await then
        // returns.
        rows(list)[0].findViewById<View>(R.id.open_inspection_details).performClick()
        return await()
    }

    /** Job 4's path: the pending card's resume button opens the hub. */
    private fun openHub(w: Warehouses): NewInspection {
        val card = openWarehouse(w).requireView()
        // The pending card is shown only once the warehouse's started inspection has loaded, so
        // clicking earlier would hit a hidden button.
        TestApp.waitFor { card.findViewById<View>(R.id.pending_inspection_layout).visibility == View.VISIBLE }
        card.findViewById<View>(R.id.start_or_resume_inspection).performClick()
        return await()
    }

    /** Picks a file in the form's gallery option, as the picker would hand it back. */
    private fun pick(misc: Form_Misc, file: File) {
        misc.requireView().findViewById<View>(R.id.pick_image_or_video).performClick()
        // Item 1 is the second entry of the chooser dialog; the next assertion checks it asked for
        // ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // nextStartedActivityForResult also removes the request from the shadow's queue, so each
        // pick reads its own request.
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Writes a 4×4 JPEG into the cache directory; calling it again with the same name overwrites
     * the same file, so the path, and the attachment, repeats.
     */
    private fun photo(name: String) =
        File(TestApp.context.cacheDir, name).apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", this) }

    /**
     * Opens the app's database by the same name, inserts one row through syncDao and closes it;
     * main-thread queries are allowed because the test calls this on the main thread.
     */
    private fun store(row: Sync_Model) =
        Room.databaseBuilder(TestApp.context, MyRoomDb::class.java, "uwrsa_inspection_app_dp").allowMainThreadQueries().build()
            .apply { syncDao().cacheDataInSync(row) }.close()

    @Test
    fun chooseWarehouseOpensItsInspections() {
        val w = homeWithNewWarehouse()
        val screen = openWarehouse(w)
        assertEquals("Inspections on ${w.name} Warehouse", text(screen.requireView(), R.id.warehouse_name))
        assertEquals(w.id.toString(), screen.requireArguments().getString("wh_id"))
        assertEquals(w.name, screen.requireArguments().getString("wh_name_id"))
    }

    @Test
    fun warehouseInspectionsShowProgressScoreAndGrade() {
        val w = homeWithNewWarehouse()
        val id = startOnBackend(w)
        // Uploads a hygiene selection of "1,2" and then recommendations, so the summary has a
        // score to show.
        api.generalInspection(listOf(), "$id", "1,2", "Clean", "1", "hygiene_inspections", "hygiene_uploads", "hygiene_parameter_id").execute()
        api.saveRecommendations(listOf(), "$id", "Done", "Repaint", "1").execute()
        val s = summary(id)
        // The denominator is the sum of the sixteen section totals; the row shows the grand score
        // over it, e.g. "7/350".
        val total = s.total_ownership + s.total_structure + s.total_ewrsa + s.total_laboratory + s.total_labelling +
            s.total_personel + s.total_documentation + s.total_hygiene + s.total_pest + s.total_distribution +
            s.total_ventillation + s.total_general + s.total_security + s.total_fire + s.total_processing + s.total_electrical

        val v = openWarehouse(w).requireView()
        val list = v.findViewById<RecyclerView>(R.id.summary_recycle)
        TestApp.waitFor { rows(list).any { text(it, R.id.inspection_count) == "Inspection $id" } }
        val row = rows(list).first { text(it, R.id.inspection_count) == "Inspection $id" }
        assertEquals("7/$total", text(row, R.id.score))
        // The percentage is 7 × 100 / total rounded, e.g. total 350 gives Math.round(2.0) = 2,
        // shown as "2%".
        assertEquals("${Math.round(700.0 / total)}%", text(row, R.id.percent_score))
        assertEquals("REJECT", text(row, R.id.grade_letter))
        assertEquals("6.0%", text(row, R.id.completion_status))
        assertEquals(View.GONE, v.findViewById<View>(R.id.pending_inspection_layout).visibility)

        // A query that matches no inspection's date must empty the list.
        v.findViewById<SearchView>(R.id.search_view).setQuery("no such date", false)
        TestApp.waitFor { list.childCount == 0 }
    }

    @Test
    fun startNewInspectionShowsThePendingCard() {
        val w = homeWithNewWarehouse()
        val v = openWarehouse(w).requireView()
        val create = v.findViewById<View>(R.id.create_new_inspection)
        TestApp.waitFor { create.visibility == View.VISIBLE }
        create.performClick()
        // The create button opens a confirmation dialog; its yes view is the one that starts the
        // inspection.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()

        TestApp.waitFor { v.findViewById<View>(R.id.pending_inspection_layout).visibility == View.VISIBLE }
        assertEquals("Inspection started successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, create.visibility)
        assertEquals("0.0%", text(v, R.id.in_progress_value))
        // Exactly one inspection with status 1 must exist for the warehouse, so a single click
        // started one inspection, not several.
        assertEquals(1, runBlocking { api.getInspectionSummary() }.count { it.warehouse_id == w.id && it.status == 1 })
    }

    @Test
    fun resumeOpensTheHubWhoseCardsOpenTheSections() {
        val w = homeWithNewWarehouse()
        val id = startOnBackend(w)
        val hub = openHub(w)
        assertEquals("$id", hub.requireArguments().getString("inspection_id"))
        assertEquals("Inspecting ${w.name} Warehouse", text(hub.requireView(), R.id.warehouse_name))
        // Each of the hub's seventeen cards paired with the form destination it must open.
        val sections = mapOf(
            R.id.new_facility_ownerships to R.id.form_facility_ownership, R.id.new_warehouse_structure to R.id.form_warehouse_structure,
            R.id.new_ewrs_equipment to R.id.form_rws, R.id.new_labaratory to R.id.form_laboratory,
            R.id.new_personel to R.id.form_personel, R.id.new_documentation to R.id.form_documentaion,
            R.id.new_personal_hygine to R.id.form_hygiene, R.id.new_pest_mgt to R.id.form_pest,
            R.id.new_storage_gt to R.id.form_storage, R.id.new_ventilation to R.id.form_ventilation,
            R.id.new_equipment to R.id.form_equipment, R.id.new_labelling to R.id.form_labelling,
            R.id.new_security to R.id.form_security, R.id.new_electrical_system to R.id.form_electrical,
            R.id.new_fire to R.id.form_fire, R.id.new_processing_plan to R.id.form_processing,
            R.id.new_micelleneous to R.id.form_misc)
        // After each click, checks the destination and that inspection_id travelled with it, then
        // pops back so the next card is on screen again.
        for ((card, form) in sections) {
            hub.requireView().findViewById<View>(card).performClick()
            assertEquals(form, nav().currentDestination!!.id)
            assertEquals("$id", nav().currentBackStackEntry!!.arguments!!.getString("inspection_id"))
            nav().popBackStack()
        }
    }

    @Test
    fun miscNotesAndAttachmentIsStoredAndShownWhenReopened() {
        val w = homeWithNewWarehouse()
        startOnBackend(w)
        val hub = openHub(w)
        // new_micelleneous is the card that opens Form_Misc, as the map above also shows.
        hub.requireView().findViewById<View>(R.id.new_micelleneous).performClick()
        val misc = await<Form_Misc>()
        val v = misc.requireView()
        v.findViewById<TextView>(R.id.remarks).text = "Roof leaks"
        v.findViewById<TextView>(R.id.recommendations).text = "Fix the roof"
        val photo = photo("roof.jpg")
        pick(misc, photo)
        // The device's records, once the form's first load of them has ended (a save sent while it loads waits for the next).
        val records = ViewModelProvider(misc)[SampleTest::class.java].roles
        TestApp.waitFor { records.value is Resource.Success }
        v.findViewById<View>(R.id.btn_save_others).performClick()
        // Saving offers a dialog; offline_mode saves the form into the device's records, which the
        // wait below reads back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.offline_mode).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        TestApp.waitFor { records.value!!.data!!.any { it.table_name == "inspections" && it.remarks == "Roof leaks" } }

        // Leaving and reopening the form makes it reload remarks, recommendations and attachments
        // from the stored record rather than keep them in memory.
        nav().popBackStack()
        await<NewInspection>().requireView().findViewById<View>(R.id.new_micelleneous).performClick()
        val again = await<Form_Misc>().requireView()
        TestApp.waitFor { text(again, R.id.remarks) == "Roof leaks" }
        assertEquals("Fix the roof", text(again, R.id.recommendations))
        assertEquals(listOf(Uri.parse(photo.path)), (current() as Form_Misc).attachments)
    }

    @Test
    fun attachmentsAreAtMostFiveWithoutDuplicatesAndSelectedOnesDelete() {
        val w = homeWithNewWarehouse()
        startOnBackend(w)
        openHub(w).requireView().findViewById<View>(R.id.new_micelleneous).performClick()
        val misc = await<Form_Misc>()
        val list = misc.requireView().findViewById<RecyclerView>(R.id.image_recycle)
        pick(misc, photo("a.jpg"))
        // The same file picked again gives the same Uri and must be refused with a toast.
        pick(misc, photo("a.jpg"))
        assertTrue(ShadowToast.showedToast("Upload Already Selected"))
        // a.jpg plus p1–p4 fill the five places, so p5 is the pick refused with the limit toast.
        for (n in 1..5) pick(misc, photo("p$n.jpg"))
        assertTrue(ShadowToast.showedToast("Maximum Upload Limit Reached. 5 only"))
        assertEquals(5, misc.attachments!!.size)

        TestApp.waitFor { list.childCount > 0 }
        // The first row holds a.jpg, the first file picked; ticking it marks it for
        // delete_attachments.
        rows(list)[0].findViewById<CheckBox>(R.id.select_image).isChecked = true
        misc.requireView().findViewById<View>(R.id.delete_attachments).performClick()
        assertEquals(4, misc.attachments!!.size)
        // photo("a.jpg") rewrites the file only to get its path for the check.
        assertFalse(misc.attachments!!.contains(Uri.parse(photo("a.jpg").path)))
        // The adapter must drop the row too, not just the fragment's list.
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun completeUploadsEachStoredSectionAndTheSummaryShowsItsScore() {
        val w = homeWithNewWarehouse()
        val id = startOnBackend(w)
        val photo = photo("hygiene.jpg")
        // Selections as the checklists store them: a parameter ticked twice is unticked.
        store(Sync_Model(0, id, "Clean", "1,3,2,3", "${photo.path},", "hygiene_inspections", "hygiene_uploads", "hygiene_parameter_id", "2024-05-01", "Personnel Hygiene"))
        // The misc row carries the literal "empty" where the hygiene row carries a photo path
        // followed by a comma.
        store(Sync_Model(0, id, "All good", "Keep it up", "empty", "inspections", "inspection_uploads", "recommendations", "2024-05-01", "Miscellaneous"))
        val hub = openHub(w)
        // The hub lists the device's stored rows for this inspection; both seeded rows must be
        // read before completing.
        TestApp.waitFor { hub.upload_list.size == 2 }

        hub.requireView().findViewById<View>(R.id.complete_inspection_card).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val ticked = TestApp.context.getDrawable(R.drawable.ic_baseline_check_mine)!!.constantState
        // Drawables are compared by constantState: sections with a stored row show the tick, and
        // fire, which has none, must not.
        assertEquals(ticked, sheet.findViewById<ImageView>(R.id.check_hygiene).drawable.constantState)
        assertEquals(ticked, sheet.findViewById<ImageView>(R.id.check_misc).drawable.constantState)
        assertTrue(ticked != sheet.findViewById<ImageView>(R.id.check_fire).drawable.constantState)
        // The sheet's button opens a second dialog whose own offline_mode view starts the upload;
        // its error_text then reports how many rows went up.
        sheet.findViewById<View>(R.id.offline_mode).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.offline_mode).performClick()
        TestApp.waitFor { confirm.findViewById<TextView>(R.id.error_text).text.contains("Successfully Uploaded(2)") }

        val s = summary(id)
        // The backend's scores come from the net selection of parameters 1 and 2.
        assertEquals(4 + 3, s.hygiene_score)
        assertEquals(7, s.grand_score)
        // The recommendations come from the Miscellaneous row, and status moves off 1, which marks
        // a started inspection.
        assertEquals("Keep it up", s.recommendations)
        assertTrue(s.status != 1)
        // Only the hygiene row named a photo, so exactly one hygiene upload must reach the
        // backend.
        assertEquals(1, runBlocking { api.getHygieneUploads() }.count { it.inspection_id == id })
    }

    @Test
    fun completingWithNothingStoredSendsNothing() {
        val w = homeWithNewWarehouse()
        val id = startOnBackend(w)
        val hub = openHub(w)
        hub.requireView().findViewById<View>(R.id.complete_inspection_card_2).performClick()
        val button = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.offline_mode)
        // With no stored row all sixteen sections count as missing, the button is disabled, and
        // the backend's progress and status stay as they were at start.
        assertEquals("Cannot be Completed. Missing 16 Sections", button.text.toString())
        assertFalse(button.isEnabled)
        assertEquals(0, summary(id).progress)
        assertEquals(1, summary(id).status)
    }
}
