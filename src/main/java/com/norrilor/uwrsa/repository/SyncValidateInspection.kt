/*
 * Streams the sync rows for one inspection from the Room cache as a Flow of Resource states. A
 * launched job relays cache emissions as Loading, then the main path calls onFetchSuccess, cancels
 * that job and re-collects the query as Success. HTTP or IO failures log, call onFetchFailed and
 * emit Error with the cached rows.
 */
package com.norrilor.uwrsa.repository

import android.util.Log
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class SyncValidateInspection @Inject constructor(

    private val api: Api,
    private val dbMy: MyRoomDb,
) {

    private val syncDao = dbMy.syncDao()

    fun validateData(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Sync_Model>>> =
        channelFlow {
            val data = syncDao.validateInspection(inspection_id)
                .first()

            // Runs in the channelFlow scope, so Loading values are sent concurrently until the job
            // is cancelled.
            val cacheJob = launch {
                syncDao.validateInspection(inspection_id)
                    .collect { send(Resource.Loading(it)) }
            }
            try {
                val getSync = syncDao.validateInspection(inspection_id)

                onFetchSuccess()
                // Cancelled first, so Loading values cannot interleave with Success values.
                cacheJob.cancel()
                syncDao.validateInspection(inspection_id)
                    .collect { send(Resource.Success(it)) }
            } catch (t: Throwable) {
                // Any other throwable, including cancellation, is rethrown instead of becoming an
                // Error.
                if (t !is HttpException && t !is IOException) {
                    throw t
                }
                t.message?.let { Log.e("error", it) }
                onFetchFailed(t)
                cacheJob.cancel()
                syncDao.validateInspection(inspection_id)
                    .collect { send(Resource.Error(t, it)) }
            }
        }
}
