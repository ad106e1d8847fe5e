/*
 * Room queries for hygiene_uploads: a suspend list insert with conflicting rows replaced, a Flow
 * of the rows of one inspection_id that re-emits on table changes, and a suspend delete of all
 * rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.HygieneUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface HygieneUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<HygieneUploads>)

    @Query("SELECT * from hygiene_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<HygieneUploads>>

    @Query("DELETE FROM hygiene_uploads")
    suspend fun deleteRoomData()
}
