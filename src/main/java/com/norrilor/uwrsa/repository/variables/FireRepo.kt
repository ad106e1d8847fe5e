/*
 * Serves fire records from the Room cache as a flow of Resource states, refreshing from the Api
 * when needed. While fetching, a child coroutine streams cached rows as Loading; the table is then
 * replaced in one transaction. Afterwards the flow streams Success rows, or Error rows on HTTP or
 * IO failure.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.FireDao
import com.norrilor.uwrsa.models.variables.Fire
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FireRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb

) {

    /**
     * Obtained once from the injected database and shared by every call.
     */
    private val dao: FireDao = dbMy.fireDao()

    /**
     * Held only in memory and null until the first successful fetch, so each repository instance
     * judges staleness on its own.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    // Streams the cached fires, refreshing them from the API when forced or when the cache is stale
    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit

    ): Flow<Resource<List<Fire>>> = channelFlow {
        // One-shot snapshot of the cache, used only to decide whether to refresh.
        val articles = dao.getRoomData().first()
        val oldestTimestamp = articles.sortedBy { it.created_at }.firstOrNull()?.created_at
        // A null lastFetchMillis counts as 0, so the first call always fetches; with now at
        // 1,000,000 ms, a fetch at 600,000 ms is older than 700,000 and triggers another.
        if (forceRefresh || oldestTimestamp == null ||
            (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5L)
        ) { // 5 minute
            // Keeps sending Loading with the current rows until cancelled below.
            val apiFire = launch {
                dao.getRoomData().map { Resource.Loading(it) }
                    .collect { send(it) }
            }
            try {
                delay(2_000)
                val fireListServer = api.getRemoteFire()
                val mapModel: MutableList<Fire> = mutableListOf()
                fireListServer.forEach { data ->
                    mapModel.add(
                        Fire(
                            id = data.id,
                            name = data.name,
                            score = data.score,
                            created_at = data.created_at,
                        )
                    )
                }
                // Deleting and inserting in one transaction keeps observers from seeing an empty
                // table between the two steps.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(fireListServer)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Stopping the Loading collector before the Success stream starts keeps the two
                // from interleaving.
                apiFire.cancel()
                dao.getRoomData().map { Resource.Success(it) }
                    .collect { send(it) }

            } catch (throwable: Throwable) {
                // Only HTTP and IO errors become Error states; any other throwable fails the flow.
                when (throwable) {
                    is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        apiFire.cancel()
                        dao.getRoomData().map { Resource.Error(throwable, it) }
                            .collect { send(it) }
                    }
                    is IOException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        apiFire.cancel()
                        dao.getRoomData().map { Resource.Error(throwable, it) }
                            .collect { send(it) }
                    }
                    else -> {
                        throw throwable
                    }
                }
            }
        } else {
            // The cache is fresh, so rows stream as Success with no network call.
            dao.getRoomData().map { Resource.Success(it) }
                .collect { send(it) }
        }
    }


}
