/*
 * Declares three database operations on structure_data. They replace a list of rows, watch one
 * inspection_id's rows as a Flow, and clear the table across every inspection.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.StructureData

import kotlinx.coroutines.flow.Flow

@Dao
interface StructureDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<StructureData>)

    @Query("SELECT * from structure_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<StructureData>>

    @Query("DELETE FROM structure_data")
    suspend fun deleteRoomData()
}
