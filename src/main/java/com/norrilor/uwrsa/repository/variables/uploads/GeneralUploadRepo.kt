/*
 * Streams the general uploads of one inspection as a flow of Resource states, with a Room cache in
 * front of the remote Api. getDataFromRepo reads the cached rows once and decides whether to
 * fetch. While fetching, it streams cached rows as Loading. On success it deletes the stored rows
 * and inserts the fetched list in one transaction, then streams Success. On an IO or HTTP failure
 * it streams Error with the cached rows. lastFetchMillis is shared by all calls on the same
 * instance.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.GeneralUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeneralUploadRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {

    private val dao = dbMy.generalUploadDao()

    /**
     * Volatile so that a write made in one collector's coroutine is seen by later calls on other
     * threads. It stays null until the first successful fetch, and the check treats null as 0, so
     * every call before then fetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<GeneralUploads>>> = channelFlow<Resource<List<GeneralUploads>>> {

        val dbUploads = dao.getRoomData(inspection_id).first()

        // Refresh when forced, when the cache is empty, or when the last fetch is older than five minutes
        val oldestTimestamp = dbUploads.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded
        // oldestTimestamp serves only to detect an empty cache. Example: lastFetchMillis 1,000,000
        // and now 1,200,000 give a threshold of 900,000; 1,000,000 < 900,000 is false, so the
        // cache is used unless forced.
        val shouldFromRemote = forceRefresh || oldestTimestamp == null || (lastFetchMillis ?: 0L) < (
            System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        )

        if (shouldFromRemote) {

            // Room flows never complete, so this child job must be cancelled before the final
            // collect, or Loading would keep interleaving with Success or Error.
            val job = launch {
                dao.getRoomData(inspection_id).collect { roomItems ->
                    send(Resource.Loading(roomItems))
                }
            }

            try {
                delay(2000)

                val remoteData = api.getGeneralUploads()

                val recentRemoteData = mutableListOf<GeneralUploads>()

                for (remoteItem in remoteData) {
                    recentRemoteData.add(
                        GeneralUploads(
                            id = remoteItem.id,
                            upload_path = remoteItem.upload_path,
                            inspection_id = remoteItem.inspection_id,
                            date_uploaded = remoteItem.date_uploaded,
                        )
                    )
                }

                // Running the delete and the insert in one transaction keeps observers from seeing
                // the emptied table in between.
                dbMy.withTransaction {

                    /**
                     * We need to delete all other data, this will simply add a bit more sync
                     */
                    dao.deleteRoomData()

                    /**
                     * This operation will always replace the old data with the new data
                     */
                    dao.insertDataInRoom(
                        roomData = remoteData
                    )
                }

                // This is set only after the write succeeds, so a failed fetch does not postpone
                // the next attempt.
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess.invoke()
                job.cancel()
                dao.getRoomData(inspection_id).collect { roomItems ->
                    send(Resource.Success(data = roomItems))
                }
            } catch (throwable: Throwable) {
                // Any other throwable, cancellation included, is rethrown and ends the flow with
                // it.
                when (throwable) {
                    is IOException -> {
                        throwable.message?.let {
                            Log.e("error", "$it")
                        }
                        onFetchFailed.invoke(throwable)
                    }
                    is HttpException -> {
                        throwable.message?.let {
                            Log.e("error", "$it")
                        }
                        onFetchFailed.invoke(throwable)
                    }
                    else -> {
                        throw throwable
                    }
                }
                job.cancel()
                dao.getRoomData(inspection_id).collect { roomItems ->
                    send(Resource.Error(throwable, roomItems))
                }
            }
        } else dao.getRoomData(inspection_id).collect { roomItems ->
            send(Resource.Success(data = roomItems))
        }
    }

}
