/*
 * Declares the Room queries for processing_plan_data: a batch insert that replaces clashing rows,
 * a Flow of one inspection's rows, and a table wipe.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.ProcessingPlanData

import kotlinx.coroutines.flow.Flow

@Dao
interface ProcessingPlanDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<ProcessingPlanData>)

    @Query("SELECT * from processing_plan_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<ProcessingPlanData>>

    /**
     * Clears all rows, not only those of one inspection.
     */
    @Query("DELETE FROM processing_plan_data")
    suspend fun deleteRoomData()
}
