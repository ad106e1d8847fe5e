/*
 * Room queries for processing_plan_uploads: a suspend list insert that replaces rows on key
 * conflict, a Flow of the rows of one inspection_id that re-emits on table changes, and a suspend
 * delete of every row.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface ProcessingPlanUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<ProcessingPlanUploads>)

    @Query("SELECT * from processing_plan_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<ProcessingPlanUploads>>

    @Query("DELETE FROM processing_plan_uploads")
    suspend fun deleteRoomData()
}
