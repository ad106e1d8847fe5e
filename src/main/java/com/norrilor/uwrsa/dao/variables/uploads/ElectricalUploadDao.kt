/*
 * Room queries for electrical_uploads: a suspend list insert that replaces conflicting rows, a
 * Flow of one inspection_id's rows that re-emits after table changes, and a suspend delete that
 * empties the table.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.ElectricalUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface ElectricalUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<ElectricalUploads>)

    @Query("SELECT * from electrical_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<ElectricalUploads>>

    @Query("DELETE FROM electrical_uploads")
    suspend fun deleteRoomData()
}
