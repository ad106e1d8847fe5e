/*
 * Room queries for ewrsa_uploads: a suspend list insert replacing rows on key conflict, a Flow of
 * rows for one inspection_id that re-emits on table changes, and a suspend delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.EwrsaUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface EwrsaUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<EwrsaUploads>)

    @Query("SELECT * from ewrsa_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<EwrsaUploads>>

    @Query("DELETE FROM ewrsa_uploads")
    suspend fun deleteRoomData()
}
