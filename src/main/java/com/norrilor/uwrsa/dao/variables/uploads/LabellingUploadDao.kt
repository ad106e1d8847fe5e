/*
 * Room queries for labelling_uploads: a suspend list insert that replaces rows on key conflict, a
 * Flow of rows for one inspection_id that re-emits whenever the table changes, and a suspend
 * delete of every row.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.LabellingUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface LabellingUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<LabellingUploads>)

    @Query("SELECT * from labelling_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<LabellingUploads>>

    @Query("DELETE FROM labelling_uploads")
    suspend fun deleteRoomData()
}
