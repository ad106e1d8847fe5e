/*
 * Serves documentation uploads for one inspection from the Room cache, refreshing that cache from
 * the API when a refresh is forced, the cached rows are empty, or the in-memory fetch time is over
 * five minutes old. getDataFromRepo returns a channelFlow that, while fetching, forwards cached
 * rows as Loading. On success it replaces the table in one transaction and then streams rows as
 * Success. On HTTP or IO failures it calls the failure callback and streams cached rows as Error,
 * while other exceptions propagate. lastFetchMillis is the only state shared between calls.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.DocumentationUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DocumentationUploadRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
) {
    private val dao = dbMy.documentationUploadDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<DocumentationUploads>>> = channelFlow {
        val roomData = dao.getRoomData(inspection_id).first()
        // Refetch when forced, when there is no cached timestamp, or when the last fetch is older than five minutes
        val oldestTimestamp = roomData.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded
        // Example: with lastFetchMillis 1,000,000 and now 1,200,000, the cutoff is 900,000;
        // 1,000,000 < 900,000 is false, so no fetch happens unless forced or the cache is empty.
        val requiresApiFetch =
            forceRefresh || oldestTimestamp == null ||
                (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5L)

        if (requiresApiFetch) {
            // Runs alongside the network call so collectors see cached rows as Loading; it is
            // cancelled before Success or Error streaming so Loading stops being sent.
            val fetchDataFromRoom = launch {
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(data = it))
                }
            }
            try {
                delay(2000L)
                val response = api.getDocumentationUploads()
                val data = response.map { ds_uploadImageResponse ->
                    DocumentationUploads(
                        ds_uploadImageResponse.id,
                        ds_uploadImageResponse.upload_path,
                        ds_uploadImageResponse.inspection_id,
                        ds_uploadImageResponse.date_uploaded
                    )
                }
                // Delete and insert share one transaction so table observers never see it empty
                // between the two steps.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(response)
                }
                // Set only after the write commits, so a failed fetch keeps the old time and the
                // next call fetches again.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()

                fetchDataFromRoom.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Success(data = it))
                }
            } catch (throwable: Throwable) {
                // Only network and HTTP errors become Error emissions; anything else, including
                // coroutine cancellation, is rethrown and ends the flow.
                if (throwable !is HttpException && throwable !is IOException) {
                    throw throwable
                }
                throwable.message?.let { Log.e("error", it) }
                onFetchFailed(throwable)
                fetchDataFromRoom.cancel()
                dao.getRoomData(inspection_id).collect {
                    send(
                        Resource.Error(
                            throwable = throwable,
                            data = it
                        )
                    )
                }
            }
        } else {
            dao.getRoomData(inspection_id).collect { send(Resource.Success(data = it)) }
        }
    }
}
