/*
 * Room queries for ventilation_uploads: a suspend list insert replacing rows on key conflict, a
 * Flow of the rows of one inspection_id that re-emits on each table change, and a suspend delete
 * of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.VentilationUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface VentilationUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<VentilationUploads>)

    @Query("SELECT * from ventilation_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<VentilationUploads>>

    @Query("DELETE FROM ventilation_uploads")
    suspend fun deleteRoomData()
}
