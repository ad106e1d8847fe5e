/*
 * Serves inspection summaries as a flow of Resource states, reading from the Room summary table
 * and refreshing it from the Api when the cache looks stale or a refresh is forced. Each public
 * method opens a channelFlow and reads the cache once to decide what to do. It then emits cached
 * rows as Success; or emits Loading with cached rows while it fetches, replaces the table in one
 * transaction and emits Success; or emits Error with cached rows on a network or HTTP failure.
 * Both methods share lastFetchMillis, so a fetch by either one resets the five-minute staleness
 * window for both.
 */
package com.norrilor.uwrsa.repository.system

import android.util.Log
import androidx.room.withTransaction
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.models.Inspection_Summary
import com.norrilor.uwrsa.utils.Utility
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

class InspectionSummaryRepo   @Inject constructor(
    private val api: Api,
    private val dbMy: MyRoomDb
) {
    private  val summaryDao = dbMy.inspectionSummaryDao()

    /**
     * Wall-clock time of the last successful fetch, written by both methods from collector
     * coroutines, hence Volatile; null means no fetch yet in this instance and is read as 0, so
     * the first age check comes out stale.
     */
    @Volatile
    private var lastFetchMillis: Long? = null

    /**
     * The callbacks run after the cache write succeeds, or when an IOException or HttpException is
     * caught; any other throwable skips onFetchFailed and ends the flow.
     */
    fun getInspections(
        warehouse: Int,
        forceRefresh: Boolean, // just a flag to force load
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Inspection_Summary>>> = channelFlow {
        // A warehouse of 0 selects all inspections and any other value filters by that warehouse;
        // the same choice is repeated before each later query.
        val flow = if (Utility.isEqualToInt(warehouse, 0)) summaryDao.getAllInspectionsFromSummary()
        else {
            summaryDao.getSummaryByWarehouse(warehouse)
        }
        // first() takes one snapshot of the cache only to decide whether to fetch; the live query
        // is collected later.
        val dbPayments = flow.first()
        // refresh when there is no cached entry or the last fetch is older than five minutes
        val shouldBeFetched = forceRefresh || (dbPayments.sortedBy { it.created_at }
            .firstOrNull()
            ?.created_at?.let { (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5) } ?: true)

        // The fetch happens when forced, when the cache is empty, or when the oldest row has a
        // null created_at; otherwise only the age of lastFetchMillis counts. Example:
        // lastFetchMillis 1,000,000 and now 1,400,000 give a cutoff of 1,100,000, and 1,000,000 <
        // 1,100,000, so it fetches; at now 1,200,000 the cutoff is 900,000, so the cache is
        // served.
        if (shouldBeFetched) {
            // Emits the cached rows as Loading while the request runs; a Room query flow does not
            // complete by itself, so this job runs until it is cancelled below.
            val loading = launch {
                val loadingResponse =  if (Utility.isEqualToInt(warehouse, 0)) summaryDao.getAllInspectionsFromSummary()
                else {
                    summaryDao.getSummaryByWarehouse(warehouse)
                }
                loadingResponse.collect { send(Resource.Loading(it)) }
            }
            try {
                    // Waits two seconds before the Api call; because this is a suspension point,
                    // the Loading job also gets a chance to emit before the request.
                    delay(2000L)
                    val mResponse= api.getInspectionSummary()
                        val responseData = mResponse.map { apiResponse ->
                            Inspection_Summary(inspection_id= apiResponse.inspection_id, warehouse_id= apiResponse.warehouse_id, warehouse_name= apiResponse.warehouse_name, contact_person= apiResponse.contact_person, remarks= apiResponse.remarks, recommendations= apiResponse.recommendations, created_by= apiResponse.created_by, created_by_name= apiResponse.created_by_name, updated_by= apiResponse.updated_by, updated_by_name= apiResponse.created_by_name, created_at= apiResponse.created_at, updated_at= apiResponse.updated_at, status= apiResponse.status, progress= apiResponse.progress,
                            hygiene_score= apiResponse.hygiene_score, total_hygiene= apiResponse.total_hygiene, ownership_score= apiResponse.ownership_score, total_ownership= apiResponse.total_ownership, distribution_score= apiResponse.distribution_score, total_distribution= apiResponse.total_distribution, documentation_score= apiResponse.documentation_score, total_documentation= apiResponse.total_documentation, electrical_score= apiResponse.electrical_score, total_electrical= apiResponse.total_electrical, ewrsa_score= apiResponse.ewrsa_score, total_ewrsa= apiResponse.total_ewrsa, fire_score= apiResponse.fire_score, total_fire= apiResponse.total_fire, general_equipment_score= apiResponse.general_equipment_score, total_general= apiResponse.total_general, labelling_score= apiResponse.labelling_score, total_labelling= apiResponse.total_labelling, laboratory_score= apiResponse.laboratory_score, total_laboratory= apiResponse.total_laboratory, personnel_score= apiResponse.personnel_score, total_personel= apiResponse.total_personel, pest_score= apiResponse.pest_score, total_pest= apiResponse.total_pest, processing_plan_score= apiResponse.processing_plan_score, total_processing= apiResponse.total_processing, security_score= apiResponse.security_score, total_security= apiResponse.total_security, ventilation_score= apiResponse.ventilation_score, total_ventillation= apiResponse.total_ventillation, structure_score= apiResponse.structure_score, total_structure= apiResponse.total_structure, grand_score= apiResponse.grand_score)
                        }
                        // Delete and insert run in one transaction, so observers never see the
                        // table empty between the two steps, and a failed insert rolls back the
                        // delete.
                        dbMy.withTransaction {
                            summaryDao.deleteInspectionsRoles()
                            summaryDao.insertInspectionsInRoom(mResponse)
                        }
                    // The timestamp is set only after the write commits, so after a failed fetch
                    // the next call tries again.
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess.invoke()
                    // After this cancel, later table changes are reported only as Success, never
                    // as Loading.
                    loading.cancel()
                    ( if (Utility.isEqualToInt(warehouse, 0))summaryDao.getAllInspectionsFromSummary()
                    else {
                        summaryDao.getSummaryByWarehouse(warehouse)
                    }).collect {
                        send(Resource.Success( it))
                    }
            } catch (t: Throwable) {
                // Only IOException and HttpException count as fetch failures. Anything else,
                // coroutine cancellation included, is rethrown and ends the flow, which also
                // cancels the Loading job as a child of this scope.
                when (t) {
                    is IOException -> t.message?.let { Log.e("error", it)}
                    is HttpException -> {
                        t.message?.let { Log.e("error", it)}
                    }
                    else -> throw t
                }
                onFetchFailed(t)
                loading.cancel()
                (if (Utility.isEqualToInt(warehouse, 0))summaryDao.getAllInspectionsFromSummary()
                else {
                    summaryDao.getSummaryByWarehouse(warehouse)
                }).collect {
                    send(Resource.Error(t, it))
                }
            }
        } else {
            val dbResponse =  if (Utility.isEqualToInt(warehouse, 0)) summaryDao.getAllInspectionsFromSummary()
            else {
                summaryDao.getSummaryByWarehouse(warehouse)
            }
            // The cache is fresh enough, so no request is made and no callback runs.
            dbResponse.collect {
                send(Resource.Success(it))
            }
        }

    }

    /**
     * Same steps as getInspections, but over the pending inspections of one warehouse, with no
     * special case for 0. The refresh still downloads the full summary list and replaces the whole
     * table. Because lastFetchMillis is shared with getInspections, a fetch by either method
     * within five minutes stops the other from fetching.
     */
    fun getPendingInspection(
        warehouse: Int,
        forceRefresh: Boolean, // just a flag to force load
        onFetchSuccess: () -> Unit,
        onFetchFailed: (Throwable) -> Unit
    ): Flow<Resource<List<Inspection_Summary>>> = channelFlow {
        val dbPayments =  summaryDao.getPendingInspection(warehouse).first()
        // refresh when there is no cached entry or the last fetch is older than five minutes
        val shouldBeFetched = forceRefresh || (dbPayments.sortedBy { it.created_at }
            .firstOrNull()
            ?.created_at?.let { (lastFetchMillis ?: 0L) < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5) } ?: true)

        if (shouldBeFetched) {
            val loading = launch {
              ( summaryDao.getPendingInspection(warehouse)).collect {
                    send(Resource.Loading(it))
                }
            }
            try {
                    delay(2000L)
                    val mResponse= api.getInspectionSummary()
                        val responseData = mResponse.map { apiResponse ->
                            Inspection_Summary(inspection_id= apiResponse.inspection_id, warehouse_id= apiResponse.warehouse_id, warehouse_name= apiResponse.warehouse_name, contact_person= apiResponse.contact_person, remarks= apiResponse.remarks, recommendations= apiResponse.recommendations, created_by= apiResponse.created_by, created_by_name= apiResponse.created_by_name, updated_by= apiResponse.updated_by, updated_by_name= apiResponse.created_by_name, created_at= apiResponse.created_at, updated_at= apiResponse.updated_at, status= apiResponse.status, progress= apiResponse.progress,
                                hygiene_score= apiResponse.hygiene_score, total_hygiene= apiResponse.total_hygiene, ownership_score= apiResponse.ownership_score, total_ownership= apiResponse.total_ownership, distribution_score= apiResponse.distribution_score, total_distribution= apiResponse.total_distribution, documentation_score= apiResponse.documentation_score, total_documentation= apiResponse.total_documentation, electrical_score= apiResponse.electrical_score, total_electrical= apiResponse.total_electrical, ewrsa_score= apiResponse.ewrsa_score, total_ewrsa= apiResponse.total_ewrsa, fire_score= apiResponse.fire_score, total_fire= apiResponse.total_fire, general_equipment_score= apiResponse.general_equipment_score, total_general= apiResponse.total_general, labelling_score= apiResponse.labelling_score, total_labelling= apiResponse.total_labelling, laboratory_score= apiResponse.laboratory_score, total_laboratory= apiResponse.total_laboratory, personnel_score= apiResponse.personnel_score, total_personel= apiResponse.total_personel, pest_score= apiResponse.pest_score, total_pest= apiResponse.total_pest, processing_plan_score= apiResponse.processing_plan_score, total_processing= apiResponse.total_processing, security_score= apiResponse.security_score, total_security= apiResponse.total_security, ventilation_score= apiResponse.ventilation_score, total_ventillation= apiResponse.total_ventillation, structure_score= apiResponse.structure_score, total_structure= apiResponse.total_structure, grand_score= apiResponse.grand_score)
                        }
                        dbMy.withTransaction {
                            summaryDao.deleteInspectionsRoles()
                            summaryDao.insertInspectionsInRoom(mResponse)
                        }
                    lastFetchMillis = System.currentTimeMillis()
                    onFetchSuccess.invoke()
                    loading.cancel()
                    (summaryDao.getPendingInspection( warehouse)).collect {
                        send(Resource.Success(it))
                    }
            } catch (t: Throwable) {
                when (t) {
                    is IOException -> t.message?.let { Log.e("error", it)}
                    is HttpException -> {
                        t.message?.let { Log.e("error", it)}
                    }
                    else -> throw t
                }
                onFetchFailed(t)
                loading.cancel()
                (summaryDao.getPendingInspection( warehouse)).collect {
                    send(Resource.Error(t, it))
                }
            }
        } else {
            (summaryDao.getPendingInspection( warehouse)).collect {
                send(Resource.Success(it))
            }
        }

    }
}
