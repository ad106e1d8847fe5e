/*
 * Streams one inspection's processing-plan rows as Resource states built from the Room cache and a
 * network fetch. Each collection takes one snapshot of the cached rows to decide whether to
 * refresh. If no refresh is needed, it streams the cache as Success. Otherwise it streams the
 * cache as Loading while it fetches, clears the table and inserts the fetched rows, then streams
 * Success. IO and HTTP failures call onFetchFailed and stream the cache as Error, while other
 * throwables propagate. lastFetchMillis is shared by all collections on the same instance.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.ProcessingPlanData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProcessingPlanDataRepo @Inject constructor(val api:Api, val dbMy: MyRoomDb){
    val dao = dbMy.processingPlanDataDao()
    /**
     * Null until the first successful fetch and read as 0, so a non-empty cache is stale at first:
     * 0 < now - 300000.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
     fun getDataFromRepo(
         inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<ProcessingPlanData>>> = channelFlow {

        // One-shot snapshot used only for the staleness check; each branch below re-subscribes to
        // get live updates.
        val reDataFromRoom = dao.getRoomData(inspection_id).first()

        val needsRefresh = if (forceRefresh) {
            true
        } else {
            // checking, how old is the cached data
            val oldestTimestamp = reDataFromRoom.sortedBy {
                it.created_at
            }.firstOrNull()?.created_at

            // The last fetch decides staleness; an empty cache has no timestamp and always
            // refreshes.
            oldestTimestamp?.let {
                (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            } ?: true // need refresh if no timestamp
        }

        if (needsRefresh.not()) {
            // feed Screen from local data
           dao.getRoomData(inspection_id).collect{data->
               this.send(Resource.Success(data))
            }
        } else {

            // Runs in the channelFlow scope, so cached rows keep arriving as Loading while the
            // network call suspends.
            val flowDispatcher = launch {
              dao.getRoomData(inspection_id).collect{data->
                   this@channelFlow.send(Resource.Loading(data))
                }
            }
            try {
                delay(2000)
                val data = api.getProcessingPlanData()

                val mapData = data.map {
                    ProcessingPlanData(
                        it.id,it.inspection_id,it.parameter_id,
                        it.name,it.score,it.remarks,it.created_at,it.created_at
                    )
                }

                dbMy.let {
                    // Deleting and inserting in one transaction keeps observers from seeing the
                    // empty table in between.
                    it.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(data)
                    }
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()

                // Stopping the Loading stream first means no Loading values follow the Success
                // values.
                flowDispatcher.cancel()
                // This collect does not finish while the Room flow stays open, so the flow lives
                // until its collector cancels.
                dao.getRoomData(inspection_id)
                    .collect { data ->
                        this@channelFlow.send(
                            Resource.Success(data)
                        )
                    }
            } catch (t: Throwable) {
                // Any other throwable, including coroutine cancellation, ends the flow with that
                // exception.
                if (t !is IOException && t !is HttpException) {
                    throw t
                } else {
                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                }

                flowDispatcher.cancel()
                dao.getRoomData(inspection_id)
                    .collect { data ->
                        this@channelFlow.send(
                            Resource.Error(
                                t,
                                data = data
                            )
                        )
                    }
            }
        }
    }
}
