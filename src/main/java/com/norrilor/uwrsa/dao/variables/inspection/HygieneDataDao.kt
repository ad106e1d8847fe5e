/*
 * Room DAO for hygiene_data: a suspend replace-on-conflict insert of a list, a suspend delete of
 * the whole table, and a Flow of rows for a given inspection_id that re-emits on change.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.HygieneData

import kotlinx.coroutines.flow.Flow

@Dao
interface HygieneDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<HygieneData>)

    @Query("SELECT * from hygiene_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<HygieneData>>

    @Query("DELETE FROM hygiene_data")
    suspend fun deleteRoomData()
}
