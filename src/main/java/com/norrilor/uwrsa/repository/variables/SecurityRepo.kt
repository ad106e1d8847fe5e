/*
 * Exposes the cached Security list as a flow of Resource states, refreshing it from the API only
 * when needed. Room data is read through the dao, and a successful fetch replaces it in a single
 * transaction. The time of the last successful fetch is kept in memory and decides whether the
 * next call serves only the cache.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log

import androidx.room.withTransaction

import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Security

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

import retrofit2.HttpException

class SecurityRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
) {

    private val dao = dbMy.securityDao()

    /**
     * Null until the first successful fetch, so the first call on each new instance always
     * fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null



    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Security>>> = channelFlow {


        // refetch when forced, when nothing is cached, or when the last fetch is older than five minutes
        val listRoom = dao.getRoomData().first()
        val isRoom = listRoom.sortedBy { it.created_at }.firstOrNull()
        val oldestTimestamp = isRoom?.created_at

        // Example: last fetch at T, now T+4 min gives T ≥ T−1 min, so the cache is served; at T+6
        // min it is stale.
        if (!forceRefresh && oldestTimestamp != null && (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)) {
            dao.getRoomData().collect {
                send(Resource.Success(it))
            }
            return@channelFlow
        }
        // Emits cached rows as Loading while the network call runs; this job is cancelled before
        // Success or Error is sent.
        val loading = launch {
            dao.getRoomData().collect {
                send(Resource.Loading(it))
            }
        }
        // fetch from the api and replace the local data
        try {

            delay(2000)

            val fetchedQuotes = api.getRemoteSecurity()

            val roomList = fetchedQuotes.map {
                Security(
                    id = it.id,
                    name = it.name,
                    score = it.score,
                    created_at = it.created_at
                )
            }

            dbMy.withTransaction {

                dao.deleteRoomData()
                dao.insertDataInRoom(fetchedQuotes)

            }
            // Set only after the transaction commits, so a failed fetch leaves the timer
            // unchanged.
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            loading.cancel()
            dao.getRoomData().collect {
                send(Resource.Success(it))
            }
        } catch (error: Throwable) {
            // Only HTTP and IO failures become Error states; any other error is rethrown and ends
            // the flow.
            when (error) {
                is HttpException, is IOException -> {
                    error.message?.let { Log.e("error", it) }
                    onFetchFailed(error)
                }
                else -> throw error
            }
            loading.cancel()
            dao.getRoomData().collect {
                send(Resource.Error(error, it))
            }
        }
    }


}
