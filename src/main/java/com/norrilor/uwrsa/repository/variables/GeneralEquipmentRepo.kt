/*
 * Serves General_Equipment lists as a flow of Resource states, backed by a Room table and
 * refreshed from the remote Api. Each collection reads the cached rows once to decide whether to
 * fetch; if not, it streams cached rows as Success. When fetching, it streams cached rows as
 * Loading, replaces the table with the remote list, then streams Success, or Error with cached
 * rows on IO or HTTP failure.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.GeneralEquipmentDao
import com.norrilor.uwrsa.models.variables.General_Equipment
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeneralEquipmentRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {

    private val dao = dbMy.generalEquipmentDao()

    /**
     * Null until a fetch succeeds, so the first non-forced call with cached rows still fetches; it
     * is per instance and lives only in memory.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit,
    ): Flow<Resource<List<General_Equipment>>> = channelFlow {
        val articles= dao.getRoomData().first()
        val shouldFetchFromRemote = if (forceRefresh) {
            true
        } else {

            val sortComparator = Comparator<General_Equipment> { object1, object2 ->
                compareValues(object1.created_at, object2.created_at)
            }

            val sortedList=articles.sortedWith(sortComparator)
            // Sorting is ascending, so this is the oldest row; only whether it and its created_at
            // are non-null matters, and an empty table forces a fetch.
            val newArticle=sortedList.firstOrNull()

            // the last fetch time is compared against the cutoff five minutes back
            val needSync = newArticle?.created_at?.let {
                (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            } ?: true
            // With lastFetchMillis 1,000,000 and now 1,200,000 the cutoff is 900,000, so no fetch;
            // at now 1,400,000 the cutoff is 1,100,000, so it fetches.
            needSync
        }

        if (!shouldFetchFromRemote) {
            dao.getRoomData().collect { data -> send(Resource.Success(data)) }
            return@channelFlow
        }

        val loadFlowJob = launch { dao.getRoomData().collect { data -> send(Resource.Loading(data)) } }

        try {
            delay(2000)
            val response = api.getRemoteGeneral_Equipment()
            val newsListEntities=response.map {
                General_Equipment(
                    id = it.id,
                    name = it.name,
                    score = it.score,
                    created_at = it.created_at
                )
            }
            // The delete and insert commit together, so a failed insert leaves the old rows in
            // place.
            dbMy.withTransaction {
                dao.deleteRoomData()
                dao.insertDataInRoom(response)
            }
            lastFetchMillis = System.currentTimeMillis()
            onFetchSuccess();
            // Stopped before the Success collect so Loading emissions don't interleave with
            // Success.
            loadFlowJob.cancel()
            dao.getRoomData().collect { data -> send(Resource.Success(data)) }
        } catch (t: Throwable) {
            when (t) {
                is IOException, is HttpException -> {
                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                    loadFlowJob.cancel()
                    dao.getRoomData().collect { data -> send(Resource.Error(t, data)) }
                }
                else -> throw t
            }
        }
    }


}
