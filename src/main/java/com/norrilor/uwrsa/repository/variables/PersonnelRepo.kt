package com.norrilor.uwrsa.repository.variables

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.variables.PersonelDao
import com.norrilor.uwrsa.models.variables.Personnels
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

@ExperimentalCoroutinesApi
class PersonnelRepo @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private val dao: PersonelDao = dbMy.personnelDao()

    @Volatile
    private var lastFetchMillis: Long? = null

    fun getDataFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Personnels>>> =
        channelFlow {

            // okay first I am going to check whether the cache data  "dao.getData().first()"
            // is empty or was fetched more than fiveMinutes ago

            // get the cache results

            val cachedData = dao.getRoomData().first()

            // forceRefresh skips the age check entirely.
            val needsFetch = forceRefresh || run {
                // An empty cache gives null, which always forces a fetch.
                val oldestTimestamp = cachedData.minByOrNull { it.created_at }?.created_at
                oldestTimestamp == null || (lastFetchMillis ?: 0L) < (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis( 5)).toLong()
                // if there is no cached data fetch from network
                // if the last fetch is older than 5 minutes fetch from network
            }

            if (!needsFetch) {
                // This collect only returns if the Room flow completes, so the caller keeps
                // receiving updates until it stops collecting.
                dao.getRoomData().collect {
                    send(Resource.Success(it))
                }
                return@channelFlow
            }

            // Runs alongside the network call so the collector sees cached rows as Loading while
            // the fetch is in flight.
            val loading = launch {
                dao.getRoomData().collect {
                    send(Resource.Loading(it))
                }
            }

            try {
                delay(timeMillis = 2_000)
                // call network and store all retrieved data in the database
                val remoteResult =
                    api.getRemotePersonnel()

                val newData: List<Personnels> =
                    remoteResult.map { Personnels(it.id, it.name, it.score, it.created_at ) }

                // delete old and insert
                dbMy.withTransaction {
                    // everything in this block is one transaction
                    dao.deleteRoomData()
                    dao.insertDataInRoom(remoteResult)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // Loading must stop before Success is sent, or both collectors would keep emitting
                // the same table to the collector.
                loading.cancel()
                // then i get what just was pushed to room and send it as a success
                dao.getRoomData().collect {
                    send(Resource.Success(it))
                }


            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        loading.cancel()
                        dao.getRoomData().collect {
                            send(Resource.Error(throwable, it))
                        }

                    }
                    is HttpException -> {
                        throwable.message?.let { Log.e("error", it) }
                        onFetchFailed(throwable)
                        loading.cancel()
                        dao.getRoomData().collect {
                            send(Resource.Error(throwable, it))
                        }

                    }
                    else -> {
                        // Only IO and HTTP failures become Error emissions. Anything else,
                        // including coroutine cancellation, ends the flow.
                        throw throwable
                    }
                }
            }
        }

}
