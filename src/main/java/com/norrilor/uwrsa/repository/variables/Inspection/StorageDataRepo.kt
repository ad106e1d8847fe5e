/*
 * Streams one inspection's storage records from Room and refreshes them from the server when
 * needed. The flow first reads the cached rows once. If rows exist and the last successful fetch
 * on this instance was under five minutes ago, it streams Room as Success. Otherwise it streams
 * Room as Loading, fetches, replaces the table, and then streams Success, or Error with cached
 * rows on HTTP or IO failure.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.StorageData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StorageDataRepo @Inject constructor(
    private val api:Api, private  val dbMy:MyRoomDb
) {
    private val dao = dbMy.storageDataDao()

    /**
     * Shared by every flow from this instance and written after a fetch. Null means no fetch has
     * happened yet, and it then counts as 0, so the data is never fresh.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ) = channelFlow<Resource<List<StorageData>>> {


        // Takes one snapshot only to decide freshness. The later collects below pick up further
        // table changes.
        val dataInRoom = dao.getRoomData(inspection_id).first()

        // Check if data in room is fresh (within 5 minutes), or if forceRefresh is true
        val dataIsFresh: Boolean = if (!forceRefresh) {
            // Sort data by the `created_at` field
            val sortedData = dataInRoom.sortedBy { it.created_at }
            // Get the earliest `created_at` value
            val earliestUpdatedAt = sortedData.firstOrNull()?.created_at
            // Check if the last fetch is within 5 minutes
            earliestUpdatedAt != null && (
                    (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                    )
        } else {
            false // Force refresh, so treat as not fresh
        }

        // Example: after a fetch at 10:00:00, collecting at 10:04:59 with cached rows skips the
        // network, while collecting at 10:05:01 fetches again.
        if (dataIsFresh) {
            // Data is fresh, emit it from the Room database
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        } else {
            // Data is not fresh or forceRefresh is true, fetch it from the server
            val job = launch {
                // This runs in a child coroutine so cached rows reach the collector as Loading
                // while the request runs.
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }

            try {
                delay(2000)

                val fetchedData = api.getStorageData()
                val finalData = fetchedData.map {
                    StorageData(
                        it.id, it.inspection_id, it.parameter_id, it.name,
                        it.score, it.remarks, it.created_at, it.created_at
                    )
                }


                // Doing the delete and insert in one transaction means observers see either the
                // old rows or the new rows, never the emptied table.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(fetchedData)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Stopping the Loading collector first keeps two collectors from both sending on
                // each table change.
                job.cancel()

                // This collect does not end on its own, so the flow stays open until the caller
                // cancels it.
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }

            } catch (t: Throwable) {
                if (t is HttpException || t is IOException) {
                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                    job.cancel()

                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Error(t, it))
                    }
                } else {
                    // Any other throwable, including coroutine cancellation, propagates instead of
                    // becoming an Error.
                    throw t
                }
            }
        }
    }

}
