/*
 * Serves the warehouse list as a flow of Resource states, with the Room table as what the flow
 * emits and the remote Api used only to replace that table. Each collection reads one snapshot to
 * choose between cache and network. On the network path it streams cached rows as Loading, then
 * either replaces the table and emits Success, or emits Error with the cached rows on HTTP or I/O
 * failure.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log

import androidx.room.withTransaction

import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Warehouses

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

import retrofit2.HttpException

class WarehouseRepo  @Inject constructor(private val api: Api,private val dbMy: MyRoomDb) {
    val  warehouseDao  = dbMy.warehouseDao()

    /**
     * Set only after a successful replace and null until then, so the first collection after
     * construction always fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getWarehousesFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Warehouses>>> = channelFlow {
        // A single snapshot decides freshness. An empty table always fetches.
        val articlesInDb = warehouseDao.getRoomWarehouses().first()

        // Use the cache unless a refresh is forced or the last fetch is older than five minutes
        val shouldJustLoadFromCache = !forceRefresh && articlesInDb.isNotEmpty() &&
                lastFetchMillis?.let { lastFetch ->
            lastFetch >= (System.currentTimeMillis() -
                    TimeUnit.MINUTES.toMillis(5))
        } ?: false

        // With the last fetch at 10:00, a collection at 10:04 stays on the cache while one at
        // 10:06 fetches.
        if (shouldJustLoadFromCache) {
            warehouseDao.getRoomWarehouses().collect { send(Resource.Success(it)) }
            return@channelFlow
        }

        // Cancelled before the Success or Error collector starts, so the two never send together.
        val job = launch {
            warehouseDao.getRoomWarehouses().collect { send(Resource.Loading(it)) }
        }
        try {
            delay(2000)
            val warehouses = api.getRemoteWarehouses()

            val mappedWarehouses = warehouses.map {
                Warehouses(
                    it.id, it.name, it.coordinates, it.contact_person, it.phone, it.email,
                    it.postal_address, it.plot_number, it.capacity, it.warehouse_type_id,
                    it.created_by, it.updated_by, it.created_at, it.updated_by, it.district,
                    it.warehouse_type
                )
            }

            // The delete and insert commit together, so observers do not see an empty table
            // between them.
            dbMy.withTransaction {
                warehouseDao.deleteRoomWarehouses()
                warehouseDao.insertWarehousesInRoom(warehouses)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            job.cancel()
            warehouseDao.getRoomWarehouses().collect { send(Resource.Success(it)) }
        } catch (throwable: Throwable) {
            // Any other throwable, including cancellation, propagates and ends the flow.
            when (throwable) {
                is HttpException -> {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                    job.cancel()
                    warehouseDao.getRoomWarehouses()
                        .collect { send(Resource.Error(throwable, it)) }
                }
                is IOException -> {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                    job.cancel()
                    warehouseDao.getRoomWarehouses()
                        .collect { send(Resource.Error(throwable, it)) }
                }
                else -> throw throwable
            }
        }
    }
}
