/*
 * Serves Hygiene records from the Room cache as a flow of Resource values and refreshes them from
 * the remote Api when needed. The channelFlow reads the cache once to decide whether to refresh.
 * It then either streams cached rows as Success, or streams them as Loading while it fetches,
 * replaces the table and streams Success, or streams Error with the cached rows on HTTP or IO
 * failure. lastFetchMillis is shared by all calls on one instance and drives the five-minute
 * staleness check.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.HygieneDao
import com.norrilor.uwrsa.models.variables.Hygiene
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class HygieneRepo @Inject  constructor(private val api: Api, private val dbMy:MyRoomDb)  {
    private val dao = dbMy.hygieneDao()
    /**
     * Null until the first successful refresh, so the first call on a new instance treats the
     * cache as stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Hygiene>>> =
        channelFlow {

            // This one-off snapshot only decides whether to refresh, while flowDisk keeps emitting
            // on every table change.
            val cachedArticles = dao.getRoomData().first()

            val flowDisk = dao.getRoomData()

            // Only whether this is null matters: an empty table gives null and forces a refresh.
            val oldestTimestamp = cachedArticles
                .sortedBy { it.created_at }
                .firstOrNull()
                ?.created_at

            // Refresh if forced, if the cache is empty (null), or if the last fetch is older than
            // the cutoff, which is now minus 300000 ms.
            val needsRefresh = forceRefresh || oldestTimestamp == null ||
                    (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)



            if (!needsRefresh) {
                // If our cache isn't outdated, pass DB data and don't fetch.
                flowDisk.collect { articles -> send(Resource.Success(articles)) }
            } else {
                // Sends cached rows as Loading while the request runs, and is cancelled before the
                // final stream starts.
                val disposable = launch {
                    flowDisk.collect { articles -> send(Resource.Loading(articles)) }
                }
                try {
                    // Keeps the Loading state showing for at least two seconds.
                    delay(2000)
                    val articles = api.getRemoteHygiene()
                    val mapped = articles.map {
                        Hygiene(it.id,it.name,it.score,it.created_at)
                    }

                    // Delete and insert commit together, so observers see either the old rows or
                    // the new ones.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(articles)
                    }
                    // Set only after the write succeeds, so a failed fetch leaves the next call
                    // still stale.
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    disposable.cancel()
                    flowDisk.collect { articles -> send(Resource.Success(articles)) }
                } catch (throwable: Throwable) {
                    // HTTP and IO failures become Error emissions that carry the cached rows.
                    // Anything else, including cancellation, is rethrown and ends the flow.
                    when (throwable) {
                        is HttpException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)
                            disposable.cancel()
                            flowDisk.collect { articles ->
                                send(Resource.Error(throwable, articles))
                            }
                        }
                        is IOException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)
                            disposable.cancel()
                            flowDisk.collect { articles ->
                                send(Resource.Error(throwable, articles))
                            }
                        }
                        else -> {
                            throw throwable
                        }
                    }
                }
            }

        }
}
