/*
 * Exposes the stored sync rows for one inspection and table as a flow of Resource states. A
 * background collector first sends the rows as Loading, then the success callback runs and the
 * same query is collected again as Success. An HTTP or I/O failure during that step switches the
 * output to Error, carrying both the throwable and the rows.
 */
package com.norrilor.uwrsa.repository

import android.util.Log
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class SyncValidateRepo_Demo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
    ) {
    private val syncDao = dbMy.syncDao()

    fun validateData(inspection_id:Int,table_name:String, forceRefresh: Boolean,
                             onFetchSuccess: () -> Unit,
                             onFetchFailed: (Throwable) -> Unit): Flow<Resource<List<Sync_Model>>> = channelFlow {
        val data = syncDao.validateParameter(inspection_id,table_name).first()

        // Emits the stored rows as Loading until the job is cancelled
        val job = launch {
            syncDao.validateParameter(inspection_id,table_name).collect {
                send(Resource.Loading(it))
            }
        }
        try {
            onFetchSuccess()
            // The Loading collector is cancelled before Success collection starts, so the two
            // states are not interleaved on the same channel.
            job.cancel()
            syncDao.validateParameter(inspection_id,table_name).collect {
                send(Resource.Success(it))
            }
        } catch (t: Throwable) {
            // Only HTTP and I/O failures become Error emissions; any other throwable, including
            // coroutine cancellation, is rethrown and ends the flow.
            when (t) {

                is HttpException,
                is IOException -> {
                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                    job.cancel()
                    syncDao.validateParameter(inspection_id,table_name).collect {
                        send(Resource.Error(t, it))
                    }
                }
                else -> throw t
            }
        }
    }
}
