/*
 * Streams the cached Structures list as Resource values, refreshing it from the API when forced,
 * when the cache is empty or when the last refresh is over five minutes old. During a refresh,
 * cached rows are emitted as Loading. The table is then replaced and the database streamed as
 * Success, or as Error with cached data on network failure.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Structures
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StructureRepo @Inject constructor(private val api:Api ,private val dbMy:MyRoomDb ) {
    private val dao = dbMy.structureDao()
    /**
     * Held only in memory and read by later collections; volatile because the flow's coroutine
     * writes it.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getStructureFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Structures>>> = channelFlow {
        // Initially, fetch cached articles from the local database
        val cachedArticles = dao.getRoomStructures().first()
        // Check if the cached data is fresh (fetched within the last five minutes)
        val shouldFetch = forceRefresh || cachedArticles.sortedBy { it.created_at }
            .firstOrNull()?.created_at?.let { lastFetched ->
                (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)) > (lastFetchMillis ?: 0L)
            } ?: true

        // A refresh three minutes ago puts now minus five minutes below lastFetchMillis, so the
        // cache is served. A null value counts as 0, so the first call fetches.
        if (!shouldFetch) {
            dao.getRoomStructures().collect {
                send(Resource.Success(it))
            }
            return@channelFlow
        }

        val job = launch {
            dao.getRoomStructures().collect {
                send(Resource.Loading(it))
            }
        }

        try {
            delay(2000)
            val remoteArticles = api.getRemoteStructures()
            val tet = remoteArticles.map {
                Structures(it.id,it.name,it.score,it.created_at)


            }
            // Delete and insert in one transaction so observers never see the emptied table.
            dbMy.withTransaction {
                dao.deleteRoomStructures() // Delete all local articles
                dao.insertStructuresInRoom(remoteArticles) // Insert new remote articles
            }

            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Stops the Loading emissions before Success collection starts, so the two don't
            // interleave.
            job.cancel()
            dao.getRoomStructures().collect {
                send(Resource.Success(it))
            }
        } catch (cause: Throwable) {
            // Other exceptions, coroutine cancellation included, are rethrown and end the flow.
            if (cause is HttpException || cause is IOException) {
                cause.message?.let {
                    Log.e("error", it)
                }
                onFetchFailed(cause)
                job.cancel()
                dao.getRoomStructures().collect {
                    send(Resource.Error(cause, data = it))
                }
            } else {
                throw cause
            }
        }
    }
}
