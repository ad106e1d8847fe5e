/*
 * Streams the stored structure uploads for one inspection as Resource values, refreshing them from
 * the Api when needed. getDataFromRepo reads the Room cache once to decide whether to refresh. If
 * it refreshes, it emits cached rows as Loading while fetching, replaces the stored rows with the
 * server list, then emits Success, or Error with cached rows when the fetch fails on I/O or HTTP.
 * Otherwise it emits cached rows as Success directly. lastFetchMillis is shared across calls and
 * set only after a successful write.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.StructureUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StructureUploadRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
) {
    private val dao = dbMy.structureUploadsDao()

    /**
     * Volatile because the flow's coroutines may read and write it on different threads; null
     * means no successful fetch yet in this instance.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ) = channelFlow {
        val cachedArticles = dao.getRoomData(inspection_id).first()

        val flowRoom = if (forceRefresh) {
            true
        } else {
            val sortedCachedArticles = cachedArticles.sortedBy { it.date_uploaded }
            val oldestTimestamp = sortedCachedArticles.firstOrNull()?.date_uploaded
            // A null lastFetchMillis counts as 0, so the first call always refreshes; with the
            // last fetch 400000 ms ago, the 300000 ms limit is passed and a refresh runs.
            val needsRefresh = oldestTimestamp == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis().minus(TimeUnit.MINUTES.toMillis(5))
            needsRefresh
        }

        if (flowRoom) {
            val cacheJob = launch {
                dao.getRoomData(inspection_id).collect { send(Resource.Loading(it)) }
            }
            try {
                delay(2000)
                val serverResults = api.getStructureUploads()
                val apiData = serverResults.map {
                    StructureUploads(id = it.id, upload_path = it.upload_path, inspection_id = it.inspection_id, date_uploaded = it.date_uploaded) }

                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(serverResults)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Stops the Loading collector before Success rows are sent, so the two kinds do
                // not interleave.
                cacheJob.cancel()
                dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }
            } catch (throwable: Throwable) {
                // Only I/O and HTTP failures become Error; any other throwable, cancellation
                // included, is rethrown and ends the flow.
                when (throwable) {
                    is IOException, is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        cacheJob.cancel()
                        dao.getRoomData(inspection_id).collect { send(Resource.Error(throwable, it)) }
                    }
                    else -> throw throwable
                }
            }
        } else {
            dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }
        }
    }
}
