/*
 * Serves the permission rows for one role from the Room cache and refreshes them from the remote
 * API when needed. The returned channelFlow first reads the cache once to decide whether a refresh
 * is due; if it is not, cached rows stream as Success. Otherwise a child coroutine streams cached
 * rows as Loading while the fetch runs, the whole table is replaced in one transaction, and the
 * shared lastFetchMillis field is updated before Success is streamed. HTTP and IO failures stream
 * Error values carrying the cached rows instead, and the callbacks report either outcome to the
 * caller.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.dao.PermissionsDao
import com.norrilor.uwrsa.models.Permissions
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

class PermissionRepo @Inject constructor(internal val api: Api,
                                         internal val dbMy: MyRoomDb){
    private val myDao: PermissionsDao = dbMy.permissionDao()

    /**
     * Volatile so that a fetch time written during one collection is visible to collections on
     * other threads; null means no fetch yet, which the check treats as 0 and so forces a refresh.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    fun getPermissionsFromRepo(role_id : Int,
                               forceRefresh: Boolean,
                               onFetchSuccess : () -> Unit,
                               onFetchFailed : (Throwable) -> Unit)
    :Flow<Resource<List<Permissions>>> =  channelFlow {
            val cachedArticles = myDao.getRolePermissions(role_id).first()
            // This is null only when the role has no cached rows.
            val oldestTimestamp =
                cachedArticles.sortedBy { it.category_created_at }.firstOrNull()?.category_created_at

            // Refresh when forced, when nothing is cached, or when the last fetch is older than five minutes
            val needsRefresh = forceRefresh || oldestTimestamp == null
                    || (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)

            if(!needsRefresh){
                myDao.getRolePermissions(role_id).collect { send(Resource.Success(it)) }
                return@channelFlow
            }

            // This child keeps emitting Loading with the cache contents, so observers see cached
            // data while the fetch is in progress.
            val job = launch {
               myDao.getRolePermissions(role_id).collect {  send(Resource.Loading(it)) }
            }
            try {
                delay(2000)

                val serverResults =api.getRemotePermissions()
                val namesList = serverResults.map {remote ->
                    Permissions(remote.screen_id, remote.screen_name, remote.screen_tag, remote.screen_created_at, remote.screen_updated_at,
                        remote.category_id, remote.category_name,remote.category_created_at, remote.category_updated_at, remote.role_id, remote.role_name, remote.permission_id,
                    remote.permission_date) }

                // Delete and insert share one transaction so observers never see the emptied table
                // between the two steps.
                dbMy.withTransaction {
                    myDao.deleteRoomPermissions()
                    myDao.insertPermissionsInRoom(serverResults)
                }
                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // The Loading stream is cancelled before Success is collected, so the two streams
                // do not interleave.
                job.cancel()
                myDao.getRolePermissions(role_id).collect { send(Resource.Success(it)) }
            }catch (t : Throwable){
                // Only network and HTTP errors become Error results; anything else, including
                // cancellation, is rethrown and ends the flow.
                if (t is HttpException || t is IOException){
                    t.message?.let { Log.e("error", it) }
                    onFetchFailed(t)
                    job.cancel()
                    myDao.getRolePermissions(role_id).collect { send(Resource.Error(t, it)) }
                }else{
                    throw t
                }
            }
        }


}
