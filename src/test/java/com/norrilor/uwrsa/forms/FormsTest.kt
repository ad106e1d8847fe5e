/*
 * Drives the inspection forms end to end under Robolectric. Hub.started logs in as admin, creates
 * a uniquely named warehouse on the backend, starts an inspection for it, and builds a Hub whose
 * init launches Home and navigates to the inspection hub. open, annotate and save act on a section
 * form as a user would, and stored reads the queued rows from the app's Room database. FormTest
 * covers one section in detail plus the nothing-ticked and already-on-server cases.
 * SectionFormsTest repeats tick, annotate and save for every section.
 */
package com.norrilor.uwrsa.forms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonParser
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.inspection.NewInspection
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A section's form, opened from the inspection hub, ticked, annotated and saved on the device. */
private class Hub(val inspection: Int) {
    /**
     * setup() takes Home through creation and resume before any navigation happens.
     */
    val home: Home = Robolectric.buildActivity(Home::class.java).setup().get()
    private val nav = home.findNavController(R.id.nav_host_fragment_content_home)
    /**
     * Looked up anew on each use, since every navigation replaces the fragment shown in the host.
     */
    val form: Fragment
        get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)!!
            .childFragmentManager.primaryNavigationFragment!!
    val view: View get() = form.requireView()
    val checklist: RecyclerView get() = view.findViewById(R.id.variable_recycle)
    /**
     * Returns only rows the RecyclerView currently holds as children; each row's item_name is the
     * box clicked and whose text is compared with the master list.
     */
    val boxes get() = (0 until checklist.childCount).map { checklist.getChildAt(it).findViewById<CompoundButton>(R.id.item_name) }

    init {
        nav.navigate(R.id.new_inspection, Bundle().apply {
            // For inspection 42 the hub gets "Depot42" as both warehouse name and id, and "42" as
            // the inspection id.
            putString("wh_name", "Depot$inspection"); putString("wh_name_id", "Depot$inspection")
            putString("inspection_id", "$inspection")
        })
    }

    /** Taps the section's card on the hub and waits for its form and its checklist. */
    fun open(card: Int, rows: Int = 3): Hub {
        // Returns to the hub if a form is showing, so open also works after another section was
        // opened.
        if (nav.currentDestination!!.id != R.id.new_inspection) nav.popBackStack()
        TestApp.waitFor { form is NewInspection && form.view != null }
        view.findViewById<View>(card).performClick()
        // Waits for a form other than the hub with at least rows checklist rows; a caller that
        // needs no rows passes 0.
        TestApp.waitFor { form !is NewInspection && form.view != null && checklist.childCount >= rows }
        return this
    }

    /** Types the remarks and picks a small image in the form's gallery option, as the picker hands it back. */
    fun annotate(remarks: String): File {
        view.findViewById<TextView>(R.id.remarks_on_this).text = remarks
        val photo = File(TestApp.context.cacheDir, "${System.nanoTime()}.png")
        // A 2×2 RGB image saved as PNG in the cache directory, named by nanoTime so each call
        // writes a new file.
        ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", photo)
        view.findViewById<View>(R.id.pick_image_or_video).performClick()
        // Picks the second choice of the dialog the form just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val request = shadowOf(home).nextStartedActivityForResult
        // Answers the request the form started with RESULT_OK and the file's Uri.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return photo
    }

    /** Saves through the confirm sheet's "Continue Saving". */
    fun save() {
        view.findViewById<View>(R.id.btn_save_ownership_data).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.offline_mode).performClick()
    }

    /**
     * Opens a separate Room instance on the app's database name, reads the rows for this
     * inspection and table, and closes it after the read.
     */
    fun stored(table: String): List<Sync_Model> =
        Room.databaseBuilder(TestApp.context, MyRoomDb::class.java, "uwrsa_inspection_app_dp").build().run {
            runBlocking { syncDao().validateParameter(inspection, table).first() }.also { close() }
        }

    companion object {
        fun started(): Hub {
            TestApp.loginAsAdmin()
            // nanoTime keeps the name unique, so the lookup by name below finds only the warehouse
            // created here.
            val name = "Depot${System.nanoTime()}"
            TestApp.api.createWarehouse(name, "7", "900", "1", "Box 7", "0.3", "32.5", "Ann", "0700000009", "d@x.example", "1", "Gulu").execute()
            val warehouse = runBlocking { TestApp.api.getRemoteWarehouses() }.first { it.name == name }.id
            TestApp.api.startInspection("$warehouse", 1).execute()
            // The first summary entry for that warehouse gives the inspection id the Hub works on.
            return Hub(runBlocking { TestApp.api.getInspectionSummary() }.first { it.warehouse_id == warehouse }.inspection_id)
        }

        /** The section's parameter names in the backend's master list. */
        fun masterList(key: String): List<String> {
            val body = RequestBody.create(null, ByteArray(0))
            // Posts an empty body to variables/<key> on the backend, bypassing the app's Api.
            val reply = OkHttpClient().newCall(Request.Builder().url(TestApp.backend.baseUrl() + "variables/" + key).post(body).build()).execute()
            // The reply is read as a JSON array, taking each element's "name" in order.
            return JsonParser.parseString(reply.body()!!.string()).asJsonArray.map { it.asJsonObject["name"].asString }
        }
    }
}

