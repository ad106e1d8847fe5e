/*
 * Serves documentation entries as a flow of Resource states, backed by a Room table and refreshed
 * from the Api. Each collection checks the cache first: if it is fresh, the flow streams cached
 * rows as Success. Otherwise it streams cached rows as Loading while fetching, replaces the table,
 * and then streams Success. On I/O or HTTP failures it streams Error with the cached rows instead.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Documenation
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DocumentationRepo @Inject constructor(

    val api: Api,
    val dbMy: MyRoomDb

) {

    val dao = dbMy.documentationDao()

    /**
     * Written by one flow's coroutine after a fetch and read by later calls, so it is marked
     * volatile for visibility across threads.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit

    ) : Flow<Resource<List<Documenation>>> = channelFlow {

        val localData = dao.getRoomData().first()
        // The cache is fresh enough when the last fetch is younger than five minutes
        val oldestTimestamp = localData.sortedBy { it.created_at }.firstOrNull()?.created_at
        // A null lastFetchMillis counts as 0, so the first call always fetches. For example, with
        // now at 1,000,000 the check needs 0 >= 700,000, which is false. An empty table also
        // forces a fetch.
        val shouldJustLoadFromCache = !forceRefresh && oldestTimestamp != null && (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)

        if(shouldJustLoadFromCache){
            dao.getRoomData().collect {
                    newsArticles -> send(Resource.Success(newsArticles))
            }
            return@channelFlow
        }
        val dataFromCacheFlow = launch {
            dao.getRoomData().collect { newsArticles -> send(Resource.Loading(newsArticles)) }
        }
        try {
            // During this pause the launched collector can send cached rows as Loading before the
            // network call starts.
            delay(2000L)
            val updatedDataFromApi = api.getRemoteDocumenation()
            val domainModel = updatedDataFromApi.map { rentedData -> com.norrilor.uwrsa.models.variables.Documenation(rentedData.id,rentedData.name,rentedData.score,rentedData.created_at
                )}
            // Delete and insert share one transaction, so observers never see the emptied table
            // between the two steps.
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(updatedDataFromApi)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Stops the Loading emissions so that only Success follows.
            dataFromCacheFlow.cancel()
            dao.getRoomData().collect { newsArticles ->
                send(Resource.Success(newsArticles))
            }
        }
        catch (throwable: Throwable){
            when(throwable){
                is IOException -> {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                }
                is HttpException -> {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                }
                else -> {
                    // Any other error escapes the flow without sending an Error state.
                    throw throwable
                }
            }
            dataFromCacheFlow.cancel()
            dao.getRoomData().collect { newsArticles ->
                send(Resource.Error(throwable,newsArticles))
            }
        }
    }
}
