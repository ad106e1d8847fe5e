/*
 * Serves one inspection's storage uploads as a Flow of Resource states, backed by a Room cache and
 * the network Api. Each collection reads the cached rows once. If the last fetch made by this
 * instance is recent, it streams the cache as Success. Otherwise it streams cached rows as Loading
 * while fetching, replaces the table, then switches to Success. IOException and HttpException
 * become Error states carrying the cached rows, and the callbacks report either outcome.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.StorageUploads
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

class StorageUploadRepo @Inject constructor(
    val api: Api, val dbMy: MyRoomDb
) {

    val dao = dbMy.storageUploadDao()
    /**
     * Shared by every flow from this instance and held only in memory, so a new instance always
     * starts by fetching.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(inspection_id: Int,
        forceRefresh: Boolean, onFetchSuccess: () -> Unit, onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<StorageUploads>>> =
        channelFlow {
            val data = dao.getRoomData(inspection_id).first()
            // Cache is used when the last fetch is not older than five minutes
            val shouldJustLoadFromCache = !forceRefresh && data.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded?.let {
                val delayed = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis( 5)
                (lastFetchMillis ?: 0L) >= delayed
            } == true
            if (shouldJustLoadFromCache) {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
                return@channelFlow
            }
            // Emits cached rows as Loading alongside the network call and is cancelled before the
            // Success or Error stream starts, so only one collector sends.
            val roomJob = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000L)
                val datas = api.getStorageUploads()

                val tableData = datas.map {
                    StorageUploads(
                        it.id,
                        it.upload_path,
                        it.inspection_id,
                        it.date_uploaded
                    )
                }

                // Delete and insert share one transaction so observers never see the table emptied
                // between them.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(datas)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                roomJob.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                // Other throwables, cancellation included, are rethrown to the collector.
                when (throwable) {
                    is IOException, is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        roomJob.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    else -> throw throwable
                }
            }
        }
}
