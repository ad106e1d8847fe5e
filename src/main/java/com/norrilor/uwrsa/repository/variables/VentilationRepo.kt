package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.VentilationDao
import com.norrilor.uwrsa.models.variables.Ventilation
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class VentilationRepo @Inject constructor(
    private val api : Api,
    private val dbMy : MyRoomDb
) {
    private val dao: VentilationDao = dbMy.ventilationDao()
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(
        forceRefresh : Boolean,
        onFetchSuccess : () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Ventilation>>> =
        channelFlow {

            // get a list of data from room
            val cachedArticles = dao.getRoomData().first()
            // get the creation timestamp of the oldest item in the list
            val oldestTimeStamp = cachedArticles.sortedBy { it.created_at }.firstOrNull()?.created_at
            // get a boolean that tell us auto refresh or not based on both forceRefresh and oldestTimeStamp
            val shouldJustLoadFromCache = !forceRefresh &&
                    oldestTimeStamp?.let{
                        // The cache is used only when the last fetch is no more than five minutes
                        // old; an empty cache yields null, which becomes false and forces a fetch.
                        (lastFetchMillis ?: 0L) >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                    } ?: false

            if (shouldJustLoadFromCache){
                // This collect keeps running while the Room flow is active, so the return below
                // runs only after collection ends.
                dao.getRoomData().collect{
                    send(Resource.Success(it))
                }
                return@channelFlow
            }
            // get the cached data from Room and get latest articles data from server api
            val flowFromRoom = dao.getRoomData().onEach {
                send(Resource.Loading(it))
            }.launchIn(this)
            try {
                delay(2000L)
                val jArticlesFromServer = api.getRemoteVentilation()
                val articlesFromServer = jArticlesFromServer.map {
                    Ventilation(
                        it.id,
                        it.name,
                        it.score,
                        it.created_at
                    )
                }
                // Delete and insert share one transaction, so Room observers never see an empty
                // table between them.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(jArticlesFromServer)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // The Loading collector is cancelled first so no Loading value can follow a
                // Success.
                flowFromRoom.cancel()
                dao.getRoomData().collect{
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable){
                when (throwable){
                    is IOException -> {
                        throwable.message?.let {
                            Log.e("error", it)
                        }
                        onFetchFailed(throwable)
                        flowFromRoom.cancel()
                    }
                    is HttpException -> {
                        throwable.message?.let {
                            Log.e("error", it)
                        }
                        onFetchFailed(throwable)
                        flowFromRoom.cancel()
                    }
                    else -> {
                        // Any other throwable, cancellation included, ends the flow with that
                        // exception instead of emitting an Error.
                        throw throwable
                    }
                }
                // An Error still carries the current cached rows, so callers can keep showing
                // them.
                dao.getRoomData().collect{
                    send(Resource.Error(throwable, it))
                }
            }
        }
}
