/*
 * Declares Room access to fire_data for FireData: a suspending batch insert that replaces
 * conflicting rows, a Flow of rows matching one inspection_id, and a suspending delete of rows for
 * all inspections.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.FireData

import kotlinx.coroutines.flow.Flow

@Dao
interface FireDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<FireData>)

    @Query("SELECT * from fire_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<FireData>>

    @Query("DELETE FROM fire_data")
    suspend fun deleteRoomData()
}
