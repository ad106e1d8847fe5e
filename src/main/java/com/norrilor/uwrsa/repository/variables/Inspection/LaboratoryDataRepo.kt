/*
 * Serves the laboratory data of one inspection as a flow of Resource states, with the Room table
 * as the source every emission is read from. Each call takes one snapshot of the cache and decides
 * whether to refresh. On a refresh it emits Loading rows from Room while the API result replaces
 * the whole table, then Success or Error with the cached rows. The last successful fetch time is
 * held per repository instance and shared by all calls.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.LaboratoryData
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class LaboratoryDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {


    private val dao = dbMy.laboratoryDataDao()
    /**
     * Written only after a successful fetch; null counts as 0, so the first non-forced call on a
     * new instance always fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(
        inspection_id : Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ) = channelFlow {
        val roomData = dao.getRoomData(inspection_id).first()
        val shouldFetch = if (forceRefresh) {
            true
        } else {
            val sortedArticles =
                roomData.sortedBy { article -> article.created_at }
            // Only whether a timestamp exists matters here, not its value. Example: with
            // lastFetchMillis 1000000 and now 1200000, the cutoff is 900000, so no fetch happens.
            val oldestTimestamp = sortedArticles.firstOrNull()?.created_at
            // The cutoff is now minus TimeUnit.MINUTES.toMillis(5), that is 300000 ms, compared with
            // the last fetch time. An empty cache always counts as stale.
            val needsRefresh = oldestTimestamp == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            needsRefresh
        }

        if (shouldFetch) {
            // Mirrors Room as Loading while the request runs; it must be cancelled before
            // switching states so Loading and Success emissions do not interleave.
            val data = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000)
                val serverResults = api.getLaboratoryData()
                val laboratoryData = serverResults.map {
                    LaboratoryData(
                        id = it.id,
                        inspection_id = it.inspection_id,
                        parameter_id = it.parameter_id,
                        name = it.name,
                        score = it.score,
                        created_at = it.created_at,
                        remarks = it.remarks,
                        updated_at = it.created_at
                    )
                }
                // Deleting and inserting in one transaction keeps observers from seeing the
                // emptied table in between.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(serverResults)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                data.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                // Only IO and HTTP errors are logged and reported; anything else, cancellation
                // included, is rethrown and ends the flow without onFetchFailed.
                when (throwable) {
                    is IOException -> throwable.message?.let { Log.e("error", it) }
                    is HttpException -> throwable.message?.let { Log.e("error", it) }
                    else -> throw throwable
                }
                onFetchFailed(throwable)
                data.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Error(throwable, it))
                }
            }
        } else {
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        }
    }
}
