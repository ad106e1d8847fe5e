/*
 * Serves the ventilation records of one inspection as a flow of Resource states, backed by the
 * Room cache and refreshed from the API. getDataFromRepo reads the cache once to decide whether to
 * fetch, and if not, streams the cached rows as Success. Otherwise it streams the cache as
 * Loading, fetches, replaces the cache in a transaction, records the fetch time and then streams
 * Success. IO and HTTP failures stream the cache as Error, and other exceptions reach the
 * collector.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.VentilationData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VentilationDataRepo @Inject constructor(private val api: Api, private val dbMy: MyRoomDb){

    private val dao = dbMy.ventilationDataDao()

    /**
     * Shared by all calls on this instance and volatile so that a write from one collecting
     * coroutine is seen by the others; while null, every call that is not forced refetches.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo
                (inspection_id:Int, forceRefresh: Boolean, onFetchSuccess: () -> Unit, onFetchFailed: (Throwable) -> Unit):
            Flow<Resource<List<VentilationData>>> =
    channelFlow {
        // Refetch when forced, when the cache is empty, or when the last fetch is older than five minutes
        val shouldFetchAgaing = dao.getRoomData(inspection_id).first().let { entity ->
            if(forceRefresh) true
            else {
                val sortedList = entity.sortedBy { it.created_at }
                val timeInMinCurrent = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                val oldestTimestamp = sortedList.firstOrNull()?.created_at
                // Example: after a fetch at 10:00, a call at 10:03 gives a cutoff of 9:58, so the
                // cache is served; at 10:06 the cutoff is 10:01, so it refetches.
                val isEntityOld = oldestTimestamp == null || (lastFetchMillis ?: 0L) < timeInMinCurrent
                isEntityOld
            }
        }
        if (shouldFetchAgaing.not()){
            dao.getRoomData(inspection_id).collect{
                send(Resource.Success(it))
            }
            return@channelFlow
        }

        val cachedArticles = dao.getRoomData(inspection_id)
        // Emit cached data as loading while the network request runs
        val flowToEmit = launch {
            cachedArticles.collect{ send(Resource.Loading(it))}
        }

        try {
            delay(2000L)
            val articles = api.getVentilationData()
            val mappedArticles = articles.map {
                VentilationData(it.id,it.inspection_id,it.parameter_id,it.name,it.score,it.remarks,it.created_at,it.created_at)
            }
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(articles)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess()
            // Stopped before the Success stream starts so Loading values cannot arrive after
            // Success.
            flowToEmit.cancel()
            dao.getRoomData(inspection_id).collect{
                send(Resource.Success(it))
            }
        }catch (t:Throwable){
            when(t){
                is IOException, is HttpException ->{
                    t.message?.let { it -> Log.e("error", it) }
                    onFetchFailed(t)
                    flowToEmit.cancel()
                    cachedArticles.collect{ send(Resource.Error(t, it))}
                }else -> throw t
            }
        }
    }
}
