/*
 * Writes one sync row into the Room cache and streams the sync table back as Resource states. save
 * builds a channelFlow in which a child coroutine forwards each table emission as Loading while
 * the row is written in a transaction (only when save1 is true). It then cancels that child and
 * streams Success. HTTP or IO failures go to onFetchFailed and stream Error with the current rows;
 * any other throwable is rethrown from the flow.
 */
package com.norrilor.uwrsa.repository

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Sync_Model
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class SaveSyncRepo@Inject constructor(private val api: Api, internal val  dbMy: MyRoomDb){
    /**
     * One DAO taken from the injected database and shared by every query in save.
     */
    internal val syncDao = dbMy.syncDao()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun save(
        id: Int,
        inspection_id: Int,
        remarks: String,
        selections: String,
        attachments: String,
        table_name: String,
        upload_table: String,
        parameter_col: String,
        save1: Boolean,
        date: String,
        name: String,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Sync_Model>>> =

        channelFlow {
            Log.d("dateTest", "Not Data")
            var data = syncDao.getSyncValues().first()
            // Emit the cached rows as loading while the save runs
            val flowDB = launch {
                Log.d("dateTest", "Not Data")
                    syncDao.getSyncValues().collect {
                        send(Resource.Loading(it))
                    }
            }


            try {
                val syncs = syncDao.getSyncValues()

                // Runs the insert inside a Room transaction, so the write is applied as a whole or
                // not at all.
                dbMy.withTransaction {
                    if (save1) {
                        Log.d("SaveTest", "Saved")
                        syncDao.cacheDataInSync(
                            Sync_Model(
                                id,
                                inspection_id,
                                remarks,
                                selections,
                                attachments,
                                table_name,
                                upload_table,
                                parameter_col,
                                date,
                                name
                            )
                        )

                    } else {
                        Log.d("SaveTest", "Not Saved")
                    }
                }
                // Also runs when save1 is false, because only a thrown exception skips this line.
                onFetchSuccess()
                // Stops the Loading collector before Success collection starts, so the two states
                // are not sent interleaved.
                flowDB.cancel()
                Log.d("dateTest", "Not Data")
                // A Room Flow keeps watching the table, so this collect does not finish by itself
                // and the channelFlow stays open until its collector cancels.
                syncDao.getSyncValues().collect {
                    send(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                // Only these two types become Error; any other throwable is rethrown, which also
                // lets coroutine cancellation propagate.
                if (throwable is HttpException || throwable is IOException) {
                    throwable.message?.let { Log.e("error", it) }
                    onFetchFailed(throwable)
                    flowDB.cancel()
                    Log.d("dateTest", "Not Data")
                    syncDao.getSyncValues().collect {
                        send(Resource.Error(throwable, it))
                    }
                }else{
                    throw  throwable
                }

            }

        }


}
