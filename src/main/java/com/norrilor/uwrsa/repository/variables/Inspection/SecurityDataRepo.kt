/*
 * Serves security inspection data from a Room cache and refreshes it from the API when forced or
 * stale. Cached rows are read once to decide. A fetch streams Loading with cached rows, replaces
 * the table, then streams Success, or Error with cached rows on network failure. Every emission
 * carries rows from the Room query, not the raw response.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.SecurityData
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SecurityDataRepo @Inject constructor(private val api: Api,
                                       private val dbMy : MyRoomDb
){
    private val dao = dbMy.securityDataDao()

    /**
     * Null until a fetch succeeds; volatile so flows collected on other threads see the latest
     * write.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id : Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<SecurityData>>> =
        channelFlow{
        val cachedArticles = dao.getRoomData(inspection_id).first()

        // Cache is stale when empty or when the last fetch is before "now - 5 minutes"
        val shouldFetch = if (forceRefresh) {
            true
        } else {
            val oldestTimestamp = cachedArticles.sortedBy { it.created_at }.firstOrNull()?.created_at
            // A null lastFetchMillis counts as 0, so the first non-forced call fetches; later
            // calls within five minutes of a fetch reuse a non-empty cache.
            val needsRefresh = oldestTimestamp == null ||
                    (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5L)
            needsRefresh
        }

        if (shouldFetch) {
            // Forwards cached rows as Loading while the request runs; cancelled before Success or
            // Error so the streams never interleave.
            val loadingJob = launch {
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Loading(data))
                }
            }
            try {
                delay(2000L)
                val serverResults = api.getSecurityData()
                val articles = serverResults.map {
                    SecurityData(it.id,
                        it.inspection_id,
                        it.parameter_id,
                        it.name,
                        it.score,
                        it.remarks,
                        it.created_at,
                       it.created_at,
                        )
                }

                // Delete and insert commit together, so observers never see the table empty in
                // between.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(serverResults)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                loadingJob.cancel()
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Success(data))
                }
            } catch (throwable: Throwable) {
                // Only IOException and HttpException become Error emissions; anything else,
                // including cancellation, is rethrown and ends the flow.
                when (throwable) {
                    is IOException ->
                        throwable.message?.let { Log.e("error", it) }
                    is HttpException ->
                        throwable.message?.let { Log.e("error", it) }

                    else -> throw throwable
                }
                onFetchFailed(throwable)
                loadingJob.cancel()
                dao.getRoomData(inspection_id).collect { value: List<SecurityData> ->
                    send(Resource.Error(throwable, value))
                }
            }
        } else {
            // Cache is fresh, so cached rows go out as Success without a network call.
            dao.getRoomData(inspection_id).collect { data ->
                send(Resource.Success(data))
            }
        }
    }


}
