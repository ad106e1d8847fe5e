/*
 * Serves the user list as a flow of Resource states, using either the Room cache or a remote
 * fetch. When no refresh is forced and the cache is fresh, it streams the cached rows as Success.
 * Otherwise it streams them as Loading during the fetch, replaces the table, records the fetch
 * time and then streams Success. On a network or HTTP failure it calls the failure callback and
 * streams the cached rows as Error. Freshness rests on an in-memory timestamp that all calls on
 * this instance share.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Users
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UsersRepo@Inject constructor(private val api: Api, private val dbMy: MyRoomDb) {

    private val usersDao = dbMy.usersDao()

    /**
     * Volatile so a write made on one collector's thread is seen by later calls on other threads.
     * It stays null until the first successful fetch, so a new instance always treats the cache as
     * stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getUserFromRepo(
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Users>>> =
        channelFlow {
            // read the cached users and check whether the last fetch is still fresh
            val cachedUsers = usersDao.getRoomUsers().first()
            // The cutoff is five minutes (300,000 ms) before now. A fetch at now−120,000 counts as
            // fresh and one at now−400,000 does not.
            val formattedAvailabilityTime =
                (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5))
            // The last fetch decides freshness; an empty table or a null created_at counts
            // as stale and forces a fetch.
            val isFresh = cachedUsers.sortedBy { it.created_at }.firstOrNull()?.created_at?.let {
                (lastFetchMillis ?: 0L) >= formattedAvailabilityTime
            } ?: false

            if (!forceRefresh && isFresh) {
                // This collect does not finish on its own, so the flow stays open and re-emits
                // Success on each table change until the collector cancels.
                usersDao.getRoomUsers().collect {
                    send( Resource.Success(data = it))
                }
            } else {
                // emit cached data as loading while the remote fetch runs
                val job = launch {
                    usersDao.getRoomUsers().collect {
                        send(Resource.Loading(data = it))
                    }
                }

                try {
                    delay(2000L)
                    val users = api.getRemoteUsers()

                    Log.i("sample_users_to_see",users.toString())

                    val niceUsersData = users.map { serverModelData ->
                        Users(
                            id = serverModelData.id,
                            last_name = serverModelData.last_name,
                            first_name = serverModelData.first_name,
                            email = serverModelData.email,
                            phone = serverModelData.phone,
                            role = serverModelData.role,
                            created_at = serverModelData.created_at,
                            updated_at = serverModelData.updated_at,
                            email_verified_at = serverModelData.email_verified_at,
                            role_name = serverModelData.role_name,
                            role_date = serverModelData.role_date,
                            status = serverModelData.status
                        )
                    }

                    // The delete and insert run in one transaction, so observers never see an
                    // empty table between them and a failure rolls back both.
                    dbMy.withTransaction {
                        usersDao.deleteRoomUsers()
                        usersDao.insertUsersInRoom(users)
                    }

                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess()
                    // The Loading collector is cancelled before the Success collector starts, so
                    // the two do not both emit for the same table change.
                    job.cancel()
                    usersDao.getRoomUsers().collect {
                        send(Resource.Success(it))
                    }
                } catch (t: Throwable) {
                    // Only IOException and HttpException become an Error state. Anything else,
                    // including coroutine cancellation, is rethrown.
                    when (t) {
                        is IOException, is HttpException -> {
                            t.message?.let { Log.e("error", it) }
                            onFetchFailed(t)
                            job.cancel()
                            usersDao.getRoomUsers().collect {
                                send(Resource.Error(throwable = t, data = it))
                            }
                        }
                        else -> throw t
                    }
                }
            }
        }
}
