/*
 * Serves the documentation records of one inspection as a Flow of Resource states, backed by the
 * Room cache and refreshed from the API when needed. A single cache snapshot decides whether to
 * refresh. If no refresh is needed, cached rows stream as Success. Otherwise a child coroutine
 * streams cached rows as Loading while the API result replaces the table, and then rows stream as
 * Success, or as Error carrying the cached rows on HTTP or IO failure. lastFetchMillis is shared
 * by all calls on one instance and is set only after a successful write.
 */
package com.norrilor.uwrsa.repository.variables.Inspection

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.variables.inspections.DocumentationData
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DocumentationDataRepo @Inject constructor(
    private val api: Api,
   private val dbMy: MyRoomDb
) {
    private val  dao =  dbMy.documentationDataDao()
    /**
     * Volatile so that a fetch time written by one collector's coroutine is visible to the others;
     * it is null until the first successful refresh.
     */
    @Volatile
    private var lastFetchMillis: Long? = null
    fun getDataFromRepo(
        inspection_id: Int,
        forceRefresh: Boolean,
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit

    ):Flow<Resource<List<DocumentationData>?>> =
        channelFlow {

            // first() takes one snapshot for the refresh decision only; the later reads reopen the
            // query so that they keep emitting when the table changes.
            val oldData = dao.getRoomData(inspection_id).first()

            val sortedData=   oldData.sortedBy {it.created_at}

            // Cached data needs a refresh when it is empty or the last fetch is older than five minutes
            val needsRefresh = sortedData.firstOrNull()?.created_at.let {
                // While lastFetchMillis is null the fallback 0L is older than any cutoff, so the
                // first call on an instance always refreshes. For example, with a fetch at
                // 1,000,000 ms and now at 1,400,000 ms, the cutoff is 1,100,000 ms, so a refresh
                // runs.
                it == null || (lastFetchMillis ?: 0L) < System.currentTimeMillis() -TimeUnit.MINUTES.toMillis(5)
            }
            if(!forceRefresh && !needsRefresh){
                // collect does not return while the query keeps emitting, so the return below runs
                // only once that collection ends.
                dao.getRoomData(inspection_id).collect{ oldDescriptions->
                    send(Resource.Success(oldDescriptions))
                }
                return@channelFlow
            }


            // Loading emissions run alongside the fetch and carry the cached rows so that they can
            // be shown in the meantime.
            val job =launch {
                dao.getRoomData(inspection_id).collect{ oldDescriptions->
                    send(Resource.Loading(oldDescriptions))
                }
            }

            try {
                delay(2000)
                val documentationData = api.getDocumentationData()

                val entities = documentationData.map { mapper ->
                    DocumentationData(
                        id = mapper.id,
                        inspection_id = mapper.inspection_id,
                        parameter_id = mapper.parameter_id,
                        name = mapper.name,
                        score = mapper.score,
                        remarks = mapper.remarks,
                        created_at = mapper.created_at,
                        updated_at = mapper.created_at,
                    )
                }

                // The delete and the insert share one transaction so that observers never see an
                // empty table between them.
                dbMy.withTransaction {
                    dao.deleteRoomData()
                    dao.insertDataInRoom(documentationData)
                }

                lastFetchMillis = System.currentTimeMillis()
                onFetchSuccess()
                // The Loading collector is cancelled before Success starts, so no late Loading
                // emission follows a Success.
                job.cancel()
                dao.getRoomData(inspection_id).collect{ newDescriptionData->
                    send(Resource.Success(newDescriptionData))
                }
            }catch (t:Throwable){
                // Only HTTP and IO failures become Error; any other throwable, cancellation
                // included, is rethrown and ends the flow.
                if (t is HttpException || t is IOException){
                    t.message?.let { Log.e("error", it)
                    }

                    onFetchFailed(t)
                    job.cancel()

                    // Error keeps emitting from the live query, so later cache changes still reach
                    // the collector.
                    dao.getRoomData(inspection_id).collect{ oldDescriptionData->
                        send(Resource.Error(t,data=oldDescriptionData))
                    }

                }else throw t
            }

        }
}
