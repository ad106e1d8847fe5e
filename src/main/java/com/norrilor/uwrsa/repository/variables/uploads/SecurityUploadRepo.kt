/*
 * Serves one inspection's security uploads as a flow of Resource states, backed by the Room cache
 * and refreshed from the Api. getDataFromRepo reads the cache once to decide whether it is fresh,
 * and streams a fresh cache as Success unless forceRefresh is set. Otherwise cached rows stream as
 * Loading while the network list replaces the whole table in one transaction, then rows stream as
 * Success. An HTTP or IO failure instead streams the cached rows as Error. lastFetchMillis is the
 * state that carries a successful fetch into later freshness checks.
 */
package com.norrilor.uwrsa.repository.variables.uploads

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.uploads.SecurityUploadDao
import com.norrilor.uwrsa.models.uploads.SecurityUploads
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SecurityUploadRepo @Inject constructor(
    val api: Api,
    val dbMy: MyRoomDb
){
    val dao: SecurityUploadDao = dbMy.securityUploadDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(inspection_id:Int,forceRefresh:Boolean, onFetchSuccess:()->Unit,onFetchFailed:(Throwable)->Unit): Flow<Resource<List<SecurityUploads>>> = channelFlow{

        val listFromDatabase = dao.getRoomData(inspection_id).first()
        // The cache counts as fresh when the last fetch is no older than five minutes
        val isDbFresh = listFromDatabase.sortedBy { it.date_uploaded }.firstOrNull()?.date_uploaded?.let {
            (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)) <= (lastFetchMillis ?: 0L)
        } ?: false


        val shouldReadFromVm = !forceRefresh && isDbFresh
        if (shouldReadFromVm) {
            dao.getRoomData(inspection_id).collect {
                send(Resource.Success(it))
            }
            return@channelFlow
        }

        val messagesJob = launch {
            dao.getRoomData(inspection_id).collect {articles->
                send(Resource.Loading(articles))
            }
        }

        try {
            delay(2000)
            val shoppingListModels = api.getSecurityUploads()
            val updatedInspections = shoppingListModels.map {
                SecurityUploads(it.id,it.upload_path,it.inspection_id,it.date_uploaded)
            }
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(shoppingListModels)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess.invoke()
            // Stops the Loading stream before Success rows are sent, so the two states do not
            // interleave.
            messagesJob.cancel()

            dao.getRoomData(inspection_id).collect{updatedShoppingList ->
                send(Resource.Success(updatedShoppingList))
            }

        } catch (t: Throwable) {
            // Any other throwable is rethrown and ends the flow with that exception.
            if (t is HttpException || t is IOException) {
                t.message?.let { Log.e("error", it)}
                onFetchFailed.invoke(t)
                messagesJob.cancel()
                dao.getRoomData(inspection_id).collect{list ->
                    send(Resource.Error(t, list))
                }
            }
                else throw t

        }

    }




}
