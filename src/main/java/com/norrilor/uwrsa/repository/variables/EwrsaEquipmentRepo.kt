/*
 * Serves equipment rows offline-first from the Room cache, refreshing them from the API when
 * needed. One snapshot of the cache decides whether to refresh. During a refresh a child coroutine
 * emits Loading with the cached rows while the API is called and the table is replaced. The stream
 * then switches to Success, or to Error with the cached rows on HTTP or I/O failure.
 * lastFetchMillis is kept per instance across calls.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.EwrsaEquipment
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow

class EwrsaEquipmentRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {


    private val dao = dbMy.ewrsaEquipmentDao()

    /**
     * Volatile because the flow body may read and write it on different threads.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<EwrsaEquipment>>> =
        channelFlow<Resource<List<EwrsaEquipment>>> {
            // The snapshot only decides whether to refresh; emitted rows come from the live
            // queries below.
            val list_data = dao.getRoomData().first()
            // Refresh when forced, when the cache is empty, or when the last fetch is older than five minutes
            if (forceRefresh || (list_data.sortedBy { it.created_at }
                    .firstOrNull()?.created_at
                    ?.let { (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5) } ?: true)
            ) {

                val job = launch {
                    dao.getRoomData().collect {
                        send(Resource.Loading(it))
                    }
                }
                try {
                    delay(2000)
                    val syncData = api.getRemoteEwrsaEquipment()
                    // Copies of the server rows; the transaction stores syncData as received
                    syncData.map { EwrsaEquipment(it.id, it.name, it.score, it.created_at) }
                    // Delete and insert commit together, so observers never see an empty table
                    // mid-refresh.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(syncData)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // Stops Loading emissions before the Success stream begins, so the two don't
                    // interleave.
                    job.cancel()
                    // A Room query flow does not complete, so this keeps re-sending Success on
                    // every table change until the collector cancels.
                    dao.getRoomData().collect {
                        send(Resource.Success(it))
                    }

                } catch (e: HttpException) {
                    e.message?.let {
                        Log.e("error", it)
                    }
                    // The callback runs before Error values are emitted; each Error carries the
                    // current cached rows.
                    onFetchFailed(e)
                    job.cancel()
                    dao.getRoomData().collect {
                        send(Resource.Error(e, it))
                    }

                } catch (e: IOException) {
                    e.message?.let {
                        Log.e("error", it)
                    }
                    onFetchFailed(e)
                    job.cancel()
                    dao.getRoomData().collect {
                        send(Resource.Error(e, it))
                    }

                }
            } else {
                dao.getRoomData().collect {
                    send(Resource.Success(it))
                }
            }

        }


}
