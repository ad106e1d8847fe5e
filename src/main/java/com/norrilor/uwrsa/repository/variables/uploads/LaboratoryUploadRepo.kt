/*
 * Streams the laboratory uploads of one inspection by serving cached Room rows and refreshing them
 * from the remote Api when needed. The first cached snapshot decides the path: either the cache is
 * streamed as Success, or cached rows are streamed as Loading while the fetch runs. A successful
 * fetch is written to the database and the stream continues as Success; an HTTP or IO failure
 * streams Error with the cached rows. lastFetchMillis is shared across calls on the same instance.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.LaboratoryUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LaboratoryUploadRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb){

    private val dao = dbMy.laboratoryUploadDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ) = channelFlow<Resource<List<LaboratoryUploads>>> {
        val dataFromDb = dao.getRoomData(inspection_id).first()
        // Refresh when forced, when the cache is empty or when the last fetch is older than five minutes
        val needsRefresh = if (forceRefresh) true else {
            val oldestTimestamp =
                dataFromDb.sortedWith(compareBy { it.date_uploaded })
                    .firstOrNull()?.date_uploaded
            // Null here when the cache is empty. Example: a fetch three minutes ago is not older
            // than now minus five minutes, so a non-empty cache skips the refresh.
            oldestTimestamp == null ||
                    (lastFetchMillis ?: 0L) < System.currentTimeMillis()
                .minus(TimeUnit.MINUTES.toMillis(5))
        }
        if (!needsRefresh) {
            dao.getRoomData(inspection_id).collect { data ->
                send(Resource.Success(data))
            }
        } else {
            // Runs alongside the fetch so cached rows appear while it is in progress; it is
            // cancelled before the final collect, so Loading stops.
            val job = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
 delay(2000)
                val request = api.getLaboratoryUploads()
               
                val remoteLaboratoryUploads = request.map {
                    LaboratoryUploads(
                        it.id,it.upload_path,it.inspection_id, it.date_uploaded)
                }
                // Delete and insert commit together, so observers of getRoomData never see the
                // cleared state alone.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(request)
                }
                // Only set after success, so a failed fetch is retried on the next call.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                job.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(it))
                }
            }catch (t: Throwable){
                // Any other exception is rethrown and ends the flow.
                when(t){
                    is HttpException,
                    is IOException -> {
                        t.message?.let { Log.e("error", it) }
                        onFetchFailed(t)
                        job.cancel()
                        dao.getRoomData(inspection_id).collect {
                            send(Resource.Error(t, it))
                        }
                    }
                    else -> throw t
                }
            }
        }
    }
}
