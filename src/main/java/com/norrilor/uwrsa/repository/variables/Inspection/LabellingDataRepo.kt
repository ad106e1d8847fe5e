/*
 * Serves an inspection's labelling data as a flow of Resource states, combining a Room cache with
 * a network fetch. The flow reads the cached rows once to decide whether to refresh, and without a
 * refresh it just mirrors the cache as Success. On refresh it streams the cache as Loading,
 * fetches from the API and replaces the table in a transaction. It then stores the fetch time in
 * instance state and mirrors the cache as Success, or as Error with the cached rows if an HTTP or
 * I/O failure occurred.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.inspection.LabellingDataDao
import com.norrilor.uwrsa.models.variables.inspections.LabellingData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LabellingDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao: LabellingDataDao = dbMy.labellingDataDao()

    /**
     * Volatile so a fetch time written by one coroutine thread is seen by later calls on others.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<LabellingData>>> = channelFlow {
        val roomData = dao.getRoomData(inspection_id).first()
        // Refresh when forced, when there is no cached row, or when the last fetch is older than five minutes
        val isEmpty = forceRefresh || roomData.sortedWith(
            compareBy { it.created_at }).firstOrNull()?.created_at?.let {
            (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        } != false

        if (isEmpty.not()) {
            // Keeps emitting on each cache change; the return is reached only once this collection
            // ends.
            dao.getRoomData(inspection_id).collect { data -> send(Resource.Success(data)) }
            return@channelFlow
        }

        val flowRoom = launch { dao.getRoomData(inspection_id).collect { send(Resource.Loading(it)) } }

        try {
            delay(2_000)
            val networkData = api.getLabellingData()
            val mappedInto: List<LabellingData> = networkData.map {
                LabellingData(it.id,
                    it.inspection_id,
                    it.parameter_id,
                    it.name,
                    it.score,
                    it.remarks,
                    it.created_at,
                    it.created_at)
            }

            // Perform atomic operations
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(
                    networkData
                )
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Stops the Loading collector so no Loading value follows the Success values.
            flowRoom.cancel()

            dao.getRoomData(inspection_id).collect { data -> send(Resource.Success(data)) }
        } catch (t: Throwable) {
            // Other exceptions are rethrown and end the flow rather than becoming an Error state.
            if (t is HttpException || t is IOException) {
                t.message?.let { Log.e("error", it) }
                onFetchFailed(t)
                flowRoom.cancel()

                dao.getRoomData(inspection_id).collect { data -> send(Resource.Error(t, data)) }
            } else {
                throw t
            }
        }
    }
}
