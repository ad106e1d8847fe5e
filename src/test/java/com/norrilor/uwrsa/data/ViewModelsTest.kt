/*
 * Checks view models against the backend that TestApp.start launches. setUp also signs out any
 * stored user and builds the Api and Room database through RetrofitHelper. settled subscribes to a
 * view model's flow on the main dispatcher, runs the trigger, and pumps the main looper through
 * TestApp.waitFor until a value other than Loading arrives. Each test compares that value with
 * what the Api returns when called directly.
 */
package com.norrilor.uwrsa.data

import androidx.test.core.app.ApplicationProvider
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.repository.system.WarehouseRepo
import com.norrilor.uwrsa.repository.variables.FireRepo
import com.norrilor.uwrsa.repository.variables.Inspection.FireDataRepo
import com.norrilor.uwrsa.repository.variables.uploads.FireUploadRepo
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Each family's view model, through its repository, Room and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    private lateinit var db: MyRoomDb
    private lateinit var api: Api

    @Before
    fun setUp() {
        TestApp.start()
        api = RetrofitHelper.provideAppApi(RetrofitHelper.provideRetrofit())
        db = RetrofitHelper.provideDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() = db.close()

    /** The latest value the flow emitted, once it is a Success or an Error. */
    private fun <T> settled(flow: Flow<Resource<T>>, start: () -> Unit): Resource<T> {
        var last: Resource<T>? = null
        // The collector is launched before start() runs, so it is subscribed when the trigger
        // fires; on Main it runs as waitFor idles the looper.
        val job = GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { flow.collect { last = it } }
        start()
        // Waits up to 20 seconds. waitFor throws on timeout, so last!! below is non-null whenever
        // it is reached.
        TestApp.waitFor(20) { last != null && last !is Resource.Loading }
        // Without this the collector would outlive the test in GlobalScope.
        job.cancel()
        return last!!
    }

    @Test
    fun systemListComesFromTheBackendAndStaysCachedWhenAFetchFails() {
        val expected = runBlocking { api.getRemoteWarehouses() }.map { it.name }
        val online = WarehouseViewModel(WarehouseRepo(api, db))
        assertEquals(expected, settled(online.warehouses) { online.onManualRefresh() }.data!!.map { it.name })

        // Port 1 on the local host; the test expects every request through this Api to fail.
        val deadApi = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
        // Shares the database with the online run, so the warehouses cached there are still
        // stored.
        val offline = WarehouseViewModel(WarehouseRepo(deadApi, db))
        val result = settled(offline.warehouses) { offline.onManualRefresh() }
        assertTrue(result is Resource.Error)
        // The Error still carries the cached list, equal by name to what the backend returned.
        assertEquals(expected, result.data!!.map { it.name })
    }

    @Test
    fun masterChecklistComesFromTheBackend() {
        val expected = runBlocking { api.getRemoteFire() }.map { it.name }
        val vm = FireViewModel(FireRepo(api, db))
        assertEquals(expected, settled(vm.data_list) { vm.onManualRefresh() }.data!!.map { it.name })
    }

    @Test
    fun inspectionDataAndUploadsComeBackForTheirInspection() {
        val warehouse = runBlocking { api.getRemoteWarehouses() }.first()
        api.startInspection(warehouse.id.toString(), 1).execute()
        // The last summary entry for this warehouse is taken as the inspection just started.
        val inspection = runBlocking { api.getInspectionSummary() }.last { it.warehouse_id == warehouse.id }.inspection_id
        val file = MultipartBody.Part.createFormData("files[]", "photo.png",
            RequestBody.create(MediaType.parse("image/png"), byteArrayOf(1, 2, 3)))
        // Submits one fire-section result for the inspection with selection "1", remarks "checked"
        // and the three-byte photo.png, which the two fetches below are expected to find.
        api.generalInspection(listOf(file), inspection.toString(), "1", "checked", "1",
            "firefighting_equipment_inspections", "firefighting_equipment_uploads", "firefighting_equipment_parameter_id").execute()

        val data = FireDataViewModel(FireDataRepo(api, db))
        val rows = settled(data.getDataFromViewModel(inspection)) { data.onManualRefresh(inspection) }.data!!
        assertEquals(listOf("checked"), rows.map { it.remarks })

        val uploads = FireUploadViewModel(FireUploadRepo(api, db))
        // getUploadsFromRepo sets the inspection before settled subscribes, and onManualRefresh
        // forces a fetch for the same id.
        val files = settled(uploads.getUploadsFromRepo(inspection)) { uploads.onManualRefresh(inspection) }.data!!
        assertEquals(1, files.size)
        assertTrue(files.single().upload_path.endsWith("photo.png"))
    }
}
