/*
 * Room queries for structure_uploads: a suspend list insert that replaces conflicting rows, a Flow
 * of rows for one inspection_id that re-emits whenever the table changes, and a suspend delete of
 * every row.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.StructureUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface StructureUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<StructureUploads>)

    @Query("SELECT * from structure_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<StructureUploads>>

    @Query("DELETE FROM structure_uploads")
    suspend fun deleteRoomData()
}
