/*
 * Serves one inspection's personnel uploads as a flow of Resource states, backed by the Room query
 * for that inspection. A refresh streams cached rows as Loading, replaces the table from the API
 * in a transaction, then emits Success, or Error on I/O or HTTP failure. lastFetchMillis, shared
 * across calls, sets the five-minute freshness window.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.PersonelUploads
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PersonelUploadRepo @Inject constructor(val api: Api, val dbMy: MyRoomDb) {

    private val dao = dbMy.personnelUploadDao()

    /**
     * Volatile so a time written in one flow's coroutine is seen by later calls; null until the
     * first successful refresh, counting as stale.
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

        // Refresh when forced, when nothing is cached, or when the last fetch is older than five minutes
        val flowData = if (forceRefresh) {
            true
        } else {
            // On an empty cache this is null, flowData is null rather than false, and the refresh
            // branch runs.
            val connectedArticle =
                cachedArticles.sortedBy { it.date_uploaded }.firstOrNull()
            val cachedExpirationItem = connectedArticle?.date_uploaded
            // Example: a fetch 360000 ms ago is older than the 300000 ms window, so true and
            // refresh; 120000 ms ago gives false and cache only.
            cachedExpirationItem?.let {
                (lastFetchMillis ?: 0L) < System.currentTimeMillis()
                    .minus(TimeUnit.MINUTES.toMillis(5))
            }
        }

        if (flowData == false) {
            dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }
        } else {
            // Cancelled before the Success collection starts, so Loading and Success are never
            // sent by two collectors at once.
            val job = launch {
                dao.getRoomData(inspection_id).collect { send(Resource.Loading(it)) }
            }
            try {
                delay(2000)
                val freshUploads = api.getPersonnelUploads()
                val roomUploads = freshUploads.map { networkUpload ->
                    PersonelUploads(
                        networkUpload.id,
                        networkUpload.upload_path,
                        networkUpload.inspection_id,
                        networkUpload.date_uploaded
                    )
                }
                // One transaction, so observers never see the table emptied between delete and
                // insert.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(freshUploads)
                }
                // Set only after the write commits; a failed refresh keeps the old time.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                job.cancel()

                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                // Other throwables, including cancellation, are rethrown and end the flow.
                when (throwable) {
                    is IOException, is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        job.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(throwable, it))
                        }
                    }
                    else -> throw throwable
                }
            }
        }
    }
}
