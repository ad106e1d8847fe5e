/*
 * Room queries for other_uploads: a suspend list insert replacing rows on key conflict, a Flow of
 * one inspection_id's rows that re-emits on table changes, and a suspend delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.OtherUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface OtherUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<OtherUploads>)

    @Query("SELECT * from other_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<OtherUploads>>

    @Query("DELETE FROM other_uploads")
    suspend fun deleteRoomData()
}
