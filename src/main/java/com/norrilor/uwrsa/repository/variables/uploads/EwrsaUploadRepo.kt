/*
 * Serves the uploads for one inspection as a flow of Resource values from the Room cache,
 * refreshing the cache from the API when forced or stale. While a fetch runs, cached rows are
 * emitted as Loading. After the table is replaced they are emitted as Success, and on a network or
 * HTTP failure they are emitted as Error alongside the cached rows. The callbacks report the
 * outcome of the fetch.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.EwrsaUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EwrsaUploadRepo @Inject constructor(
    private val api: Api, private val dbMy: MyRoomDb
) {


    private val dao = dbMy.ewrsaUploadsDao()

    /**
     * Time of the last successful fetch, written inside the flow and read by later calls; it
     * starts at 0, so the first non-forced call fetches even when the cache has rows.
     */
    @Volatile
    private var lastFetchMillis = 0L


    fun getDataFromRepo(inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<EwrsaUploads>>> = channelFlow {

        val data = dao.getRoomData(inspection_id).first()

        val shouldFetchApi = if (forceRefresh) true else {

            val sorted = data.sortedBy { it.date_uploaded }
            val oldest = sorted.firstOrNull()?.date_uploaded
            // Cutoff time: at now = 1,000,000 ms it is 700,000, so a fetch made at 650,000 counts
            // as stale.
            val age = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            // An empty cache has no oldest row, so it always triggers a fetch.
            oldest == null || lastFetchMillis < age
        }

        if (!shouldFetchApi) {
            // No API call case
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
        } else {
            // Child coroutine that re-sends cache changes as Loading until it is cancelled after
            // the fetch ends.
            val job = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }

            try {
                delay(2000L)
                val remote = api.geEwrsaUploads()
                val oRemote = remote.map { EwrsaUploads(it.id, it.upload_path, it.inspection_id, it.date_uploaded) }

                // Delete and insert share one transaction so observers never see the table empty
                // between them.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(remote)
                }
                lastFetchMillis = System.currentTimeMillis()

                onFetchSuccess()
                job.cancel()

                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }

            } catch (throwable: Throwable) {
                // Only network and HTTP errors become Error emissions; anything else, including
                // cancellation, is rethrown and ends the flow.
                if (throwable is HttpException || throwable is IOException) {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                    job.cancel()

                    dao.getRoomData(inspection_id).collect {
                        send(Resource.Error(throwable, it))
                    }
                } else throw throwable
            }
        }
    }
}
