/*
 * Serves the cached Labelling list as a Flow of Resource states, refreshing from the network when
 * asked to or when the cache is stale. One snapshot of the Room table decides whether to refresh.
 * During a refresh, live cache rows are sent as Loading until the table is replaced, then as
 * Success. On an IO or HTTP failure, they are sent as Error with the cached rows. lastFetchMillis
 * is shared across calls on the same instance.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Labelling
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LabellingRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao = dbMy.labellingDao()

    /**
     * Kept only in memory per instance, so a new repo always refetches. Volatile makes a write
     * from one collector visible to concurrent ones.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess:() -> Unit ,
        onFetchFailed:(Throwable) -> Unit
    ): Flow<Resource<List<Labelling>>> =
        channelFlow {

            val flow = dao.getRoomData();
            val roomData = flow.first();

            val data: Boolean
            if(forceRefresh) {
                data = true;
            } else {
                // Refresh when the cache is empty or the last fetch is older than five minutes
                var cacheValidated = roomData.sortedBy {
                        su -> su.created_at
                }.firstOrNull()?.created_at;
                // A null lastFetchMillis counts as 0, so it is always stale. Example: last fetch
                // at 1,000,000 ms and now 1,200,000 gives a cutoff of 900,000, which is not newer,
                // so the cache is used.
                data = cacheValidated == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            }

            if(data) {//performing network call for serverTable
                // Runs alongside the fetch and emits Loading with each cache change until it is
                // cancelled.
                var job1 = launch {
                    dao.getRoomData().collect { data ->
                        send(Resource.Loading(data))
                    }
                }
                try {
                    // Introduce a delay of 2 seconds
                    delay(2000);

                    val serverArticles = api.getRemoteLabelling();
                    var labelData = serverArticles.map { article ->
                        Labelling(
                            article.id,
                            article.name,
                            article.score,
                            article.created_at
                        )
                    };

                    // Deleting and inserting in one transaction keeps observers from seeing an
                    // empty table in between.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(serverArticles)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // Stops the Loading emissions before Success starts, so the two states never
                    // interleave.
                    job1.cancel()
                    dao.getRoomData().collect { data ->
                        send(Resource.Success(data))
                    }
                } catch (t: Throwable) {
                    when (t) {
                        is IOException, is HttpException -> {
                            t.message?.let { Log.e("error", it) }
                            onFetchFailed(t)
                            job1.cancel()
                            dao.getRoomData().collect { data ->
                                send(Resource.Error(t, data))
                            }
                        }
                        else -> {
                            // Anything else is rethrown and ends the flow, including coroutine
                            // cancellation.
                            throw t
                        }
                    }
                }
            }else {
                dao.getRoomData().collect { data ->
                    send(Resource.Success(data))
                }
            }
        }
}
