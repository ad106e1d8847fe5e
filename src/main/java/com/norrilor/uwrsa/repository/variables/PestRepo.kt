/*
 * Serves the pest list as a flow of Resource states whose data comes from the Room cache,
 * refreshing that cache from the remote API when needed. Each call either streams the cache as
 * Success or starts a fetch. During a fetch it streams cached rows as Loading, replaces the table
 * in one transaction, then streams Success. If the network or HTTP call fails, it streams Error
 * with the cached rows. The lastFetchMillis timestamp is shared across calls on one instance and
 * gates the five-minute staleness check.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.PestDao
import com.norrilor.uwrsa.models.variables.Pest
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class PestRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao: PestDao = dbMy.pestDao()

    /**
     * Marked volatile because it is written by one collecting coroutine and may be read by another
     * on a different thread.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Pest>>> = channelFlow {
        val cachedArticles = dao.getRoomData().first()
        // Refresh when forced, when the cache is empty, or when the last fetch is older than five minutes
        val shouldRefresh = forceRefresh || cachedArticles.sortedBy { it.created_at }.firstOrNull()?.created_at?.let {
            (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        } ?: true

        if (!shouldRefresh) {
            dao.getRoomData().collect { send(Resource.Success(it)) }
            return@channelFlow
        }

        // Emit cached data as loading while the remote fetch runs
        val loading = launch { dao.getRoomData().collect { send(Resource.Loading(it)) } }

        try {
            delay(2000)
            val remoteData = api.getRemotePest()
            val entityPest = remoteData.map { Pest(it.id, it.name, it.score, it.created_at) }
            // Running the delete and insert in one transaction means observers of the table should
            // not see it empty between the two steps.
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(remoteData)
            }
            // Set only after a successful write, so a failed fetch leaves the next call free to
            // retry.
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            loading.cancel()
            dao.getRoomData().collect { send(Resource.Success(it)) }

        } catch (error: Throwable) {
            if (error is IOException || error is HttpException) {
                error.message?.let { Log.e("error", it) }
                onFetchFailed(error)
                loading.cancel()
                dao.getRoomData().collect { send(Resource.Error(error, it)) }
            } else {
                // Any other throwable, including coroutine cancellation, propagates instead of
                // being reported as an Error state.
                throw error
            }
        }
    }
}
