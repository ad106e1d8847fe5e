package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.FireData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FireDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao = dbMy.fireDataDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(inspection_id: Int, forceRefresh: Boolean, onFetchSuccess: () -> Unit,onFetchFailed: (Throwable) -> Unit):
            Flow<Resource<List<FireData>>>
    = channelFlow {
        val flowsData1 = dao.getRoomData(inspection_id)


        // Only the first cached snapshot decides freshness; the live query is collected again
        // below.
        val flowData = flowsData1.first()

        // Define a flag to indicate whether the cached data can be served without fetching
        val shouldQuerydao = if (forceRefresh) {
            false
        } else {
            val oldestTimestamp =
                flowData.sortedBy { it.created_at }
                    .firstOrNull()?.created_at
            // An empty cache forces a fetch; otherwise the last fetch time is compared
            // against now minus 300,000 ms (five minutes).
            val needsRefresh =
                oldestTimestamp == null || (lastFetchMillis ?: 0L) < (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                    5
                ))
            !needsRefresh
        }

        if (shouldQuerydao) {
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        } else {
            // Data will be fetched from the API, so emit the cached data as Loading meanwhile
            val cacheJob = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000) // A fake delay
                val fireDataFromApi = api.getFireData()
                val mapData = fireDataFromApi.map { response ->
                    FireData(
                        id = response.id,
                        inspection_id = response.inspection_id,
                        parameter_id = response.parameter_id,
                        name = response.name,
                        score = response.score,
                        remarks = response.remarks,
                        created_at = response.created_at,
                        updated_at = response.created_at
                    )
                }

                // Collectors see either the old rows or the new ones, never an empty table between
                // the delete and the insert.
                dbMy.withTransaction() {
                    // Replace the cached data with the server results within the transaction
                    dao.deleteRoomData()
                    dao.insertDataInRoom(fireDataFromApi)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Without this both collectors would keep sending, mixing Loading with Success.
                cacheJob.cancel() // Cancel the dao job since new data arrived
                // This collect does not return while the query stays live, so later table changes
                // keep arriving as Success.
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            }catch (throwable: Throwable) {
                // Any other throwable, including coroutine cancellation, is rethrown and ends the
                // flow.
                when (throwable) {
                    is IOException, is HttpException -> {
                        // A throwable without a message is not logged.
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        cacheJob.cancel() // Cancel the dao job since the fetch failed
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    else -> throw throwable
                }
            }
        }
    }
}
