/*
 * Exercises Room DAOs directly on a database opened before each test and closed after it. Each
 * test writes rows through a DAO and reads them back from the first emission of the DAO's query
 * flow. It then deletes the rows and checks that the query comes back empty. The cases cover a
 * system list, a master checklist, per-inspection data and uploads, and the sync queue.
 */
package com.norrilor.uwrsa.data

import androidx.test.core.app.ApplicationProvider
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.models.Warehouses
import com.norrilor.uwrsa.models.uploads.FireUploads
import com.norrilor.uwrsa.models.variables.Fire
import com.norrilor.uwrsa.models.variables.inspections.FireData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One round trip per DAO family, on the database as RetrofitHelper.provideDatabase builds it. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private lateinit var db: MyRoomDb

    @Before
    fun open() {
        db = RetrofitHelper.provideDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() = db.close()

    /**
     * runBlocking on Dispatchers.IO runs every DAO call away from the test thread while still
     * blocking until all of them finish.
     */
    @Test
    fun systemListsStoreReturnAndDelete() = runBlocking(Dispatchers.IO) {
        val dao = db.warehouseDao()
        dao.insertWarehousesInRoom(listOf(Warehouses(7, "Store A", "0.3,32.5", "Ann", "0772365876", "a@b.c",
            "P.O. Box 1", "12", "500", "1", "1", "1", "2026-01-01", "2026-01-01", "Kampala", "Private")))
        assertEquals(listOf("Store A"), dao.getRoomWarehouses().first().map { it.name })
        dao.deleteRoomWarehouses()
        assertTrue(dao.getRoomWarehouses().first().isEmpty())
    }

    @Test
    fun masterChecklistReplacesByIdAndDeletes() = runBlocking(Dispatchers.IO) {
        val dao = db.fireDao()
        dao.insertDataInRoom(listOf(Fire(1, "Extinguisher", 5, "2026-01-01"), Fire(2, "Alarm", 3, "2026-01-01")))
        // This insert reuses id 1. The assertion expects it to replace that row, leaving two rows
        // with id 1 now scored 6 and still ahead of id 2.
        dao.insertDataInRoom(listOf(Fire(1, "Extinguisher serviced", 6, "2026-01-02")))
        assertEquals(listOf("Extinguisher serviced" to 6, "Alarm" to 3), dao.getRoomData().first().map { it.name to it.score })
        dao.deleteRoomData()
        assertTrue(dao.getRoomData().first().isEmpty())
    }

    @Test
    fun inspectionDataAndUploadsComeBackByInspection() = runBlocking(Dispatchers.IO) {
        // Rows for inspections 10 and 11 go in together, and each getRoomData call is expected to
        // return only its own inspection's row.
        db.fireDataDao().insertDataInRoom(listOf(
            FireData(1, 10, 1, "Extinguisher", 5, "ok", "2026-01-01", "2026-01-01"),
            FireData(2, 11, 2, "Alarm", 3, "none", "2026-01-01", "2026-01-01")))
        db.fireUploadDao().insertDataInRoom(listOf(FireUploads(1, "fire_10_1_a.png", 10, "2026-01-01"), FireUploads(2, "fire_11_2_b.png", 11, "2026-01-01")))
        assertEquals(listOf("Extinguisher"), db.fireDataDao().getRoomData(10).first().map { it.name })
        assertEquals(listOf("fire_11_2_b.png"), db.fireUploadDao().getRoomData(11).first().map { it.upload_path })
        db.fireDataDao().deleteRoomData()
        db.fireUploadDao().deleteRoomData()
        // Every query must come back empty, so both parameterless deletes clear their whole
        // tables, not one inspection.
        assertTrue(db.fireDataDao().getRoomData(10).first().isEmpty() && db.fireUploadDao().getRoomData(11).first().isEmpty())
    }

    @Test
    fun syncEntriesAreFoundBySectionAndDeleted() = runBlocking(Dispatchers.IO) {
        val dao = db.syncDao()
        // No id is passed here; the id used for deletion is read from the stored row.
        dao.cacheDataInSync(Sync_Model(inspection_id = 5, remarks = "ok", selections = "1,2", attachments = "",
            table_name = "firefighting_equipment_inspections", upload_table = "firefighting_equipment_uploads",
            parameter_col = "firefighting_equipment_parameter_id", inspection_date = "2026-01-01", name = "Fire"))
        // single() fails unless exactly one row matches inspection 5 under this table name.
        val stored = dao.validateParameter(5, "firefighting_equipment_inspections").first().single()
        assertEquals("1,2", stored.selections)
        // The same inspection under another table name finds nothing, so the lookup depends on
        // both keys.
        assertTrue(dao.validateParameter(5, "pest_inspections").first().isEmpty())
        dao.deleteFromSync(stored.id)
        // An empty getSyncValues shows that deleteFromSync removed the row by its id.
        assertTrue(dao.getSyncValues().first().isEmpty())
    }
}
