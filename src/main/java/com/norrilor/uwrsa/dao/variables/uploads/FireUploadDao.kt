/*
 * Room queries for fire_uploads: a suspend list insert that replaces conflicting rows, a Flow of
 * one inspection_id's rows that re-emits when the table changes, and a suspend delete of every
 * row.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.FireUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface FireUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<FireUploads>)

    @Query("SELECT * from fire_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<FireUploads>>

    @Query("DELETE FROM fire_uploads")
    suspend fun deleteRoomData()
}
