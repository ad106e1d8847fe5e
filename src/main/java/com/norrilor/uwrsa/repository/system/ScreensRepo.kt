/*
 * Serves the screen list from a Room table and refreshes it from the remote API when the in-memory
 * fetch time is over five minutes old or a refresh is forced. Each call reads one cache snapshot
 * and then either streams the table as Success, or streams it as Loading while fetching. After the
 * fetch it replaces the table in a transaction and streams Success, or on HTTP or I/O failure
 * streams Error with the cached rows.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Screens
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ScreensRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {
    private val myDao = dbMy.screenDao()
    /**
     * Null until the first successful replace, which the check reads as 0, so the first call on
     * each instance fetches; volatile so a write from one collecting coroutine is seen by later
     * calls on other threads.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getScreensFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Screens>>> =
        channelFlow<Resource<List<Screens>>> {
            // This snapshot only decides the source; emitted rows come from new collections of the
            // same query.
            val cachedScreens = myDao.getRoomScreens().first()
            // cache is fresh when the last fetch is no older than five minutes
            val shouldLoadFromCache = !forceRefresh &&
                    cachedScreens.sortedBy { it.category_created_at }
                        .firstOrNull()?.category_created_at?.let {
                            // The last fetch time is compared in millis. An empty cache
                            // yields null here, which becomes false and forces a network load.
                            (lastFetchMillis ?: 0L) >= (System.currentTimeMillis() -
                                    TimeUnit.MINUTES.toMillis(5))
                        } ?: false

            // Only the presence of an earliest category_created_at matters, not its value: with no
            // force, a fetch three minutes ago gives true and one six minutes ago gives false.
            if (shouldLoadFromCache) {
                // Collects until the collector cancels, re-sending Success on every table change.
                myDao.getRoomScreens().collect {
                    send(Resource.Success(it))
                }
            } else {

                // Streams the current rows as Loading while the fetch runs; it is cancelled before
                // the Success or Error stream starts so Loading values stop.
                val job: Job = launch {
                    myDao.getRoomScreens().collect {
                        send(Resource.Loading(it))
                    }
                }
                kotlin.runCatching {
                    delay(2000)

                    val remotePosts: List<Screens> = api.getRemoteScreens()
                    val screensList = remotePosts.map { parse: Screens ->

                        val screens = Screens(
                            screen_id = parse.screen_id,
                            screen_name = parse.screen_name,
                            screen_tag = parse.screen_tag,
                            screen_created_at = parse.screen_created_at,
                            screen_updated_at = parse.screen_updated_at,
                            category_id = parse.category_id,
                            category_name = parse.category_name,
                            category_created_at = parse.category_created_at,
                            category_updated_at = parse.category_updated_at
                        )
                        screens
                    }

                    // Delete and insert commit together, so observers never see the emptied table
                    // between them.
                    dbMy.withTransaction {
                        myDao.deleteRoomScreens()
                        myDao.insertScreensInRoom(remotePosts)
                    }
                    // Stamped only after the commit, so a failed request or write leaves the cache
                    // stale and the next call fetches again.
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    job.cancel()
                    // Runs until cancelled; a failure while collecting here also lands in
                    // onFailure below.
                    myDao.getRoomScreens().collect {
                        send(Resource.Success(it))
                    }

                }.onFailure { throwable ->

                    when (throwable) {
                        is HttpException -> {
                            throwable.message?.let { it1 -> Log.e("error", it1) }

                            onFetchFailed(throwable)
                        }
                        is IOException -> {
                            throwable.message?.let { it1 -> Log.e("error", it1) }
                            onFetchFailed(throwable)
                        }
                        else -> {
                            // Any other throwable, coroutine cancellation included, ends the flow
                            // with that exception and no Error emission.
                            throw throwable
                        }
                    }
                    job.cancel()
                    // Each Error carries the throwable plus the current cached rows and is re-sent
                    // on every table change.
                    myDao.getRoomScreens().collect {
                        send(Resource.Error(throwable, it))

                    }

                }
            }
        }
}
