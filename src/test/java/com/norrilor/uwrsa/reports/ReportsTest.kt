/*
 * Checks the inspection results and report screens against inspections the test uploads itself
 * through the app's own Retrofit Api. uploadInspections creates a warehouse with a nanoTime-based
 * name and submits two inspections, each with a general equipment selection, a photo and
 * recommendations. Tests then build Home, navigate by destination id and poll with TestApp.waitFor
 * until the expected fragment and rows are in place. Expected values are recomputed with
 * Utility.computeToPercentage from the backend's own summaries, next to a few fixed figures for
 * the second inspection. PdfNatives takes the place of PdfDocument's native methods so the PDF
 * export can run under Robolectric.
 */
package com.norrilor.uwrsa.reports

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.models.Inspection_Summary
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.reports.InspectionReport
import com.norrilor.uwrsa.ui.reports.UserReport
import com.norrilor.uwrsa.ui.reports.WarehouseInspectionReports
import com.norrilor.uwrsa.ui.uwrsa.UWRSAFragment
import com.norrilor.uwrsa.ui.uwrsa.parameters.GeneralDetails
import com.norrilor.uwrsa.ui.warehouses.ListWarehouses
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility

import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Inspection results (ui/uwrsa) and reports (ui/reports), on inspections uploaded to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    /**
     * Built on first use; every test that uses it has already called TestApp.loginAsAdmin() by
     * then.
     */
    private val api by lazy { RetrofitHelper.provideAppApi(RetrofitHelper.provideRetrofit()) }
    private lateinit var home: Home

    /**
     * A new warehouse with two completed inspections uploaded through the app's Api: the general
     * equipment parameter 1 alone, then 1 and 3, each with a photo. Returns the warehouse's name
     * and the backend's summaries of its inspections, oldest first.
     */
    private fun uploadInspections(): Pair<String, List<Inspection_Summary>> {
        TestApp.loginAsAdmin()
        val name = "Results Store ${System.nanoTime()}"
        api.createWarehouse(name, "7", "900", "GOVERNMENT", "Box 7", "0.4", "32.6", "Okello", "+256700000077",
            "results@inspection.example", "1", "Gulu").execute()
        val whId = runBlocking { api.getRemoteWarehouses() }.first { it.name == name }.id.toString()
        // Two rounds, "1" then "1,3", so the two inspections differ in selection and score.
        for (selection in listOf("1", "1,3")) {
            api.startInspection(whId, 1).execute()
            // The pending inspection read right after startInspection is the one just started; its
            // id keys every upload of this round.
            val id = api.pendingInspection(whId).execute().body()!!.details.inspection_id.toString()
            // Three bytes under a .png name, sent as the "files[]" multipart part.
            val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val part = MultipartBody.Part.createFormData("files[]", photo.name,
                RequestBody.create(MediaType.parse("image/png"), photo))
            api.generalInspection(listOf(part), id, selection, "Scales calibrated", "1",
                "general_equipment_inspections", "general_equipment_uploads", "general_equipment_id").execute()
            api.saveRecommendations(listOf(), id, "Clean store", "Add pallets", "1").execute()
        }
        // Sorted by inspection_id; the tests take index 1 as the second, "1,3" inspection.
        val summaries = runBlocking { api.getInspectionSummary() }.filter { it.warehouse_id.toString() == whId }
        return name to summaries.sortedBy { it.inspection_id }
    }

    /**
     * Builds a new Home on every call and replaces home, so later navigation and lookups use the
     * newest activity.
     */
    private fun start(): Home = Robolectric.buildActivity(Home::class.java).setup().get().also { home = it }

    private fun navigate(id: Int, args: Bundle? = null) {
        home.findNavController(R.id.nav_host_fragment_content_home).navigate(id, args)
        // Waits only for a view; callers check the fragment's type themselves.
        TestApp.waitFor { current().view != null }
    }

    private fun current(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The !! fails at once if the current fragment's layout has no view with that id.
     */
    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun rows(id: Int): List<View> = view<RecyclerView>(id).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /**
     * Polls until a row holds the text, since rows bind after the data loads.
     */
    private fun rowWith(list: Int, text: String): View {
        TestApp.waitFor { rows(list).any { row -> row.contains(text) } }
        return rows(list).first { it.contains(text) }
    }

    /**
     * Searches a row's whole view tree for a TextView containing the text; && binds tighter than
     * ||, so each branch checks its own type first.
     */
    private fun View.contains(text: String): Boolean =
        this is TextView && this.text.contains(text) || this is ViewGroup &&
            (0 until childCount).any { getChildAt(it).contains(text) }

    private fun percent(score: Int, total: Int) = "${Utility.computeToPercentage(score, total)}%"

    /** The latest inspection's scores, opened from its row in WarehouseInspections. */
    private fun openScores(name: String, latest: Inspection_Summary) {
        start()
        // The same arguments WarehouseInspections reads; the name goes in both wh_name and
        // wh_name_id.
        navigate(R.id.warehouse_inspections, Bundle().apply {
            putString("wh_name", name); putString("wh_id", latest.warehouse_id.toString())
            putString("wh_date", latest.created_at); putString("wh_name_id", name)
        })
        // The row's view_inspection_details view opens UWRSAFragment, the scores screen.
        rowWith(R.id.summary_recycle, "Inspection ${latest.inspection_id}").findViewById<View>(R.id.view_inspection_details).performClick()
        TestApp.waitFor { current() is UWRSAFragment }
    }

    @Test
    fun scoresShowWhatTheBackendComputed() {
        val (name, inspections) = uploadInspections()
        val latest = inspections[1]
        openScores(name, latest)

        // The general section is checked against the backend's own score and total and against a
        // fixed 64%, and the progress bar carries the same number without the sign.
        assertEquals(percent(latest.general_equipment_score, latest.total_general), text(R.id.general_percent))
        assertEquals("64%", text(R.id.general_percent))
        assertEquals(64, view<ProgressBar>(R.id.general_bar).progress)
        // Ownership received no upload, so it shows 0%.
        assertEquals("0%", text(R.id.owership_percent))
        assertEquals("System Administrator", text(R.id.started_by))
        view<View>(R.id.details_button).performClick()
        val card = ShadowDialog.getLatestDialog()
        assertEquals("Clean store", card.findViewById<TextView>(R.id.remarks).text.toString())
        assertEquals("Add pallets", card.findViewById<TextView>(R.id.recommendations).text.toString())
    }

    /** Robolectric has no PdfDocument natives: a document opens, its pages draw on no surface, and it writes a PDF header. */
    @Implements(PdfDocument::class)
    class PdfNatives {
        /**
         * Returns a fixed handle of 1, which the other shadowed natives take and ignore.
         */
        @Implementation protected fun nativeCreateDocument(): Long = 1

        /**
         * Writes only a PDF header line and an end marker; the test checks just the first five
         * bytes.
         */
        @Implementation protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) =
            out.write("%PDF-1.4\n%%EOF\n".toByteArray())

        companion object {
            @JvmStatic @Implementation
            protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
        }
    }

    @Test
    @Config(shadows = [PdfNatives::class])
    fun pdfReportIsWrittenAfterTheConfirm() {
        val (name, inspections) = uploadInspections()
        openScores(name, inspections[1])
        val folder = File(Environment.getExternalStorageDirectory(), "UWRSA")
        // Takes the folder's names beforehand so the new report can be told apart; list() returns
        // null if the folder does not exist yet.
        val before = folder.list()?.toSet() ?: emptySet()

        view<View>(R.id.get_pdf).performClick()
        // The SweetAlert dialog's confirm button, whose id comes from that library's R, is what
        // starts the export.
        ShadowDialog.getLatestDialog().findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

        // single fails if the export wrote no file or more than one.
        val pdf = folder.listFiles()!!.single { it.name !in before }
        assertTrue(pdf.name.endsWith("- REPORT.pdf") && pdf.readBytes().decodeToString(0, 5) == "%PDF-")
        assertEquals("PDF file generated successfully.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sectionDetailsShowTheUploadedSelection() {
        val (name, inspections) = uploadInspections()
        openScores(name, inspections[1])
        view<View>(R.id.general_details).performClick()
        // Waits for the three general equipment parameters, the one photo and the remarks to load
        // before reading any of them.
        TestApp.waitFor { current() is GeneralDetails && rows(R.id.variable_recycle).size == 3 && rows(R.id.image_recycle).size == 1 && text(R.id.remarks_on_this).isNotEmpty() }

        assertEquals("Scored 64%", text(R.id.score_on_this))
        // The remarks are shown with a leading space.
        assertEquals(" Scales calibrated", text(R.id.remarks_on_this))
        assertTrue(text(R.id.selection_text).contains("Calibrated weighing scale"))
        assertTrue(text(R.id.selection_text).contains("Pallets under all stacks"))
        // The "1,3" selection ticks the first and third parameters and leaves the second unticked.
        TestApp.waitFor { rows(R.id.variable_recycle).map { (it.findViewById<CheckBox>(R.id.item_name)).isChecked } == listOf(true, false, true) }
    }

    @Test
    fun inspectionReportChartsEachInspection() {
        val (name, inspections) = uploadInspections()
        start()
        navigate(R.id.nav_reports)
        view<View>(R.id.open_inspection_report).performClick()
        // Searching waits until the list has loaded, so the filter runs over the backend's
        // warehouses.
        TestApp.waitFor { current() is InspectionReport && !view<SwipeRefreshLayout>(R.id.swipe).isRefreshing && view<RecyclerView>(R.id.warehouse_recycle).adapter!!.itemCount > 0 }
        view<SearchView>(R.id.search_view).setQuery(name, false)
        rowWith(R.id.warehouse_recycle, name).findViewById<View>(R.id.open_inspection_details).performClick()
        // The report counts both uploaded inspections.
        TestApp.waitFor { current() is WarehouseInspectionReports && text(R.id.inspection_count) == "2" }

        val latest = inspections[1]
        // Summed from the latest inspection's section totals and used as the denominator for both
        // chart points.
        val totals = listOf(latest.total_ownership, latest.total_structure, latest.total_ewrsa, latest.total_laboratory,
            latest.total_labelling, latest.total_personel, latest.total_documentation, latest.total_hygiene,
            latest.total_pest, latest.total_distribution, latest.total_ventillation, latest.total_general,
            latest.total_security, latest.total_fire, latest.total_processing, latest.total_electrical).sum()
        assertEquals(percent(latest.grand_score, totals), text(R.id.cummulative_score))
        assertEquals("REJECT", text(R.id.grade_score))
        val points = view<LineChart>(R.id.mychart).data.dataSet.entries
        // The chart's points follow the reversed list, the newer inspection's percentage first.
        assertEquals(inspections.reversed().map { Utility.computeToPercentage(it.grand_score, totals).toFloat() }, points.map { it.y })

        rowWith(R.id.summary_recycle, "Inspection ${latest.inspection_id}").findViewById<View>(R.id.view_inspection_details).performClick()
        TestApp.waitFor { current() is UWRSAFragment }
        assertEquals("64%", text(R.id.general_percent))
    }

    @Test
    fun userReportCountsListsAndSearches() {
        TestApp.loginAsAdmin()
        val users = runBlocking { api.getRemoteUsers() }
        start()
        navigate(R.id.nav_reports)
        view<View>(R.id.open_user_report).performClick()
        // Waits until the adapter holds every user the backend returned, so the counts below
        // compare against a full list.
        TestApp.waitFor { current() is UserReport && !view<SwipeRefreshLayout>(R.id.swipe).isRefreshing && view<RecyclerView>(R.id.users_recycle).adapter!!.itemCount == users.size }

        // Users with status 1 count as active and all others as inactive.
        assertEquals(users.count { it.status == 1 }.toString(), text(R.id.active_users))
        assertEquals(users.count { it.status != 1 }.toString(), text(R.id.inactive_users))
        // The query must narrow the list to the one administrator row.
        view<SearchView>(R.id.search_view).setQuery("administrator", false)
        TestApp.waitFor { view<RecyclerView>(R.id.users_recycle).adapter!!.itemCount == 1 }
        // Tapping the row opens a card dialog showing that user's email.
        rowWith(R.id.users_recycle, "System Administrator").performClick()
        assertEquals(TestApp.ADMIN_EMAIL, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.card_email).text.toString())
    }

    @Test
    fun reportButtonsFollowThePermissions() {
        TestApp.loginAsAdmin()
        start()
        navigate(R.id.nav_reports)
        // With the admin's permissions the warehouse report button opens ListWarehouses.
        view<View>(R.id.open_warehouse_report).performClick()
        TestApp.waitFor { current() is ListWarehouses }

        val prefs = SharePref.getInstance(TestApp.context)
        // copy keeps the rest of the saved user and replaces only the permissions.
        prefs.saveUser(prefs.user.copy(permissions = "inspectionreports,userreports"))
        // A new Home is built so the reports screen reads the saved permissions again.
        start()
        navigate(R.id.nav_reports)
        assertFalse(view<View>(R.id.open_warehouse_report).isShown)
        assertTrue(view<View>(R.id.open_inspection_report).isShown)
    }
}
