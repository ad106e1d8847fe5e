/*
 * Serves the hygiene records of one inspection as a flow of Resource states, backed by the Room
 * cache and refreshed from the API. Each collection reads the cache once to decide whether to
 * refresh. On a refresh it streams cached rows as Loading during the request, replaces the table,
 * records the fetch time and then streams rows as Success. HTTP and I/O failures go to the
 * callback and stream cached rows as Error.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.HygieneData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HygieneDataRepo @Inject constructor(private val api: Api,
                                          private val dbMy: MyRoomDb) {

    private val dao = dbMy.hygieneDataDao()

    /**
     * Shared by every call on this instance and volatile so that a time written by one collecting
     * coroutine is seen by the others; null until the first successful fetch.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo( inspection_id:Int,forceRefresh: Boolean,  onFetchSuccess: () -> Unit,
                         onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<HygieneData>>> =
        channelFlow{
            // Takes a single snapshot of the cached rows only to make the refresh decision.
            val roomData =  dao.getRoomData(inspection_id).first()
            val flow = if (forceRefresh) {
                true
            } else {
                val sortedList =  roomData.sortedBy {
                    it.created_at
                }
                // Null when the cache holds no rows, which forces a fetch.
                val oldestTimestamp = sortedList.firstOrNull()?.created_at
                val fiveMinutesAgo = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                // Compares the last fetch time against the millisecond cutoff.
                oldestTimestamp == null || (lastFetchMillis ?: 0L) < fiveMinutesAgo
            }

            if (flow) {
                // Emit cached data as loading while the server request runs
                val apiData =   launch {
                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Loading(it))

                    }
                }
                try {
                    delay(2000)
                    val data = api.getHygieneData()

                    var listHygieneData = mutableListOf<HygieneData>()

                    data.forEach {
                        listHygieneData.add(
                            HygieneData(
                                it.id,it.inspection_id,it.parameter_id,it.name,it.score,it.remarks,it.created_at,it.created_at
                            )
                        )
                    }

                    // Deleting and inserting in one transaction lets Room observers see only the
                    // finished table, not an empty one in between.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(data)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // Cancelled before the Success collection so that no late Loading follows
                    // Success.
                    apiData.cancel()
                    // This collection does not finish on its own, so the flow stays open and
                    // re-emits Success on each table change.
                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Success(it))
                    }
                } catch ( throwable: Throwable) {
                    // Only HTTP and I/O errors become Error states with the cached rows; any other
                    // throwable ends the flow.
                    when(throwable){
                        is HttpException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)
                            apiData.cancel()
                            dao.getRoomData(inspection_id).collect {
                                send(Resource.Error(throwable, it))
                            }
                        }
                        is IOException ->{
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)
                            apiData.cancel()
                            dao.getRoomData(inspection_id).collect(){
                                send(Resource.Error(throwable,it))
                            }
                        }
                        else->{
                            throw throwable // re throw if any other exception
                        }
                    }
                }
            } else {
                dao.getRoomData(inspection_id).collect() {
                    send(Resource.Success(it))
                }

            }

        }
}
