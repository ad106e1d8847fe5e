/*
 * Declares three database operations on ventilation_data. They replace a batch of rows, observe
 * the rows for a single inspection_id as a Flow, and remove every row in the table whatever its
 * inspection.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.VentilationData

import kotlinx.coroutines.flow.Flow

@Dao
interface VentilationDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<VentilationData>)

    @Query("SELECT * from ventilation_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<VentilationData>>

    @Query("DELETE FROM ventilation_data")
    suspend fun deleteRoomData()
}
