/*
 * Writes, streams, looks up and deletes sync entries keyed by record_id and parameter_name.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Sync_Model

import kotlinx.coroutines.flow.Flow

@Dao
interface SyncDao {

    /**
     * This is a blocking insert: Room throws IllegalStateException if it runs on the main thread,
     * unless main-thread queries are allowed.
     */
    @Insert
    fun cacheDataInSync(datas: Sync_Model)

    @Query("select * from sync_model")
    fun getSyncValues(): Flow<List<Sync_Model>>

    /**
     * Reads the inspections table, not sync_model, and maps its columns onto Sync_Model.
     */
    @Query("select * FROM inspections WHERE inspection_id= :inspection_id")
    fun validateInspection(inspection_id:Int): Flow<List<Sync_Model>>

    @Query("select * from sync_model where record_id= :inspection_id AND parameter_name= :table_name")
    fun validateParameter(inspection_id:Int, table_name:String): Flow<List<Sync_Model>>

    @Query("delete from sync_model where record_id=:record_id")
     suspend fun deleteFromSync(record_id: Int)
}
