/*
 * Declares Room access to electrical_data for ElectricalData: a suspending batch insert that
 * replaces conflicting rows, a Flow filtered by inspection_id that re-emits on table changes, and
 * a suspending delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.ElectricalData

import kotlinx.coroutines.flow.Flow

@Dao
interface ElectricalSystemDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<ElectricalData>)

    @Query("SELECT * from electrical_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<ElectricalData>>

    @Query("DELETE FROM electrical_data")
    suspend fun deleteRoomData()
}
