/*
 * Serves role records from the Room cache as a Flow of Resource states, and refreshes them from
 * the Api when forced or when the last fetch is over five minutes old. During a fetch, cached rows
 * stream as Loading; the table is then replaced and Success is streamed. HTTP or IO failures
 * stream Error with the cached rows.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Roles
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RolesRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {

    private val roleDao = dbMy.rolesDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getRolesFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Roles>>> = channelFlow{
        val cachedArticles = roleDao.getRoomRoles().first()
        val sortedArticles = cachedArticles.sortedBy { it.created_at }

        // The last fetch time is compared against the cutoff in millis
        val flowTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        // An empty cache yields null and forces a refresh; otherwise a fetch six minutes ago falls
        // before the cutoff and triggers one.
        val shouldRefresh = sortedArticles.firstOrNull()?.created_at?.let { (lastFetchMillis ?: 0L) < flowTime } ?: true
        val shouldFetchRefresh = forceRefresh || shouldRefresh

        if (!shouldFetchRefresh) {
            roleDao.getRoomRoles().collect { articles ->
                send(Resource.Success(articles))
            }
            return@channelFlow
        }

        val loadingJob = launch {
            roleDao.getRoomRoles().collect { articles ->
                send(Resource.Loading(articles))
            }
        }

        try {
            delay(2000)
            val roleItems = api.getRemoteRolez()
            val reactorItemList = roleItems.map {
                it.let { rl ->
                    Roles(rl.id, rl.name, rl.created_at, rl.updated_at)
                }
            }
            // Delete and insert share one transaction so observers never see an empty table in
            // between.
            dbMy.withTransaction {
                roleDao.deleteRoomRoles()
                roleDao.insertRolesInRoom(roleItems)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // The Loading collector stops before Success starts, so the two streams don't
            // interleave.
            loadingJob.cancel()
            roleDao.getRoomRoles().collect { articles ->
                send(Resource.Success(articles))
            }

        } catch (t: Throwable) {
            if (t is HttpException || t is IOException) {
                t.message?.let { Log.e("error", it) }
                onFetchFailed(t)
                loadingJob.cancel()
                roleDao.getRoomRoles().collect { articles ->
                    send(Resource.Error(t, articles))
                }
            } else {
                // Any other throwable, including cancellation, propagates and ends the flow.
                throw t
            }
        }
    }

}
