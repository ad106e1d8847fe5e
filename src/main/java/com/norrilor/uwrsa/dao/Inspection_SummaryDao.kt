/*
 * Caches inspection summaries and reads them back joined with their warehouse, split by whether
 * inspection_progress has reached exactly 100.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Inspection_Summary

import kotlinx.coroutines.flow.Flow

@Dao
interface Inspection_SummaryDao {

    @Insert
    suspend fun insertInspectionsInRoom(roles:List<Inspection_Summary>)

    /**
     * A progress of 100 lands here, 99 lands in getSummaryByWarehouse, and 101 lands in neither.
     * An inspection whose warehouse_id matches no warehouse_code is dropped by the inner join.
     */
    @Query("select * from inspections inner join warehouses on warehouse_id = warehouse_code where inspection_progress = 100 and warehouse_id=:warehouse_id")
    fun getPendingInspection(warehouse_id:Int): Flow<List<Inspection_Summary>>

    @Query("select * from inspections inner join warehouses on warehouse_id = warehouse_code where inspection_progress < 100 and warehouse_id=:warehouse_id")
    fun getSummaryByWarehouse(warehouse_id:Int): Flow<List<Inspection_Summary>>

    @Query("select * from inspections inner join warehouses on warehouse_id = warehouse_code")
    fun getAllInspectionsFromSummary(): Flow<List<Inspection_Summary>>

    /**
     * Clears every inspection row, regardless of warehouse.
     */
    @Query("delete from inspections")
    suspend fun deleteInspectionsRoles()

    @Query("select * from inspections inner join warehouses on warehouse_id = warehouse_code")
    fun getRoomSummary(): Flow<List<Inspection_Summary>>
}
