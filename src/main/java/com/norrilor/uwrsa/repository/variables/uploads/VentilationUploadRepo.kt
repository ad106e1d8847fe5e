/*
 * Serves one inspection's ventilation upload rows as a flow of Resource values, always emitting
 * what the Room table holds. Each collection reads a cached snapshot and decides from forceRefresh
 * and the last fetch time whether to call the API. It then keeps relaying the table's live rows:
 * as Loading until the network data is stored, then as Success, or as Error if the call fails.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.VentilationUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class VentilationUploadRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {

    private val dao = dbMy.ventilationUploadDao()

    /**
     * Shared by every call on this instance whatever the inspection_id; while null the cache
     * counts as stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<VentilationUploads>>> =
        channelFlow {

            val cached = dao.getRoomData(inspection_id).first()

            // Refresh when forced, when nothing is cached, or when the last fetch is older than five minutes
            val flow = if (forceRefresh) {
                true
            } else {
                // Null when cached is empty or its first row after sorting has a null
                // date_uploaded, which forces a refresh; otherwise true only if the last fetch was
                // within five minutes, so three minutes ago passes and six fails.
                val upToDate =
                    cached.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded?.let {
                        (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                    }
                if (upToDate != null) {
                    !upToDate
                } else {
                    true
                }
            }

            if (!flow) {
                // Emit from db via ViewModel collectors
                dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }

            } else {
                // Cancelled on both paths before the final collector starts, so only one collector
                // sends.
                val job = launch {
                    dao.getRoomData(inspection_id).collect { send(Resource.Loading(it)) }
                }

                try {
                    delay(2_000)

                    val response = api.getVentilationUploads()


                    val data = response.map {
                        VentilationUploads(it.id, it.upload_path, it.inspection_id, it.date_uploaded)
                    }
                    // Write network data to database
                    dbMy.withTransaction {

                        // Deletes every row, not just this inspection's, and the delete and insert
                        // commit together.
                        dao.deleteRoomData()
                        dao.insertDataInRoom(response)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess.invoke()
                    job.cancel()

                    // Emit from db via ViewModel collectors
                    dao.getRoomData(inspection_id).collect { send(Resource.Success(it)) }


                } catch (throwable: Throwable) {
                    // Any other throwable leaves the flow without calling onFetchFailed.
                    when (throwable) {
                        is IOException, is HttpException -> throwable.message?.let {
                            Log.e(
                                "error",
                                it
                            )
                        }
                        else -> throw throwable
                    }
                    onFetchFailed(throwable)
                    job.cancel()

                    // The cached rows still reach the UI, with the error attached.
                    dao.getRoomData(inspection_id).collect { send(Resource.Error(throwable, it)) }

                }
            }
        }
}
