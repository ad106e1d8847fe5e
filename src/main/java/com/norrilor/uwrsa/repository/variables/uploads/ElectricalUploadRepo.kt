/*
 * Serves electrical upload rows for one inspection as a flow of Resource states, backed by a Room
 * cache and a network fetch. Cached rows are read once to decide whether to refresh; if not, the
 * Room rows are streamed as Success. On refresh, the Room rows are streamed as Loading while the
 * fetch runs, the table is replaced in a transaction, the fetch time is recorded, and then Success
 * is streamed. IO and HTTP failures stream the Room rows as Error, and any other throwable
 * propagates to the collector.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.uploads.ElectricalUploadDao
import com.norrilor.uwrsa.models.uploads.ElectricalUploads
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ElectricalUploadRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {

    private val dao: ElectricalUploadDao = dbMy.electricalUploadDao()

    /**
     * Time of the last successful replace, shared by every flow from this instance; it stays null
     * until the first success, which forces a fetch.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(inspection_id: Int, forceRefresh: Boolean, onFetchSuccess: () -> Unit, onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<ElectricalUploads>>> =
        channelFlow {
            // Use the cached rows in Room and the time of the last successful fetch to decide whether to refresh
            val cachedPools = dao.getRoomData(inspection_id).first()
            val flowRoomData = if (forceRefresh) true else {
                val firstInDbx = cachedPools.firstOrNull()
                val timeStampX = lastFetchMillis
                // Refreshes when the cache is empty, no fetch has succeeded yet, or the last one
                // is too old; for example, a fetch 301000 ms ago exceeds the 300000 ms window.
                firstInDbx == null || timeStampX == null || timeStampX < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            }
            if (!flowRoomData) {
                dao.getRoomData(inspection_id).collect { data -> send(Resource.Success(data)) }
            } else {
                // Runs as a child of the channelFlow, so the cached rows show as Loading while the
                // fetch is pending.
                val job = launch {
                    dao.getRoomData(inspection_id).collect { newData -> send(Resource.Loading(newData)) }
                }

                try {
                    /** Wait 2 seconds before fetching from the server. */
                    delay(2000)
                    val response = api.getElectricalUploads()

                    val entities = response.map { DB ->
                        ElectricalUploads(
                            id = DB.id, upload_path = DB.upload_path, inspection_id = DB.inspection_id,
                            date_uploaded = DB.date_uploaded
                        )
                    }

                    // Deletes and inserts in one transaction, so observers never see an emptied
                    // table between the two steps.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(response)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // Stops the Loading collector before the Success one starts; otherwise both
                    // would send to the channel.
                    job.cancel()
                    dao.getRoomData(inspection_id).collect { data -> send(Resource.Success(data)) }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException, is HttpException -> {
                            (throwable.message)?.let { Log.e("error", it) }
                            onFetchFailed(throwable)
                            job.cancel()
                            dao.getRoomData(inspection_id).collect { data -> send(Resource.Error(throwable, data)) }
                        }
                        else -> {
                            throw throwable
                        }
                    }
                }
            }
        }
}
