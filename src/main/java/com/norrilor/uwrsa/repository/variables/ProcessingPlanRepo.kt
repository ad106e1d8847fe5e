/*
 * Streams processing plans as Resource states, either straight from the Room cache or after
 * replacing the cache with data from the remote API. One cache snapshot and the time of the last
 * successful fetch decide which path runs. On a fetch, Loading states carry cached rows until the
 * table has been rewritten in one transaction, and then Success follows. On an HTTP or IO failure,
 * Error states carry the cached rows instead.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.ProcessingPlan
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProcessingPlanRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {

    private val dao = dbMy.processingPlanDao()

    /**
     * Stays null until the first successful fetch in this repo instance and is read by later
     * collections of the flow.
     */
    @Volatile
    private var lastFetchMillis: Long? = null


    fun getDataFromRepo(
        forceRefresh: Boolean, onFetchSuccess: () -> Unit, onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<ProcessingPlan>>> = channelFlow {

        val cachedArticles = dao.getRoomData().first()

        // Fetch when forced, when the cache is empty or when the last fetch is older than five minutes
        val flow = if (forceRefresh) {
            true
        } else {
            val sortedArticles = cachedArticles.sortedBy { it.created_at }
            val oldArticles = sortedArticles.firstOrNull()
            val oldestTimestamp = oldArticles?.created_at
            // The last fetch time is compared in millis against the cutoff.
            val shouldLoadCachedArticles =
                oldestTimestamp != null && (lastFetchMillis ?: 0L) >= (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                    5
                ))

            !shouldLoadCachedArticles
        }

        if (!flow) {
            // This collect keeps running, so the flow stays open until the collector cancels it.
            dao.getRoomData().collect {
                send(Resource.Success(it))
            }

        } else {
            val loadingJob = launch {
                dao.getRoomData().collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                delay(2_000)
                val articles = api.getRemoteProcessingPlan()
                val mappedArticles = articles.map {
                    ProcessingPlan(it.id, it.name, it.score, it.created_at)
                }
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(articles)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Stops the Loading emissions before Success begins, so the two never interleave.
                loadingJob.cancel()
                dao.getRoomData().collect {
                    send(Resource.Success(it))
                }
            } catch (t: Throwable) {
                // Any other throwable, cancellation included, is rethrown rather than reported as
                // Error.
                if (t !is HttpException && t !is IOException) {
                    throw t
                }
                t.message?.let { Log.e("error", it) }
                onFetchFailed(t)
                loadingJob.cancel()
                dao.getRoomData().collect {
                    send(Resource.Error(t, it))
                }
            }
        }

    }

}
