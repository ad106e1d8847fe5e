/*
 * Serves electrical inspection rows as a stream of Resource values, with the Room cache as the
 * only source of what gets emitted. Each call reads the cache once to decide whether to go to the
 * network. If it does not, cached rows stream as Success. If it does, cached rows stream as
 * Loading while Api is called, the table is replaced in a transaction and the fetch time is
 * recorded; then rows stream as Success, or as Error after an HTTP or I/O failure. The fetch time
 * is one field shared by every call on the same repository.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.ElectricalData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ElectricalDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy : MyRoomDb) {

    private val dao = dbMy.electricalDataDao()

    /**
     * Written and read from flow coroutines; null until the first successful fetch, and a null
     * counts as 0 so the staleness check asks for a fetch.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    /**
     * Streams the cached rows for inspection_id, refetching first when forced, when no cached row
     * has a created_at, or when the last fetch is stale.
     */
    fun getDataFromRepo(
        inspection_id : Int,
        forceRefresh: Boolean = false,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ) : Flow<Resource<List<ElectricalData>>> = channelFlow {
        val data = dao.getRoomData(inspection_id).first()
        // The oldest row only tells whether any cached row has a created_at.
        val olderData = data.sortedBy { it.created_at }.firstOrNull()

        val shouldFetch = if (forceRefresh) {
            true
        } else {

            when {
                olderData?.created_at != null -> {

                    // Cached data counts as fresh if the last fetch is within the last five minutes
                    val ret = (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                    // Example: with a last fetch at 1,000,000 ms and now at 1,200,000 ms, the
                    // threshold is 900,000, so ret is true and no fetch runs; at 1,400,000 ms the
                    // threshold is 1,100,000 and a fetch runs.
                    !ret
                }
                else -> {

                    true
                }
            }
        }

        if (!shouldFetch) {

            dao.getRoomData(inspection_id)
                .collect {
                    send(Resource.Success(it))
                }
        } else {
            // Keeps the caller seeing old rows during the refresh; it is cancelled before the
            // Success or Error stream begins.
            val loadingJob = launch {

                dao.getRoomData(inspection_id)
                    .collect {
                        send(Resource.Loading(it))
                    }
            }
            try {

                delay(2000L)
                val result = api.getElectricalData()

                val converterData = result.map {
                    ElectricalData(it.id,
                        it.inspection_id,
                        it.parameter_id,
                        it.name,
                        it.score,
                        it.remarks,
                        it.created_at,
                        it.created_at)
                }
                // Doing the delete and the insert in one transaction means observers of the cache
                // never see the empty table between the two steps.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(result)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                loadingJob.cancel()
                // This collect keeps the flow attached to the cache, so later database changes
                // keep reaching the caller as Success.
                dao.getRoomData(inspection_id).
                collect {
                    send(Resource.Success(it))
                }


            }catch (t : Throwable){
                // Only HTTP and I/O failures become Error emissions; anything else, including
                // cancellation of the flow, is rethrown.
                if (t is HttpException || t is IOException){

                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                    loadingJob.cancel()
                    dao.getRoomData(inspection_id)
                        .collect {
                            send(Resource.Error(t , it))
                        }
                }else{
                    throw t
                }

            }


        }
    }


}
