/*
 * Room queries for ownership_uploads: a suspend list insert that replaces rows on key conflict, a
 * Flow of the rows for one inspection_id that re-emits on table changes, and a suspend delete of
 * every row.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.OwnershipUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface OwnershipUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<OwnershipUploads>)

    @Query("SELECT * from ownership_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<OwnershipUploads>>

    @Query("DELETE FROM ownership_uploads")
    suspend fun deleteRoomData()
}
