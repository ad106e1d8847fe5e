/*
 * Streams fire-upload rows for one inspection as Resource states, serving the Room cache and
 * refreshing it from the network when needed. Each collection reads the cache once to decide
 * whether to fetch. While fetching, it emits the cached rows as Loading, replaces the table in a
 * transaction, then streams Success. On an IO or HTTP failure it streams Error with the cached
 * rows instead. lastFetchMillis is shared by all flows from one instance.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.uploads.FireUploadDao
import com.norrilor.uwrsa.models.uploads.FireUploads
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

class FireUploadRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
) {
    val dao: FireUploadDao = dbMy.fireUploadDao()

    /**
     * Records when the last fetch succeeded. It is kept only in memory, so a new instance treats
     * it as never fetched.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<FireUploads>>> =
        channelFlow {

            val cachedArticles = dao.getRoomData(inspection_id).first()
            var shouldFetch = forceRefresh

            if (!forceRefresh) {
                // An empty cache or a last fetch older than five minutes triggers a refresh
                val oldestArticle = cachedArticles.sortedBy { it.date_uploaded }.firstOrNull()
                // Only lastFetchMillis is compared, not the date itself. A null date or an empty
                // cache yields true. With lastFetchMillis null it counts as 0, so 0 < now minus
                // 300000 and the flow fetches.
                shouldFetch = oldestArticle?.date_uploaded?.let {
                    (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                } ?: true
            }

            if (!shouldFetch) {
                // collect suspends while the DAO flow emits, so the return runs only after that
                // flow completes.
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
                return@channelFlow
            }

            // Runs in its own coroutine so cached rows show as Loading during the network call. It
            // is cancelled before the final collect so the two never send together.
            val job = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }

            try {
                delay(2000L)
                val data = api.getFireUploads()
                val fireData = data.map {
                    val fireUploads = FireUploads(
                        it.id,
                        it.upload_path,
                        it.inspection_id,
                        it.date_uploaded
                    )
                    fireUploads
                }
                // Deleting and inserting in one transaction keeps observers from seeing the table
                // empty between the two steps.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(data)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                job.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (error: Throwable) {
                // Any other throwable, including cancellation, is rethrown and ends the flow.
                when (error) {
                    is IOException, is HttpException -> {
                        error.message?.let {
                            Log.e("error", it)
                        }

                        onFetchFailed(error)
                        job.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(error, it))
                        }
                    }
                    else -> throw error
                }
            }
        }
}
