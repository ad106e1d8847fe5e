/*
 * Room DAO contract for laboratory_data with three operations: insert a list, replacing rows that
 * conflict; delete every row; and observe, as a Flow, the rows whose inspection_id matches.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.LaboratoryData

import kotlinx.coroutines.flow.Flow

@Dao
interface LaboratoryDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<LaboratoryData>)

    @Query("SELECT * from laboratory_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<LaboratoryData>>

    @Query("DELETE FROM laboratory_data")
    suspend fun deleteRoomData()
}
