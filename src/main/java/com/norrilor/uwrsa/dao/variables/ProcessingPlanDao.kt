/*
 * Declares the three Room operations on the processing_plan table: a batch insert that replaces
 * rows on conflict, a Flow of every row that re-emits after changes, and a delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.ProcessingPlan

import kotlinx.coroutines.flow.Flow

@Dao
interface ProcessingPlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<ProcessingPlan>)

    @Query("SELECT * from processing_plan")
    fun getRoomData(): Flow<List<ProcessingPlan>>

    @Query("DELETE FROM processing_plan")
    suspend fun deleteRoomData()
}
