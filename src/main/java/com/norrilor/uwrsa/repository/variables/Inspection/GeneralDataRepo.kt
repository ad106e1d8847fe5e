/*
 * Serves one inspection's general-data rows as a flow of Resource states, with the Room table as
 * the source of truth and the API as the refresher. It first checks whether the cache is empty,
 * forced or older than the last successful fetch window. If not, it streams cached rows as
 * Success. Otherwise it streams cached rows as Loading while it waits, fetches, replaces the table
 * and then streams either Success or Error with whatever rows the cache holds.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.GeneralData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeneralDataRepo @Inject constructor(val api: Api, val dbMy: MyRoomDb){
val dao = dbMy.generalDataDao()
    /**
     * Held in memory and shared by every flow from this instance; null until a fetch succeeds, so
     * the first non-forced call on a new instance is always treated as stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo (inspection_id : Int, forceRefresh: Boolean,onFetchSuccess:()-> Unit, onFetchFailed:(Throwable)->Unit ) : Flow<Resource<List<GeneralData>>>
    {
        return channelFlow {
            // A one-time snapshot used only to decide staleness; the later collections observe the
            // table live.
            val flowFromCache = dao.getRoomData(inspection_id).first()
            val isDbCacheUnAvailableOrStale =
                if (forceRefresh)
                    true
                else {
                    val oldestTimestamp =
                        flowFromCache.sortedBy { it.created_at }.firstOrNull()?.created_at
                    // With no cached rows the oldest timestamp is null, so an empty cache always
                    // counts as stale. The last fetch time is compared with now minus 300000 ms
                    // (5 minutes).
                    oldestTimestamp == null || (lastFetchMillis ?: 0L) < (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                        5
                    ))

                }

            if (isDbCacheUnAvailableOrStale.not()) {

                // This collection does not complete on its own, so the flow stays open and
                // re-emits on every table change.
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Success(data))
                }
                return@channelFlow
            }
            //If it is running for the first time or force fresh is true, debounce and call api.
            val job = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000L)
                //debounce period
                val serverResults = api.getGeneralData()
                val flowFromServer = serverResults.map {
                    GeneralData(
                        id = it.id,
                        inspection_id = it.inspection_id,
                        parameter_id = it.parameter_id,
                        name = it.name,
                        score = it.score,
                        remarks = it.remarks,
                        created_at = it.created_at,
                        updated_at = it.created_at
                    )
                }

                // Delete and insert run in one transaction so readers of the table never see it
                // empty between the two steps.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(serverResults)
                }
                //Update only on fetch is successful
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess.invoke()
                //cancel the flowFromCache collection to avoid emitting loading state
                job.cancel()
                //Now update the collection from db
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Success(data))
                }
            } catch (t: Throwable) {
                // Only HTTP and I/O failures become an Error state; anything else, including
                // coroutine cancellation, is rethrown and ends the flow.
                when (t) {
                    is HttpException, is IOException -> {
                        t.message?.let { Log.e("error", it) }
                        onFetchFailed(t)
                    }
                    else -> throw t
                }

                // Stops the Loading emissions before the same rows are re-sent as Error.
                job.cancel()

                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Error(t, data))
                }
            }

        }
    }
}
