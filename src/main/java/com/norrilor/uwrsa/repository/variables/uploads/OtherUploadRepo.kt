/*
 * Serves one inspection's uploads as a flow of Resource states backed by a Room cache. It reads a
 * snapshot of the cached rows and decides whether to refetch. On a refetch, cached rows stream as
 * Loading while the API call runs, then deleteRoomData and insertDataInRoom run in one transaction
 * and the live cached rows stream as Success. HTTP and I/O failures go to onFetchFailed, and the
 * cached rows stream as Error. lastFetchMillis is shared by every call on the same instance and
 * controls the five-minute reuse window.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.uploads.OtherUploadDao
import com.norrilor.uwrsa.models.uploads.OtherUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OtherUploadRepo @Inject constructor(private val api:Api, private val dbMy: MyRoomDb) {

    private val dao: OtherUploadDao = dbMy.otherUploadDao()

    /**
     * Stays null until the first successful fetch, so the first call on an instance always
     * refetches. Volatile makes a write from one flow's coroutine visible to later calls on other
     * threads.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id:Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<OtherUploads>>> = channelFlow {

        // first() takes a single snapshot that is used only to judge freshness; everything emitted
        // comes from later collections.
        val roomPets = dao.getRoomData(inspection_id).first()

        // Check if the cached uploads need to be refreshed
        val shouldRefreshRoomsTable = forceRefresh || run {
            // Example: after a fetch 4 minutes ago with cached rows present, 4 < 5 minutes, so the
            // cache is reused unless forceRefresh is set.
            val oldestTimestampOfPet = roomPets.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded
            // Refreshes when nothing is cached or the last fetch is before the time
            // five minutes ago.
            oldestTimestampOfPet == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
        }
        // Fetch uploads if the cache needs a refresh
        if(shouldRefreshRoomsTable) {

            // Show cached data while fetching new data from the API
            val loadingJob = launch {
                // Runs concurrently in the channelFlow scope, so cached rows keep streaming while
                // the network call below suspends.
                dao.getRoomData(inspection_id).collect { cachedArticles ->
                    send(Resource.Loading(cachedArticles))
                }
            }
            try {

                delay(2000L)

                //network call
                val roomsFromApi = api.getOtherUploads()

                val listRooms=roomsFromApi.map { OtherUploads(it.id,it.upload_path,it.inspection_id,it.date_uploaded) }

                // Use a transaction to minimize potential for partial updates
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(roomsFromApi)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Cancelled before the Success collection starts, so Loading and Success emissions
                // don't interleave.
                loadingJob.cancel()

                dao.getRoomData(inspection_id).collect { articles ->
                    send(Resource.Success(articles))
                }
            }catch (throwable:Throwable){
                // The HTTP and I/O branches behave the same way: log, report, stop Loading, then
                // stream cached rows with the error.
                when(throwable){
                    is HttpException ->{
                        throwable.message?.let { Log.e("error", it); }
                        onFetchFailed(throwable)
                        loadingJob.cancel()
                        dao.getRoomData(inspection_id).collect { data ->
                            send(Resource.Error(throwable = throwable, data))
                        }
                    }
                    is IOException ->{
                        throwable.message?.let { Log.e("error", it); }
                        onFetchFailed(throwable)
                        loadingJob.cancel()
                        dao.getRoomData(inspection_id).collect { data ->
                            send(Resource.Error(throwable = throwable, data))
                        }
                    }
                    else ->{
                        // Any other throwable, cancellation included, ends the flow with that
                        // exception for the collector.
                        throw throwable
                    }
                }
            }

        }else{
            // return room data

            dao.getRoomData(inspection_id).collect { roomFromApi ->
                send(Resource.Success(roomFromApi))
            }
        }



    }


}
