/*
 * Serves the laboratory list as a stream of Resource states, reading the Room cache and refreshing
 * it from the remote Api when needed. Each collection checks one cache snapshot to decide whether
 * to fetch. Without a fetch, cached rows stream as Success. With a fetch, cached rows stream as
 * Loading, the table is replaced, then rows stream as Success, or as Error with cached rows on I/O
 * or HTTP failure.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.LaboratoryDao
import com.norrilor.uwrsa.models.variables.Laboratory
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

class LaboratoryRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {
    private val dao: LaboratoryDao = dbMy.laboratoryDao()

    /**
     * Set only after a successful fetch and read by later collections. It stays null until then,
     * which counts as stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Laboratory>>> = channelFlow {
        val rooms = dao.getRoomData().first()
        // Fetch when forced, when the cache is empty, or when the last fetch is more than five minutes old
        val shouldFetchFromServer = forceRefresh || rooms.sortedBy { it.created_at }
            .getOrNull(0)?.created_at?.let { it1 ->
                (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            } != true

        if (!shouldFetchFromServer) {
            val data = dao.getRoomData()
            data.collect { di ->
                send(Resource.Success(di))
            }
            return@channelFlow
        }

        val flowRoom = this.launch {
            dao.getRoomData().collect {
                send(Resource.Loading(it))
            }
        }

        try {
            delay(2000L)
            val dataSets = api.getRemoteLaboratories()
            val rooms = dataSets.map {
                Laboratory(it.id, it.name, it.score, it.created_at)
            }
            // Delete and insert commit together, so collectors never see an empty table between
            // them.
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(dataSets)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            flowRoom.cancel()
            val flowRo = dao.getRoomData()
            flowRo.collect { di ->
                send(Resource.Success(di))
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException, is HttpException -> {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                    flowRoom.cancel()
                    val flowNot = dao.getRoomData()
                    flowNot.collect { di ->
                        send(Resource.Error(throwable, di))
                    }
                }
                else -> {
                    // Other throwables, including coroutine cancellation, end the flow with that
                    // exception.
                    throw throwable
                }
            }
        }
    }
}
