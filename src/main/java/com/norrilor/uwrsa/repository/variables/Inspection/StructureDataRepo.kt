/*
 * Streams the structure rows of one inspection as Resource states, with the Room cache as the
 * source that gets emitted and the API as the refresh source. One cache snapshot decides whether
 * to fetch. Without a fetch, cached rows stream as Success. With a fetch, cached rows stream as
 * Loading while the server call runs. The table is then rewritten in a transaction and rows stream
 * as Success, or as Error after an HTTP or IO failure. lastFetchMillis is shared by every flow
 * from the same repository instance.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.StructureData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StructureDataRepo @Inject constructor(
    private val api: Api,private val dbMy: MyRoomDb
) {
    private val dao = dbMy.structureDataDao()

    /**
     * Volatile so a fetch time written in one collector's coroutine is visible to other
     * collectors; null means this instance has not fetched yet.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<StructureData>>> =
        channelFlow {
            // first() takes a single snapshot, used only to decide about the refresh.
            val data = dao.getRoomData(inspection_id).first()
            val shouldFetchFromServer =
                if(forceRefresh){
                    true
                }else{
                    val oldestTimestampOfCachedData = data.sortedBy { it.created_at }.firstOrNull()?.created_at
                    // An empty cache yields null, so the elvis gives true and a fetch happens;
                    // otherwise e.g. never fetched means 0 < now minus 300000 ms, so it fetches.
                    val needsRefresh = oldestTimestampOfCachedData
                        ?.let {timeStamp ->
                            val cacheTimeOut =
                                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                            // Refresh if our last fetch is older than the timeout
                            (lastFetchMillis ?: 0L) < cacheTimeOut
                        } ?: true

                    needsRefresh
                }
            if(!shouldFetchFromServer){
                dao.getRoomData(inspection_id).collect{ send(Resource.Success(it)) }
                return@channelFlow
            }
            // Runs beside the fetch so observers keep getting cached rows as Loading meanwhile.
            val loadingDataJob = launch {
                dao.getRoomData(inspection_id).collect { send(Resource.Loading(it)) }
            }
            try{
                delay(2000)
                val dataFromService = api.getStructureData()

                val dataEntities = dataFromService.map{ it ->
                    StructureData(
                        id = it.id,
                        inspection_id = it.inspection_id,
                        parameter_id = it.parameter_id,
                        name = it.name,
                        score = it.score,
                        remarks = it.remarks,
                        created_at = it.created_at,
                        updated_at = it.created_at,
                    )
                }
                // Delete and insert share one transaction, so observers never see the emptied
                // table in between.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(dataFromService)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Cancelled before the Success collection so no Loading emission can follow
                // Success.
                loadingDataJob.cancel()
                dao.getRoomData(inspection_id = inspection_id).collect{
                    send(Resource.Success(it))
                }
            }catch (ex: Throwable){
                // Other throwables, including coroutine cancellation, are rethrown and end the
                // flow.
                if(ex is HttpException || ex is IOException){
                    ex.message?.let { Log.e("error", it) }
                    onFetchFailed(ex)
                    loadingDataJob.cancel()
                    dao.getRoomData(inspection_id).collect { send(Resource.Error(ex, it)) }
                }
                else{
                    throw ex
                }
            }
        }
}
