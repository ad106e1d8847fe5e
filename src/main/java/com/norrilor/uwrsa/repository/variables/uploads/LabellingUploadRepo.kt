/*
 * Serves one inspection's labelling uploads as a flow of Resource values backed by a Room cache.
 * Fresh cached rows are sent as Success. Otherwise rows stream as Loading while the network list
 * replaces the whole table, then as Success, or as Error on an HTTP or IO failure.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.LabellingUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LabellingUploadRepo @Inject constructor(private val api: Api,
                                              private val dbMy: MyRoomDb){
    private val dao = dbMy.labellingUploadDao()
    /**
     * Time of the last successful fetch, held only in memory, so a new repository instance always
     * refetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(inspection_id:Int,forceRefresh:Boolean,
                        onFetchSuccess:()->Unit,
                        onFetchFailed:(Throwable)->Unit):
            Flow<Resource<List<LabellingUploads>>> = channelFlow{
        // Reads one snapshot, and an empty table makes shouldLoadFromCache false and forces a
        // network fetch.
        val databaseSource = dao.getRoomData(inspection_id).first()
        // Use the cache unless a refresh is forced or the last fetch is older than five minutes
        val shouldLoadFromCache = !forceRefresh &&
                databaseSource.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded?.let {
                    (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                } ?: false
        if (shouldLoadFromCache) {
            dao.getRoomData(inspection_id).collect { data ->
                send(Resource.Success(data)) }
        } else {
            // Streams cached rows as Loading alongside the fetch, and is cancelled before the
            // final collect so Loading never follows Success or Error.
            val flow = launch {
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Loading(data))
                }
            }
            try {
                delay(2000)
                val uploads = api.getLabellingUploads()
                val dataUploads = uploads.map{
                    LabellingUploads(
                        id = it.id,
                        upload_path = it.upload_path,
                        inspection_id = it.inspection_id,
                        date_uploaded = it.date_uploaded,
                    ) }
                // Deletes and inserts in one transaction so collectors never observe the emptied
                // table.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(uploads)
                }
                // Set only after the write commits, so a failed fetch leaves the previous
                // timestamp in place.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                flow.cancel()
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Success(data)) }
            } catch (t: Throwable) {
                // Only HTTP and IO failures become an Error emission; any other throwable is
                // rethrown and ends the flow without calling onFetchFailed.
                when (t) {
                    is HttpException -> t.message?.let { Log.e("error", it) }
                    is IOException -> t.message?.let { Log.e("error", it) }
                    else -> throw t
                }
                onFetchFailed(t)
                flow.cancel()
                dao.getRoomData(inspection_id).collect { data ->
                    send(Resource.Error(t, data)) }
            }
        }
    }
}
