/*
 * Declares Room access to ewrsa_data for eWRSAData: a suspending insert of a list that replaces
 * conflicting rows, a Flow of one inspection's rows, and a suspending delete that empties the
 * table.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.eWRSAData

import kotlinx.coroutines.flow.Flow

@Dao
interface EwrsaDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<eWRSAData>)

    @Query("SELECT * from ewrsa_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<eWRSAData>>

    @Query("DELETE FROM ewrsa_data")
    suspend fun deleteRoomData()
}