/** The attachments' previews decode the picked image, which only the native graphics decode from a file. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class FormTest {

    @Test
    fun tickAnnotateAttachAndSaveOnTheDevice() {
        val hub = Hub.started().open(R.id.new_fire)
        // The first and third rows are ticked, and the stored selections are expected as "1,3".
        hub.boxes[0].performClick()
        hub.boxes[2].performClick()
        val photo = hub.annotate("Extinguisher expired")
        hub.save()
        // Saving is expected to end with a SweetAlertDialog as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)

        // The row is not there right after save, so the test waits for it.
        TestApp.waitFor { hub.stored("firefighting_equipment_inspections").isNotEmpty() }
        val row = hub.stored("firefighting_equipment_inspections").single()
        assertEquals("1,3", row.selections)
        assertEquals("Extinguisher expired", row.remarks)
        // The attachments field holds the photo's path followed by a comma.
        assertEquals("${photo.path},", row.attachments)

        // The form checks the device again and shows the section as stored there, not yet uploaded.
        TestApp.waitFor { hub.view.findViewById<View>(R.id.parameter_unsynched).visibility == View.VISIBLE }
        assertEquals(View.GONE, hub.view.findViewById<View>(R.id.swipe).visibility)
    }

    @Test
    fun sectionOnTheServerShowsCompleted() {
        val hub = Hub.started()
        // Saves the ownership section straight to the server for this inspection, with no uploads,
        // before its form opens.
        TestApp.api.saveOwnershipWithUploads(listOf(), "${hub.inspection}", "1", "Leased", "1").execute()
        // Passes 0 because this test needs the form but none of its checklist rows.
        hub.open(R.id.new_facility_ownerships, 0)
        val done = hub.view.findViewById<View>(R.id.parameter_inspection_done)
        TestApp.waitFor { done.visibility == View.VISIBLE }
        assertEquals(View.GONE, hub.view.findViewById<View>(R.id.swipe).visibility)
    }

    @Test
    fun savingWithNothingTickedStoresNothing() {
        val hub = Hub.started().open(R.id.new_storage_gt)
        hub.view.findViewById<View>(R.id.btn_save_ownership_data).performClick()
        // With nothing ticked, the only response is this toast: no dialog opens and no sync row is
        // stored.
        assertEquals("At least one item should be selected", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(listOf<Sync_Model>(), hub.stored("distribution_inspections"))
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(ParameterizedRobolectricTestRunner::class)
class SectionFormsTest(private val card: Int, private val key: String, private val table: String) {

    /**
     * Sixteen sections, each given as its hub card id, its master-list key and the sync table its
     * rows go to.
     */
    companion object {
        /**
         * The name pattern labels each run with the section's key.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun sections() = listOf(
            arrayOf(R.id.new_facility_ownerships, "ownerships", "facility_ownership_inspections"),
            arrayOf(R.id.new_warehouse_structure, "structure", "warehouse_structure_inspections"),
            arrayOf(R.id.new_ewrs_equipment, "ewrsa_equipments", "ewrs_inspections"),
            arrayOf(R.id.new_labaratory, "laboratory", "laboratory_inspections"),
            arrayOf(R.id.new_personel, "personnel", "personnel_inspections"),
            arrayOf(R.id.new_documentation, "documentation", "documentation_inspections"),
            arrayOf(R.id.new_personal_hygine, "hygiene", "hygiene_inspections"),
            arrayOf(R.id.new_pest_mgt, "pest_mgt", "pest_management_inspections"),
            arrayOf(R.id.new_storage_gt, "distribution", "distribution_inspections"),
            arrayOf(R.id.new_ventilation, "ventillation", "ventilation_inspections"),
            arrayOf(R.id.new_equipment, "general_equipment", "general_equipment_inspections"),
            arrayOf(R.id.new_labelling, "labelling", "labelling_inspections"),
            arrayOf(R.id.new_security, "security", "security_inspections"),
            arrayOf(R.id.new_electrical_system, "electrical_system", "electrical_system_inspections"),
            arrayOf(R.id.new_fire, "fire", "firefighting_equipment_inspections"),
            arrayOf(R.id.new_processing_plan, "processing_plan", "processing_plan_inspections"))
    }

    @Test
    fun listsItsParametersAndSavesOnTheDevice() {
        val hub = Hub.started().open(card)
        // The checklist's labels must equal the backend's names in the same order.
        assertEquals(Hub.masterList(key), hub.boxes.map { it.text.toString() })
        // Ticks the second row, which the stored row is expected to hold as selection "2".
        hub.boxes[1].performClick()
        val photo = hub.annotate("Checked $key")
        hub.save()
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        TestApp.waitFor { hub.stored(table).isNotEmpty() }
        val row = hub.stored(table).single()
        assertEquals(listOf("2", "Checked $key", "${photo.path},"), listOf(row.selections, row.remarks, row.attachments))
    }
}
