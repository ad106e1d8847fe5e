/*
 * Serves one inspection's personnel data as a flow of Resource states, backed by a Room cache and
 * refreshed from the Api. Each collection reads the cache once to decide whether to refresh; if
 * not, cached rows stream as Success. Otherwise cached rows stream as Loading during the fetch,
 * the cache is replaced in a transaction and rows then stream as Success. On IO or HTTP failures
 * the cached rows stream as Error instead.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.PersonelData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PersonnelDataRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb

) {
    private val dao = dbMy.personnelDataDao()

    /**
     * Shared by every flow from this instance; volatile so a time written in one coroutine is seen
     * by others, and null counts as zero so the first collection refreshes.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

fun getDataFromRepo(
    inspection_id:Int,
    forceRefresh: Boolean,
    onFetchSuccess: () -> Unit,
    onFetchFailed: (Throwable) -> Unit
): Flow<Resource<List<PersonelData>>> {
    return channelFlow {
        val dataListFlow = dao.getRoomData(inspection_id)
        val cachedArticles = dataListFlow.first()

        // Refresh when forced, when the cache is empty or when the last fetch is older than five minutes
        val oldestTimestamp = cachedArticles.sortedBy { it.created_at }.firstOrNull()?.created_at
        // Example: a fetch at 10:00 skips refresh at 10:04 unless forced or the cache is empty,
        // but refreshes at 10:06.
        val needsRefresh = forceRefresh ||
                oldestTimestamp == null ||
                (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)

        // Load all Article from cache if no refresh is needed
        if (needsRefresh.not()) {
            dao.getRoomData(inspection_id).collect { send(Resource.Success(data = it)) }
            return@channelFlow
        }

        // Runs beside the network call so the collector sees cached rows as Loading meanwhile; it
        // is cancelled on success and on handled failure before the final emissions.
        val loadingJob = launch {
            dao.getRoomData(inspection_id)
                .collect { send(Resource.Loading(data = it)) }
        }

        try {
            delay(2000)
            val articlesFromApi = api.getPersonnelData()
            val data2 = articlesFromApi.map { data ->
                PersonelData(
                    data.id,
                    data.inspection_id,
                    data.parameter_id,
                    data.name,
                    data.score,
                    data.remarks,
                    data.created_at,
                    data.created_at
                )
            }

            // Delete and insert commit together, so Room observers never see the empty table in
            // between.
            dbMy.withTransaction {
                // 1. Delete all cached articles
                dao.deleteRoomData()

                // 2. Insert New articles into cache
                dao.insertDataInRoom(articlesFromApi)
            }

            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            loadingJob.cancel()

            dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }
        } catch (throwable: Throwable) {
            // Only these two types become Error emissions; any other throwable ends the flow
            // without calling either callback.
            when (throwable) {
                is IOException,
                is HttpException
                -> {
                    throwable.message?.let { Log.e("error", it) }
                }
                else -> throw throwable
            }
            onFetchFailed(throwable)
            loadingJob.cancel()

            dao.getRoomData(inspection_id).collect { send(Resource.Error(throwable = throwable, data = it)) }
        }
    }
}

}
