/*
 * Serves the ownership records of one inspection as a flow of Resource states, using the Room
 * cache and refreshing it from the API. The cache is read once to decide whether a refresh is
 * needed. Without a refresh, cached rows stream as Success. With one, cached rows stream as
 * Loading during the fetch, then the table is replaced and rows stream as Success, or as Error
 * after an HTTP or IO failure.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.OwnershipData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OwnershipDataRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
) {

    val dao = dbMy.ownershipDataDao()
    /**
     * Shared by every flow from this instance and null until the first successful fetch, so the
     * first call always refreshes.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(inspection_id : Int,
                        forceRefresh: Boolean,
                        onFetchSuccess: () -> Unit,
                        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<OwnershipData>>> =
        channelFlow {
            val cachedArticles = dao.getRoomData(inspection_id).first()

            // Only tested for null below, so an empty cache for this inspection forces a refresh.
            val oldestTimestamp = cachedArticles.sortedBy { it.created_at }
                .firstOrNull()?.created_at
            // Cached data counts as stale when missing or last fetched more than five minutes ago
            val needsRefresh = oldestTimestamp == null ||

                    (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)


            // Example: a fetch four minutes ago leaves lastFetchMillis above now minus 300000 ms,
            // so cached rows are served.
            if (!forceRefresh && !needsRefresh) {
                // This collect never completes, so Success is re-sent on every table change until
                // the collector cancels.
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } else {
                // Must be cancelled before the final collect, or Loading and Success/Error would
                // interleave.
                val job = launch {
                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Loading(it))
                    }
                }
                try {
                    delay(2000)
                    val serverResults = api.getOwnershipData()
                    serverResults.map {
                        OwnershipData(it.id,it.inspection_id, it.parameter_id, it.name, it.score,it.remarks,it.created_at,it.created_at)
                    }
                    dbMy.withTransaction {
                        // Delete and insert share one transaction, so observers never see the
                        // emptied table.
                        dao.deleteRoomData()
                        dao.insertDataInRoom(serverResults)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    job.cancel()
                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Success(it))
                    }

                } catch (t : Throwable){
                    // Any other throwable is rethrown and ends the flow.
                    val exception = when(t){
                        is HttpException, is IOException -> t
                        else ->throw t
                    }
                    exception.message?.let { Log.e("error", it) }
                    onFetchFailed(exception)
                    job.cancel()
                    dao.getRoomData(inspection_id).collect {
                        // Error still carries cached rows so stale data stays visible.
                        send(Resource.Error(exception,data = it))
                    }
                }
            }
        }

}
