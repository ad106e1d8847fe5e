/*
 * Room queries for pest_uploads: a suspend list insert that replaces conflicting rows, a Flow of
 * one inspection_id's rows that re-emits when the table changes, and a suspend delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.PestUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface PestUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<PestUploads>)

    @Query("SELECT * from pest_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<PestUploads>>

    @Query("DELETE FROM pest_uploads")
    suspend fun deleteRoomData()
}
