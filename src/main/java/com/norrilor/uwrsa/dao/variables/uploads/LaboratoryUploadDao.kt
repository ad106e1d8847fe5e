/*
 * Room queries for laboratory_uploads: a suspend list insert replacing conflicting rows, a Flow of
 * one inspection_id's rows that re-emits whenever the table changes, and a suspend delete that
 * removes every row in the table.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.LaboratoryUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface LaboratoryUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<LaboratoryUploads>)

    @Query("SELECT * from laboratory_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<LaboratoryUploads>>

    @Query("DELETE FROM laboratory_uploads")
    suspend fun deleteRoomData()
}
