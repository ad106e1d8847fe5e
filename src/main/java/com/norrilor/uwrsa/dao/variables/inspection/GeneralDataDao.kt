/*
 * Declares general_data access: a suspend bulk insert that replaces conflicting rows, a suspend
 * delete of every row, and a Flow of one inspection's rows that re-emits when the table changes.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.GeneralData

import kotlinx.coroutines.flow.Flow

@Dao
interface GeneralDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<GeneralData>)

    @Query("SELECT * from general_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<GeneralData>>

    @Query("DELETE FROM general_data")
    suspend fun deleteRoomData()
}
