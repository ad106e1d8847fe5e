/*
 * Serves ownership rows as a flow of Resource states, deciding per call between streaming the Room
 * cache alone and refreshing it from the Api. The decision reads the cache once. A refresh streams
 * cached rows as Loading while fetching, replaces the table, then streams the table as Success, or
 * as Error with the cached rows on HTTP or IO failure. lastFetchMillis is shared across calls and
 * set only after a successful replace.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Ownerships
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OwnershipRepo @Inject constructor(
    private val api:Api,
    private val dbMy: MyRoomDb,
) {
    private val dao = dbMy.ownershipDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getOwnershipFromRepo(
        forceRefresh:Boolean,
        onFetchSuccess:()->Unit,
        onFetchFailed:(Throwable)->Unit
    ): Flow<Resource<List<Ownerships>>> = channelFlow {
        // first() takes a single snapshot for the decision, while the later collect calls keep
        // observing table changes.
        val cachedArticles= dao.getRoomOwnerships().first()

        val sortedArticles = cachedArticles
            .sortedBy { it.created_at}

        val oldestTimestamp = sortedArticles.firstOrNull()?.created_at

        // An empty cache (null timestamp) or forceRefresh always fetches. The last fetch time is
        // compared against now minus 300000 ms.
        val shouldLoadCacheOnly =
            !forceRefresh && oldestTimestamp != null && (lastFetchMillis ?: 0L) >= System.currentTimeMillis()
                .minus(TimeUnit.MINUTES.toMillis(5))

        // Example: forceRefresh false, non-empty cache, last fetch two minutes ago gives
        // cache-only. A null lastFetchMillis counts as 0, so the first call on a new repo instance
        // fetches.
        if (shouldLoadCacheOnly) {
            dao.getRoomOwnerships().collect { sortedPlayers ->
                send(Resource.Success(data = sortedPlayers))//send means producer send it to consumer
            }
            return@channelFlow
        }

        // Emit cached rows as Loading while the remote fetch runs
        val losingHorseData = launch {
            dao.getRoomOwnerships().collect { send(Resource.Loading(it)) }
        }

        try {
            // During these 2000 ms the Loading job keeps emitting cached rows.
            delay(2000)
            val serverResults = api.getRemoteOwnerships()
            val fetchedArticles=serverResults
                .map {playerServer->
                    Ownerships(playerServer.id,playerServer.name,playerServer.score,playerServer.created_at)
                }
            // Delete and insert run in one transaction, so the table is never left empty if the
            // insert fails.
            dbMy.withTransaction {
                dao.deleteRoomOwnerships()
                dao.insertOwnershipsInRoom(serverResults)
            }
            // Set only after the write succeeds, so a failed fetch does not postpone the next
            // refresh.
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Stops the Loading collector before Success collection starts, so the two do not
            // interleave.
            losingHorseData.cancel()
            dao.getRoomOwnerships().collect { currentDataInDb ->
                send(Resource.Success(currentDataInDb))
            }
        }
        catch (e:HttpException){
            e.message?.let { Log.e("error", it) }
            onFetchFailed(e)
            losingHorseData.cancel()
            dao.getRoomOwnerships().collect { currentDataInDb ->
                send(Resource.Error(e,currentDataInDb))
            }
        }
        catch (e:IOException){
            e.message?.let { Log.e("error", it) }
            onFetchFailed(e)
            losingHorseData.cancel()
            dao.getRoomOwnerships().collect { currentDataInDb ->
                send(Resource.Error(e,currentDataInDb))
            }
        }
    }

}
