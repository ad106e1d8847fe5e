/*
 * Serves distribution records as a Flow of Resource states, backed by a Room cache that is
 * refreshed from the remote Api when needed. One cache snapshot decides whether to fetch. If not,
 * cached rows stream as Success; if so, they stream as Loading while the Api is called, then the
 * table is replaced and rows stream as Success. HTTP and IO failures go to onFetchFailed and
 * cached rows stream as Error. lastFetchMillis is shared by every flow built from the same
 * instance.
 */
package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.Distribution
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class DistributionRepo@Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb,
) {

    private val dao = dbMy.distributionDao()

    /**
     * Null means no fetch has succeeded yet; the check below treats it as 0, so the first
     * non-forced call always refreshes.
     */
    @Volatile
    private var lastFetchMillis: Long? = null


    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Distribution>>> =
        channelFlow {

            val data = dao.getRoomData().first()

            val shouldBringFromServer = if (forceRefresh){
                true
            }else{
                // refresh when the cache is empty or the last fetch is older than five minutes
                val sortedList = data.sortedBy { it.created_at }
                val oldestTimestamp = sortedList.firstOrNull()?.created_at
                // Example: last fetch at 1,000,000 ms and now 1,400,000 ms gives a threshold of
                // 1,100,000, so 1,000,000 < 1,100,000 triggers a refresh.
                val needsRefresh = oldestTimestamp == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
                needsRefresh
            }

            if(!shouldBringFromServer){
                dao.getRoomData().collect{
                    send(Resource.Success(it))
                }
            }else{
                // Runs in a child coroutine so cache changes keep reaching the collector as
                // Loading while the fetch below proceeds.
                val flow = launch {
                    dao.getRoomData().collect{
                        send(Resource.Loading(it))
                    }
                }

                try {
                    delay(2000)
                    val userRes = api.getRemoteDistribution()

                    val newUser = userRes.map {
                        Distribution(
                            it.id,
                            it.name,
                            it.score,
                            it.created_at
                        )
                    }

                    // Delete and insert share one transaction, so observers of getRoomData never
                    // see the empty table in between.
                    dbMy.withTransaction {
                        dao.deleteRoomData()
                        dao.insertDataInRoom(userRes)
                    }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // Stops the Loading emissions before Success begins, so the two states do not
                    // interleave.
                    flow.cancel()
                    dao.getRoomData().collect{
                        send(Resource.Success(it))
                    }

                }catch(throwable: Throwable){
                    when(throwable){
                        is HttpException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)

                        }
                        is IOException -> {
                            throwable.message?.let { Log.e("error", it) }
                            onFetchFailed(throwable)

                        }
                        else -> {
                            // Other throwables end the flow with that exception and skip
                            // onFetchFailed.
                            throw throwable
                        }
                    }
                    flow.cancel()
                    // Keeps emitting Error with fresh rows on each table change until the
                    // collector cancels.
                    dao.getRoomData().collect{
                        send(Resource.Error(throwable,it))
                    }

                }
            }
        }
}
