/*
 * Streams hygiene upload rows for one inspection as Resource states, reading them from Room and
 * refreshing that table from the API when needed. A fetch runs when forced, when no rows are
 * cached for the inspection, or when the last successful fetch is over five minutes old. During a
 * fetch, cached rows stream as Loading, then as Success or Error. Each branch ends in an open Room
 * collect, so the flow stays live until its collector cancels.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.uploads.HygieneUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException

class HygieneUploadRepo  @Inject constructor(
    private val api: Api, private val dbMy: MyRoomDb
) {

    private val dao = dbMy.hygieneUploadDao()

    /**
     * Every flow from this repository shares this timestamp, so the five-minute window applies per
     * repository instance, not per inspection.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean=false,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<HygieneUploads>>> = channelFlow{

        // Only the null check below reads this: null means no rows are cached for this inspection.
        val oldestInCache = dao.getRoomData(inspection_id).first().sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded

        val load = suspend {
            val job = launch { //emit cached data as Loading while the server request is pending
                dao.getRoomData(inspection_id).collect {
                    send(Resource.Loading(it))
                }
            }
            try { //wait for 2 secs then try fetching data from server
                delay(2000L)
                val response = api.getHygieneUploads()
                val entity  = response.map { article ->
                    HygieneUploads(article.id, article.upload_path, article.inspection_id, article.date_uploaded)
                }
                //deleting existing data from cache and db then inserting new data into db
                dbMy.withTransaction {
                    // The delete and insert run in one transaction so observers never see the
                    // emptied table between them.
                    dao.deleteRoomData()
                    dao.insertDataInRoom(response)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()

                // Stopping the Loading collector first keeps Loading emissions from interleaving
                // with the Success ones.
                job.cancel()
                dao.getRoomData(inspection_id).collect{
                    send(Resource.Success(it))
                }

            }catch (e:HttpException){  //incase there is exception we load the data from cache or db
                //but we cancel the earlier job and show error
                e.message?.let { Log.e("error", it) }
                onFetchFailed(e)
                job.cancel()
                dao.getRoomData(inspection_id).collect{
                    send(Resource.Error(e, it))
                }
            }catch (e: IOException){
                e.message?.let { Log.e("error", it) }
                onFetchFailed(e)
                job.cancel()
                dao.getRoomData(inspection_id).collect{
                    send(Resource.Error(e, it))
                }
            }
        }

        val shouldLoad = if (!forceRefresh){
            if (oldestInCache != null){
                // A null timestamp counts as 0, so a new repository always refetches; a fetch four
                // minutes ago gives false here, and the cached rows are served.
                val fetchInterval = (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                fetchInterval
            }else{
                true
            }
        }else {
            true
        }

        if (shouldLoad){
            load()
        }else{
            dao.getRoomData(inspection_id).collect {

                send(Resource.Success(it))
            }
        }
    }
}
