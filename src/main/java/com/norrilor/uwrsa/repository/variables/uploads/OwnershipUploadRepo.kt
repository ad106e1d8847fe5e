/*
 * Serves ownership uploads for one inspection as a flow of Resource values that mirror the Room
 * rows. The cached rows are read once to decide whether to refetch; if not, they are streamed as
 * Success. Otherwise the rows stream as Loading while the API call runs. The table is then
 * replaced, the fetch time recorded and the rows streamed as Success; HTTP or IO failures stream
 * the cached rows as Error instead.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.OwnershipUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OwnershipUploadRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao = dbMy.ownershipUploadsDao()

    /**
     * Marked volatile so a fetch time written in one coroutine is seen by later calls on this
     * instance; null means no fetch yet.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id : Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<OwnershipUploads>>> = channelFlow {
        val cachedArticles = dao.getRoomData(inspection_id).first()
        // Refetch when forced, when nothing is cached, or when the last fetch is older than five minutes
        val needRefresh = forceRefresh || cachedArticles.minByOrNull { it.date_uploaded }?.date_uploaded?.let { oldestArticle ->
            (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        } ?: true
        if (!needRefresh) {
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        } else {
            // This Loading collector runs alongside the fetch and must be cancelled before the
            // final collect, or both would keep sending into the channel.
            val flow = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }

            try {
                delay(2000)
                val albums = api.getOwnershipUploads()
                val dataToSave = albums.map {
                    OwnershipUploads(
                        id = it.id,
                        inspection_id = it.inspection_id,
                        upload_path = it.upload_path,
                        date_uploaded = it.date_uploaded
                    )
                }

                // Delete and insert share one transaction so observers of getRoomData never see
                // the emptied table between them.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(albums)
                }

                // Stamped only after the write succeeds, so a failed fetch leaves the cache stale
                // for the next call.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess.invoke()
                flow.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }

            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed.invoke(throwable)
                        flow.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    is IOException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed.invoke(throwable)
                        flow.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    else -> {
                        // Any other throwable, including cancellation, is rethrown and ends the
                        // flow with that exception.
                        throw throwable
                    }
                }
            }
        }
    }

}
