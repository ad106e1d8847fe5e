/*
 * Room queries for storage_uploads: a suspend list insert that replaces rows on key conflict, a
 * Flow of one inspection_id's rows that re-emits on table changes, and a suspend delete that
 * empties the table.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.StorageUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface StorageUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<StorageUploads>)

    @Query("SELECT * from storage_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<StorageUploads>>

    @Query("DELETE FROM storage_uploads")
    suspend fun deleteRoomData()
}
