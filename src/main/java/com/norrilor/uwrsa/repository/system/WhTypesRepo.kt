/*
 * Serves the Wh_Types list as a Flow of Resource states, reading the Room cache first and
 * refreshing it from the Api when forced or stale. A refresh emits Loading with the cached rows,
 * writes the remote list in one transaction, then streams Success from Room. HTTP or IO failures
 * emit Error carrying the cache instead. lastFetchMillis is shared by every call on the same
 * instance.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Wh_Types
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WhTypesRepo @Inject constructor(
    private val api      : Api,
    private val dbMy     : MyRoomDb
    )
{
    private val typeDao   = dbMy.whTypesDao()

    /**
     * Null until a fetch succeeds, so the first call on each instance always refreshes.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getTypesFromRepo(
        forceRefresh  : Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed : (Throwable) -> Unit
    ): Flow<Resource<List<Wh_Types>>> = channelFlow {
        val cachedArticles = typeDao.getRoomTypes().first()

        // Example: lastFetchMillis 1,000,000 and now 1,400,000 give a cutoff of 1,100,000, so the
        // data counts as stale; an empty cache is always stale.
        val needsRefresh = forceRefresh || run {
            val oldestTimestamp = cachedArticles.sortedBy { it.created_at }.firstOrNull()?.created_at
            // Consider data stale if the last fetch is older than 5 minutes
            oldestTimestamp == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        }
        if (!needsRefresh) {
            // Collects the Room flow indefinitely, so the return only runs once that flow ends.
            typeDao.getRoomTypes().collect { send(Resource.Success(it)) }
            return@channelFlow
        }
        // --- Fetch Fresh Data ---
        // Emit loading state with current cache while fetching
        val loadingJob = launch {
            typeDao.getRoomTypes().collect { send(Resource.Loading(it)) }
        }

        try {
            delay(2000)
            val remoteWHTypes = api.getRemoteWHtypes()

            val roomWHTypes = remoteWHTypes.map {
                Wh_Types(
                    it.id,
                    it.name,
                    it.created_at,
                    it.updated_at,
                )
            }
            // Both DAO calls share one transaction, so either both apply or neither does.
            dbMy.withTransaction {
                typeDao.deleteRoomRoles()
                typeDao.insertTypesInRoom(remoteWHTypes) // Use the original list from API
            }

            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Cancelled before Success is sent, so no later Loading can follow it.
            loadingJob.cancel()
            typeDao.getRoomTypes().collect { send(Resource.Success(it)) }

        } catch (throwable: Throwable) {
            // Handle both HttpException and IOException (no internet)
            if (throwable is HttpException || throwable is IOException) {
                throwable.message?.let { message ->
                    Log.e("error", message)
                }
                onFetchFailed(throwable)

                // Cancel loading job and emit error with the current cache
                loadingJob.cancel()
                // Any other throwable, including coroutine cancellation, skips this branch and is
                // rethrown.
                typeDao.getRoomTypes().collect { send(Resource.Error(throwable, it)) } // Pass the error and cached articles
            } else {
                // Re-throw unexpected errors
                throw throwable
            }
        }

    }
}
