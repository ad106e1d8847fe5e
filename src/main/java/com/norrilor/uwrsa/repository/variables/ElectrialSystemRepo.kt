/*
 * Serves Electrical_System rows from a Room cache as a flow of Resource values, refreshing from
 * the remote Api when the cache is empty, stale or a refresh is forced. Each collection reads the
 * cached list once to decide, then either streams the cache as Success or runs a fetch. During a
 * fetch, cached rows go out as Loading, the remote list replaces the table, and the cache is then
 * streamed as Success or, on failure, as Error. Only the time of the last successful fetch is kept
 * between calls.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Electrical_System
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ElectrialSystemRepo @Inject constructor(private val api:Api,private val dbMy: MyRoomDb) {
    private val dao=dbMy.electricalSystemDao()
    /**
     * Null until a fetch succeeds and read as 0, so the first call with a filled cache still
     * fetches, because 0 is never at or after now minus 300000 ms. Volatile, so a write from one
     * collecting thread is seen by later calls.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(forceRefresh:Boolean, onFetchSuccess:()->Unit, onFetchFailed:(Throwable)->Unit): Flow<Resource<List<Electrical_System>>> {
        return channelFlow {
            val flow= dao.getRoomData()
            val data=flow.first()
            var shouldFetch=true
            if(!forceRefresh){
                // Cached rows fetched within the last five minutes are served without a remote fetch
                val sorted=data.sortedBy { it.created_at }
                val oldestTimeStamp=sorted.firstOrNull()?.created_at
                // Compares the last fetch time and the cutoff in millis. An empty cache gives
                // null here and always fetches.
                val needsRefresh= oldestTimeStamp!=null && (lastFetchMillis ?: 0L) >=(System.currentTimeMillis()-TimeUnit.MINUTES.toMillis(5))
                shouldFetch=!needsRefresh
            }
            if(shouldFetch){
                // Sends each cache emission as Loading while the request runs; it is cancelled
                // before the later collect, so no Loading value follows Success or Error.
                val loadingJob=launch{
                    dao.getRoomData().collect {data->
                        send(Resource.Loading(data))
                    }
                }
                try {
                    delay(2000L)
                    val remoteData=api.getRemoteElectrical_System()
                    val modifiedData=remoteData.map { x->
                        Electrical_System(
                            x.id,
                            x.name,
                            x.score,
                            x.created_at
                        )
                    }
                    // Delete and insert run in one transaction, so Room observers never see the
                    // table empty in between.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(remoteData)
                    }
                    // Set only on success, so after a failed fetch the next call fetches again.
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    loadingJob.cancel()
                    dao.getRoomData().collect{
                        send(Resource.Success(data = it))
                    }
                }catch (e: Throwable){
                    // Only HTTP and I/O failures become Error; anything else, cancellation
                    // included, is rethrown and ends the flow.
                    when(e){
                        is HttpException,
                        is IOException->{
                            e.message?.let { Log.e("error", it) };
                            onFetchFailed(e)
                            loadingJob.cancel()
                            dao.getRoomData().collect{
                                send(Resource.Error(throwable = e, data = it))
                            }
                        }
                        else -> throw e
                    }
                }
            }
            else{
                dao.getRoomData().collect{
                    send(Resource.Success(it))
                }
            }
        }
    }
}
