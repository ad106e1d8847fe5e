/*
 * Streams warehouse types as Resource states, with a Room table as the cache and the remote API as
 * the source. Each call reads the cache once to decide whether to refresh. When fresh, it streams
 * Success from the table. Otherwise it streams Loading from the table during the fetch, then
 * replaces the table and streams Success, or streams Error with the cached rows on HTTP or IO
 * failure.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.WarehouseTypesDao
import com.norrilor.uwrsa.models.Warehouse_types
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

class WarehouseTypeRepo @Inject constructor(val api: Api, val dbMy: MyRoomDb) {
    private val typeDao: WarehouseTypesDao = dbMy.warehouseTypesDao()
    /**
     * Time of the last successful fetch, shared by every call on this instance and volatile so
     * concurrent collectors see each write. While it is null it counts as 0, so the first call on
     * a new instance always refreshes.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getWarehouseTypesFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Warehouse_types>>> =
        channelFlow  {

            // Takes a single snapshot with first(), used only for the freshness check.
            val cachedExpense = typeDao.getRoomWarehouseTypes().first()
            // The last fetch decides freshness. An empty cache gives null, which forces a
            // refresh.
            val oldestTimestamp = cachedExpense.sortedBy { it.created_at }.firstOrNull()?.created_at
            // Data fetched more than five minutes ago is refreshed from the server
            val needsRefresh = forceRefresh || oldestTimestamp == null || (lastFetchMillis ?: 0L).compareTo(
                System.currentTimeMillis().

                minus(TimeUnit.MINUTES.toMillis(5))

            ) < 0

            if(!needsRefresh) {
                // The return below runs only after this collection completes.
                typeDao.getRoomWarehouseTypes().collect { data ->
                    send(Resource.Success(data))
                }
                return@channelFlow
            }



            // Launched as a child of the channelFlow scope so Loading rows keep flowing while the
            // fetch runs.
            val loading = launch {
                typeDao.getRoomWarehouseTypes().collect { data ->
                    send(Resource.Loading(data))
                }
            }

            try {
                delay(2000L)
                val networkData = api.getWarehouseTypesFromRemote()

                val expList:List<Warehouse_types> = networkData.map { Warehouse_types(it.id,it.name,it.created_at,it.updated_at) }

                // Delete and insert share one transaction so observers never see the empty table
                // in between.
                dbMy.withTransaction {
                    typeDao.deleteWarehouseTypes()
                    typeDao.insertWarehouseTypesInRoom(networkData)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()

                // Cancelled before the final collection so Loading and Success emissions never
                // interleave.
                loading.cancel()
                typeDao.getRoomWarehouseTypes().collect { newData ->
                    send(Resource.Success(newData))
                }

            }catch (throwable: Throwable){
                // Any other throwable, including coroutine cancellation, is rethrown and ends the
                // flow with that error.
                if (throwable is HttpException || throwable is IOException){
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)

                    loading.cancel()
                    typeDao.getRoomWarehouseTypes().collect { newData ->
                        send(Resource.Error(throwable,newData))
                    }

                }else {
                    throw throwable
                }
            }

        }
}
