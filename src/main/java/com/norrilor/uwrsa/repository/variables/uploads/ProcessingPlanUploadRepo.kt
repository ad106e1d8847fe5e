/*
 * Serves the uploads for one inspection as a flow of Resource states, using the Room cache as the
 * only source of emitted data. It first reads the cached rows once to decide whether a network
 * refresh is needed. Without a refresh it relays the Room query as Success. With a refresh it
 * relays Room as Loading while it fetches and replaces the table in a transaction, then relays
 * Room as Success. Network or HTTP failures are relayed as Error.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProcessingPlanUploadRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb,
)  {

    private val dao=dbMy.processingPlanUploadDao()

    /**
     * The fetch time is held in memory only. It is null on a new instance, which counts as 0, so
     * the first call always refreshes. Volatile makes a write from one collecting coroutine
     * visible to later reads on other threads.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id:Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<ProcessingPlanUploads>>> = channelFlow {

        val roomDataFlow = dao.getRoomData(inspection_id)
        val cachedData = roomDataFlow.first() // <-- wait for Room value ONCE

        // Refresh when forced, when the oldest cached upload is missing or when the last fetch is older than five minutes
        val shouldRefresh = if (forceRefresh) true
            else {
            // An empty cache gives a null stamp and forces a refresh. Example: the cache has rows
            // and the last fetch was 3 minutes ago; 3 < 5, so the cache is served.
            val oldestArticle= cachedData.sortedBy {roomData->
                roomData.date_uploaded
            }.firstOrNull()
            val timestamp= oldestArticle?.date_uploaded
            // A null stamp or a last fetch older than the cutoff triggers a refresh.
            !(timestamp != null && (lastFetchMillis ?: 0L) >= (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)))
        }

        if (!shouldRefresh) {
            // Emit cached data and finish
            dao.getRoomData(inspection_id).collect { data ->
                send(Resource.Success(data))
            }
            return@channelFlow
        }

    // Start collecting Room flow to emit Loading
    val job = launch {
        // This runs alongside the delay and the request, so the cached rows keep flowing as
        // Loading until the request ends.
        dao.getRoomData(inspection_id).collect { data ->
            send(Resource.Loading(data))
        }
    }

    try {
        delay(2000L)
        val remoteData = api.getProcessingPlanUploads()
        val articles= remoteData.map { article ->
            ProcessingPlanUploads(article.id, article.upload_path,article.inspection_id,article.date_uploaded)
        }
        // The transaction applies the delete and the insert together, so observers never see the
        // table empty in between.
        dbMy.withTransaction{
            dao.deleteRoomData()
            dao.insertDataInRoom(remoteData)
        }
        // The stamp is set only after a successful write. A failed fetch leaves the old value, so
        // the next call checks again.
        lastFetchMillis = System.currentTimeMillis()
        onFetchSuccess()
        job.cancel() // Stop emitting Loading
        dao.getRoomData(inspection_id).collect { data ->
            send(Resource.Success(data))
        }
    }catch (throwable: Throwable){
        when(throwable){
            is HttpException -> {
                throwable.message?.let { Log.e("error", it) }
                onFetchFailed(throwable)
            }
            is IOException -> {
                throwable.message?.let { Log.e("error", it) }
                onFetchFailed(throwable)
            }
            else ->{
                // Anything other than a network or HTTP error ends the flow with that exception.
                throw throwable
            }
        }
        job.cancel()
        // The Error state still carries the cached rows, so stale data stays visible.
        dao.getRoomData(inspection_id).collect { data ->
            send(Resource.Error(throwable, data))
        }
    }



    }

}
