/*
 * Builds a flow of one inspection's rows that serves the Room cache and refreshes it from the API
 * when needed. getDataFromRepo reads the cache once to decide whether to fetch. When it fetches,
 * it streams cached rows as Loading, replaces the table and then streams Success, or streams Error
 * on network or HTTP failure. lastFetchMillis is shared by all calls on this instance.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.eWRSAData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EwrsaDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao = dbMy.ewrsaDataDao()

    /**
     * Volatile so a write from one collector's coroutine is seen by later calls; null means no
     * fetch yet and counts as 0, so the first unforced call fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(inspection_id: Int,
                        forceRefresh: Boolean,
                        onFetchSuccess: () -> Unit,
                        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<eWRSAData>>> =
        channelFlow {
            val data = dao.getRoomData(inspection_id)

            // A single snapshot, used only to decide whether to fetch.
            val articles = data.first()
            // Refetch when forced, when the cache is empty or when the last fetch is older than five minutes
            val shouldFetch = if(forceRefresh) true else {
                val sortedList = articles.sortedBy { it.created_at }
                val oldest = sortedList.firstOrNull()?.created_at

                // Example: last fetch at 12:00 and now 12:06 means 12:00 < 12:01, so it fetches;
                // an empty cache also fetches.
                oldest == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            }

            if(shouldFetch) {
                // Forwards cache changes as Loading while the request runs; it is cancelled before
                // Success or Error streaming starts, so the two kinds never interleave.
                val job = launch {
                    dao.getRoomData(inspection_id).collect {
                        send( Resource.Loading(it))
                    }
                }

                try {
                    delay(2000)
                    val serverResults = api.getEwrsaData()
                    val newEWRSADAta = serverResults.map {
                        eWRSAData(it.id, it.inspection_id, it.parameter_id,it.name,it.score,it.remarks,it.created_at,it.created_at)
                    }
                    // Delete and insert commit together, so observers never see the table emptied
                    // between them.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(serverResults)
                    }
                    // Set only after the write succeeds, so a failed fetch is retried on the next
                    // call.
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    job.cancel()

                        // Room's flow does not complete, so this keeps emitting each later table
                        // change until the collector cancels.
                        dao.getRoomData(inspection_id).collect {
                            send( Resource.Success(it))
                        }


                } catch (throwable: Throwable) {
                    // Only IO and HTTP errors become Error; any other throwable fails the flow.
                    when (throwable) {
                        is IOException, is HttpException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)

                            job.cancel()
                            dao.getRoomData(inspection_id).collect {
                                send( Resource.Error(throwable,it))
                            }
                        }
                        else -> {
                            throw throwable
                        }
                    }
                }
            }
            else {
                dao.getRoomData(inspection_id).collect {
                    send( Resource.Success(it))
                }
                return@channelFlow
            }

        }
}
