/*
 * Defines labelling_data operations for Room: a suspend list insert that overwrites conflicting
 * rows, a suspend delete of all rows, and a Flow keyed by inspection_id that updates on table
 * changes.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.LabellingData

import kotlinx.coroutines.flow.Flow

@Dao
interface LabellingDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<LabellingData>)

    @Query("SELECT * from labelling_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<LabellingData>>

    @Query("DELETE FROM labelling_data")
    suspend fun deleteRoomData()
}
