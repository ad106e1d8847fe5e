/*
 * Serves pest uploads for one inspection as a flow of Resource states, backed by the Room cache
 * and refreshed from the Api. A cache snapshot decides whether to fetch; if not, cached rows
 * stream as Success, otherwise they stream as Loading while the server is queried, then the cache
 * is rewritten and rows stream as Success or Error. lastFetchMillis, kept between calls, gates a
 * five-minute refresh window.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.PestUploads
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

class PestUploadRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao = dbMy.pestUploadDao()
    /**
     * Written after a successful fetch and read on later calls; while null it counts as 0, so the
     * first check on a dated cache always fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<PestUploads>>> = channelFlow {
        val cachedArticles = dao.getRoomData(inspection_id).first()
        // Example: a fetch three minutes ago leaves lastFetchMillis after the cutoff, so the cache
        // is served with no network call.
        val shouldFetch = if (forceRefresh) {
            true
        } else {
            val fiveMinutesAgo =
            System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            val oldestCachedArticle =
                cachedArticles.sortedBy { upload: PestUploads ->
                    upload.date_uploaded
                }.firstOrNull()
            // The last fetch time is compared with the cutoff, and no cached row or a null date
            // on the oldest row forces a fetch.
            oldestCachedArticle?.date_uploaded?.let { (lastFetchMillis ?: 0L) < fiveMinutesAgo }
                ?: true
        }
        if (!shouldFetch)
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        else {
            // Emit the cached rows as loading while the server is queried
            val loading = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2000)
                val uploadDataFromApi = api.getPestUploads()
                val mapApi = uploadDataFromApi.map { datax ->
                    PestUploads(
                        id = datax.id,
                        upload_path = datax.upload_path,
                        inspection_id = datax.inspection_id,
                        date_uploaded = datax.date_uploaded
                    )
                }
                // Delete and insert share one transaction so observers are notified only after
                // both steps commit.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(uploadDataFromApi)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                loading.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (e: Throwable) {
                // Cancellation and other errors propagate; only HTTP and IO failures become Error
                // carrying the cached rows.
                if (e !is HttpException && e !is IOException) throw e
                e.message?.let { Log.e("error", it) }
                onFetchFailed(e)
                loading.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Error(e, it))
                }
            }
          }

    }


}
