/*
 * Streams the pest data cached for one inspection as Resource states, refreshing the Room cache
 * from the network when stale. Each call reads the cache once to decide; during a refetch a child
 * coroutine forwards cache updates as Loading, then the cache is observed as Success or, on HTTP
 * or I/O failure, as Error. The fetch time is shared by all calls on one instance.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.PestData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PestDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {

    private val dao = dbMy.pestDataDao()

    /**
     * Volatile so a fetch time written on one thread is seen by calls on others; null until the
     * first successful fetch.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(inspection_id: Int,forceRefresh: Boolean, onFetchSuccess: () -> Unit, onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<PestData>>> = channelFlow {

        val cachedData = dao.getRoomData(inspection_id).first()

        // Refetch when forced, when the cache has no timestamp, or when the last fetch is older than five minutes
        val oldestTimestamp = cachedData.sortedBy { it.created_at }.firstOrNull()?.created_at
        // A null fetch time becomes 0, so the first call after construction always fetches; a
        // fetch at 10:00 is reused until 10:05.
        val shouldFetchFromNetwork = forceRefresh || oldestTimestamp == null || (lastFetchMillis ?: 0L) < (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5))

        if (shouldFetchFromNetwork) {
            // Cancelled before Success or Error is sent, so no Loading follows a final state.
            val job = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000L)
                val empty = api.getPestData()
                val ItemData = empty.map {
                    PestData(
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
                // One transaction, so cache observers never see the table emptied between delete
                // and insert.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(empty)
                }

                // Set only after the write succeeds, so a failed fetch makes the next call retry.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                job.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException, is IOException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        job.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    else -> throw throwable
                }
            }
        } else {
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        }
    }
}
